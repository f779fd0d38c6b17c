package valletec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import wordcounting.WordCounter;

/**
 * Tests of WordCounter
 * <p>
 *   Only WordCounter.words and WordCounter.count methods are tested.
 *   That is, the constructor gets tested using the relevant methods words and count.
 * </p>
 */
public class WordCounterTests {
    // Sentences used in tests, each one split into words
    private final List<ArrayList<String>> data;

    /**
     * Prepares data to use within tests of WordCounter instances.
     * <p>
     *     Data consist of a list of ArrayList instances, each one made of the words of a short sentence,
     *     used by tests of WordCounter.count and WordCounter.words methods.
     * </p>
     */
    public WordCounterTests() {
        // The sentences cover a single word, all lower case, repeated words, case variants and an
        // empty sentence.
        data = new ArrayList<>();
        addData("Bonjour");
        addData("une phrase tout en minuscules");
        addData("Ceci est un test");
        addData("Le petit chat chasse un petit oiseau");
        addData("Un petit chat chasse un petit oiseau");
        // "Un" and "UN" are distinct words when case counts but the same word when it is ignored.
        // "DEUX" differs from "deux" only by case.
        addData("Un petit chat chasse UN petit oiseau mais pas DEUX");
        // "".split(" ") returns one empty string, so this sentence is a one-element list holding
        // "".
        addData("");
    }

    /**
     * Adds the sentence to the sentences list, with making an ArrayList instance from words separated by ' '.
     * @param sentence Sentence to add
     */
    private void addData(String sentence) {
        String[] words = sentence.split(" ");
        // Arrays.asList is fixed-size and backed by the array. Copying gives the ArrayList element
        // type that data requires.
        data.add(new ArrayList<>(Arrays.asList(words)));
    }

    /**
     * Tests WordCounter.count(List)
     * <p>
     *  With case sensitive
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testCountCaseSensitive() {
        return testCount(true);
    }

    /**
     * Tests WordCounter.count(List)
     * <p>
     *  With case insensitive
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testCountCaseInsensitive() {
        return testCount(false);
    }

    /**
     * Tests WordCounter.words(List)
     * <p>
     *     With case sensitive
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testWordsCaseSensitive() {
        return testWords(true);
    }

    /**
     * Tests WordCounter.words(List)
     * <p>
     *   With case insensitive
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testWordsCaseInsensitive() {
        return testWords(false);
    }

    /**
     * Performs some test over all the data of this class (see this class constructor).
     * The test consist of getting the word list of each sentence and check it with a specific case-sensibility
     * <p>
     *     This method never returns true as long as any test failed.
     *     Thus, it can be interpreted as returning "true if all tests succeed, false otherwise"
     * </p>
     * @param caseSensitive Whether the test is performed case-sensitive or not.
     * @return true if all tests succeeded, false if any test failed.
     */
    private boolean testWords(boolean caseSensitive) {
        // Because of &&, once a sentence fails the remaining sentences are not tested, so only the
        // first failure is printed. testCount behaves the same way.
        boolean testOK = true; // Assumes all tests are OK until proven otherwise
        // For each sentence:
        for (ArrayList<String> sentence : data) {
            // testOK is false if a fail was previously detected, or if a new fail was detected
            testOK = testOK && (caseSensitive ? testWordsCaseSensitive(sentence) : testWordsCaseInsensitive(sentence));
        }
        // Returns true if no test failed
        return testOK;
    }

    /**
     * Performs some test over all the data of this class (see this class constructor).
     * The test consist of counting the words of each sentence and check it with a specific case-sensibility
     * <p>
     *     This method never returns true as long as any test failed.
     *     Thus, it can be interpreted as returning "true if all tests succeed, false otherwise"
     * </p>
     * @param caseSensitive Whether the test is performed case-sensitive or not.
     * @return true if all tests succeeded, false if any test failed.
     */
    private boolean testCount(boolean caseSensitive) {
        boolean testOK = true; // Assumes all tests are OK until proven otherwise
        // For each sentence:
        for (ArrayList<String> sentence : data) {
            // testOK is false if a fail was previously detected, or if a new fail was detected
            testOK = testOK && (caseSensitive ? testCountCaseSensitive(sentence) : testCountCaseInsensitive(sentence));
        }
        // Returns true if no test failed
        return testOK;
    }

    /**
     * Tests WordCounter.words(List).
     * <p>
     *     Test is done with case sensitive, based on a Set of all the sentence words.
     * </p>
     * @param sentence The set of words to test with words(List).
     *                 Remember that this method provides a List obtained from the split of the initial sentence.
     * @return true if the test succeeded, false otherwise
     */
    private boolean testWordsCaseSensitive(ArrayList<String> sentence) {
        // Sets all words that should be an element of the returned Set
        HashSet<String> expectedWords = new HashSet<>();
        // The set drops repeats, e.g. "petit" appears twice in sentence 4 but once in the set.
        expectedWords.addAll(sentence);
        // Makes the returned Set and tests it against expectedWords
        HashSet<String> foundWords = new WordCounter(true).words(new ArrayList<>(sentence));
        // HashSet.equals compares words case-exactly. A null result also makes equals return
        // false.
        if (!expectedWords.equals(foundWords)) {
            System.out.println("Test failed for words of sentence " + sentence + " (taking case into account)");
            System.out.println("Expected: " + expectedWords);
            System.out.println("Found: " + foundWords);
            return false;
        }
        return true;
    }

    /**
     * Tests WordCounter.words(List).
     * <p>
     *     Test is done case insensitive on a Set of all the sentence words.
     *  </p>
     * <p>
     *     Only when the returned Set is of the correct size, the test goes further by checking that
     *     each word that should be an element of the returned Set has an equivalent word
     *     (when ignoring case) in the Set.
     * </p>
     * @param sentence The set of words to test with words(List).
     *                 Remember that this method provides a List obtained from the split of the initial sentence.
     * @return true if the test succeeded, false otherwise
     */
    private boolean testWordsCaseInsensitive(ArrayList<String> sentence) {
        // Sets all words that should be an element of the returned Set (all lower case)
        // Uses a Set which ensures that the expected Set contains no word twice.
        HashSet<String> expectedWords = new HashSet<>();
        // Lowercasing merges "Un" and "un", so sentence 5 expects 5 distinct words instead of 6.
        for(String word : sentence)
            expectedWords.add(word.toLowerCase());
        // Makes the returned Set
        HashSet<String> foundWords = new WordCounter(false).words(new ArrayList<>(sentence));

        // If foundWords is not of the correct size, returns false.
        // Else, checks if each expectedWord is a member of foundWords, case insensitive
        if (foundWords == null || expectedWords.size() != foundWords.size()) {
            System.out.println("Test failed for words of sentence " + sentence + " (ignoring case)");
            printExpectedIgnoringCase(expectedWords);
            System.out.println("Found: " + foundWords);
            return false;
        }
        // This point is reached only with sizes equal and foundWords not null. Both checks are
        // needed because this loop only looks from expected to found.
        for (String expectedWord : expectedWords) {
            boolean found = false;
            for (String foundWord : foundWords) {
                // equalsIgnoreCase accepts whatever casing the counter returns, e.g. "UN" or "un".
                if (expectedWord.equalsIgnoreCase(foundWord)) {
                    found = true;
                    break; // foundWords contains expectedWord when ignoring case
                }
            }
            // If foundWords does not contains expectedWord when ignoring case, test must stop and return false
            if (!found) {
                System.out.println("Test failed for words of sentence " + sentence + " (ignoring case)");
                System.out.println("Did not found \"" + expectedWord + "\"");
                System.out.println("Found: " + foundWords);
                return false;
            }
        }
        // As each expectedWord was found in foundWords,
        // and as expectedWords and foundWords are both of same size (same number of elements),
        // both Sets contain the same words (case insensitive).
        return true;
    }

    /**
     * Tests WordCounter.count(List)
     * <p>
     *     Test is done with case sensitivity
     * </p>
     * @param sentence  Set of words to test with count(List).
     *                  Remember that this method provides a List obtained from the split of the initial sentence.
     * @return true if the test succeeded, false otherwise
     */
    private boolean testCountCaseSensitive(ArrayList<String> sentence) {
        // The case-sensitive expectation keeps "Un" and "un" as two keys, each with count 1.
        Map<String, Integer> expectedCount = expectedCount(sentence, true); // Expected counts over the sentence's words
        // count receives a copy, so any change it makes to its argument cannot reach data used by
        // later tests.
        HashMap<String, Integer> foundCount = new WordCounter(true).count(new ArrayList<>(sentence));
        // Map.equals compares keys exactly and counts by value. A null result makes it return
        // false.
        if (!expectedCount.equals(foundCount)) {
            System.out.println("Test failed for counts in sentence " + sentence + " (taking case into account)");
            System.out.println("Expected: " + expectedCount);
            System.out.println("Found: " + foundCount);
            return false;
        }
        else
            return true;
    }

    /**
     * Tests WordCounter.count(List).
     * <p>
     *   Test is done case insensitive.
     * </p>
     * <p>
     *   Only when the returned Map is of the correct size, the test goes further by checking that
     *   each word that should be a key of the returned Map has a key equal to it (when ignoring case),
     *   whose value is the same.
     * </p>
     * @param sentence  Set of words to test with count(List).
     *                  Remember that this method provides a List obtained from the split of the initial sentence.
     * @return true if the test succeeded, false otherwise
     */
    private boolean testCountCaseInsensitive(ArrayList<String> sentence) {
        // Sets all expected counts
        Map<String, Integer> expectedCount = expectedCount(sentence, false);
        // Gets counts from the instance that is tested
        Map<String, Integer> foundCount = new WordCounter(false).count(new ArrayList<>(sentence));
        // The null check is for safety
        // Tests for size first
        if (foundCount == null || expectedCount.size() != foundCount.size()) {
            // The null check comes before size() so a null result is reported instead of throwing.
            System.out.println("Test failed for counts in sentence " + sentence + " (ignoring case)");
            printExpectedIgnoringCase(expectedCount);
            System.out.println("Found: " + foundCount);
            return false;
        }
        // Sizes are equal, so finding every expected word with the same count means both maps hold
        // the same words and counts, ignoring case.
        for (Map.Entry<String, Integer> expect : expectedCount.entrySet()) { // For each expected occurrence number for a word...
            String word = expect.getKey();
            boolean found = false;
            for (Map.Entry<String, Integer> foundTry : foundCount.entrySet()) { // look for the same word when ignoring case
                if (word.equalsIgnoreCase(foundTry.getKey())) { // If the same word is found when ignoring case
                    found = true; // ... found equals true to quit this "foreach" whether counting is OK or not
                    // equals compares the counts as values rather than as Integer objects.
                    if (!expect.getValue().equals(foundTry.getValue())) { // If the occurences number are not equals for the same word when ignoring case
                        System.out.println("Test failed for counts in sentence " + sentence + " (ignoring case)");
                        System.out.println("Expected " + expect.getValue() + " for \"" + expect.getKey() +
                                "\" but found " + foundTry.getValue() + " for \"" + foundTry.getKey() + "\"");
                        System.out.println("Found: " + foundCount);
                        return false;
                    }
                    else // If occurences number are OK for the word and searched ignoring case, counting is OK. So, quit this "foreach"
                        break;
                }
            }
            // If there is no corresponding word when ignoring case then counting has failed and the test must stop
            if (!found) {
                System.out.println("Test failed for counts in sentence " + sentence + " (ignoring case)");
                System.out.println("Did not found any number of occurrences for \"" + expect.getKey() + "\"");
                System.out.println("Found: " + foundCount);
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the expected number of occurences for each word in a sentence, whether case sensitive or not
     * @param sentence The list of the sentence's words
     * @param caseSensitive Whether case sensitive is taken into account or no
     * @return A Map that contains all number of occurrences for each word in sentence,
     * with words in lower case when case is ignored
     */
    private Map<String, Integer> expectedCount(List<String> sentence, boolean caseSensitive) {
        Map<String, Integer> expectedCount = new HashMap<>();
        for (String word : sentence) {
            // Lowercasing before counting merges case variants, so sentence 6 gives "un" a count
            // of 2.
            if (!caseSensitive)
                word = word.toLowerCase();
            // getOrDefault starts a new word at 0, so its first occurrence stores 1. "petit" in
            // sentence 4 ends at 2.
            expectedCount.put(word, expectedCount.getOrDefault(word, 0) + 1);
        }
        return expectedCount;
    }

    /**
     * Prints "Expected: result" and a note that means case sensitive is ignored and returned
     * result is OK too if Set or Map's keys are lowercase or uppercase.
     * @param expected Expected result
     */
    private void printExpectedIgnoringCase(Object expected) {
        System.out.println("Expected: " + expected);
        // Expected words are printed in lower case, but found words in any casing pass.
        System.out.println("(or the same with, for example, all words in upper case)");
    }
}
