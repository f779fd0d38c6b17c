/*
 * Runs the lannevia position and segment kits under JUnit, each method having to return true, and
 * checks that symmetricX builds a new position.
 */
package geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import lannevia.PositionTests;
import lannevia.SegmentTests;
import org.junit.jupiter.api.Test;

/**
 * Tests of Position and Segment through the lannevia kits.
 */
class GeometryTest {
    @Test
    void positionKitPasses() {
        PositionTests kit = new PositionTests();
        assertTrue(kit.testGetX());
        assertTrue(kit.testGetY());
        assertTrue(kit.testSymmetricX());
        assertTrue(kit.testTranslate());
    }

    @Test
    void symmetricXLeavesThePositionUnchanged() {
        Position p = new Position(12, 44);
        // The returned position is dropped; y must still be 44, not -44.
        p.symmetricX();
        assertEquals(44, p.getY());
    }

    @Test
    void segmentKitPasses() {
        assertTrue(new SegmentTests().testLength());
    }
}
