/*
 * Runs the three seldania kit methods under JUnit, each having to return true, and checks that
 * setMark refuses marks outside 0 to the greatest mark.
 */
package judges;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import seldania.MarksTests;

/**
 * Tests of Marks through the seldania kit, and of its refusals.
 */
class MarksTest {
    @Test
    void kitPasses() {
        MarksTests kit = new MarksTests();
        assertTrue(kit.testGetMarkSetMark());
        assertTrue(kit.testAverage());
        assertTrue(kit.testGlobalAverage());
    }

    @Test
    void marksOutsideTheRangeAreRefusedAndNothingIsStored() {
        Marks marks = new Marks(3, 2, 10);
        // 10 equals the greatest mark, so it is accepted; it is the value that both refused calls
        // must leave in place.
        marks.setMark(1, 1, 10);
        assertThrows(IllegalArgumentException.class, () -> marks.setMark(1, 1, 11));
        assertThrows(IllegalArgumentException.class, () -> marks.setMark(1, 1, -1));
        assertEquals(10f, marks.getMark(1, 1));
    }
}
