/*
 * Runs the four valletec kit methods under JUnit and checks that a case-ignoring counter merges
 * case variants under their lower-case form without altering the caller's list.
 */
package wordcounting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import valletec.WordCounterTests;

/**
 * Tests of WordCounter through the valletec kit, and of its case rule.
 */
class WordCounterTest {
    @Test
    void kitPasses() {
        WordCounterTests kit = new WordCounterTests();
        assertTrue(kit.testCountCaseSensitive());
        assertTrue(kit.testCountCaseInsensitive());
        assertTrue(kit.testWordsCaseSensitive());
        assertTrue(kit.testWordsCaseInsensitive());
    }

    @Test
    void ignoringCaseKeepsWordsInLowerCaseAndLeavesTheListUnchanged() {
        // A mutable copy is passed, so any change count made to the list would be caught by the
        // last assertion.
        List<String> words = new ArrayList<>(List.of("Un", "un", "UN"));
        assertEquals(Map.of("un", 3), new WordCounter(false).count(words));
        assertEquals(List.of("Un", "un", "UN"), words);
    }
}
