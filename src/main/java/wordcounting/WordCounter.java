package wordcounting;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Counts the words of a list, taking case into account or not.
 */
public class WordCounter {
    // Whether "Un" and "un" are two words
    private final boolean caseSensitive;

    /**
     * Creates a counter.
     * @param caseSensitive true to take case into account, false to ignore it (words are then kept in lower case)
     */
    public WordCounter(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    /**
     * Gets the distinct words of a list.
     * @param words The words, left unchanged
     * @return The distinct words
     */
    public HashSet<String> words(List<String> words) {
        return new HashSet<>(count(words).keySet());
    }

    /**
     * Counts the occurrences of each distinct word of a list.
     * @param words The words, left unchanged
     * @return Each distinct word with its number of occurrences
     */
    public HashMap<String, Integer> count(List<String> words) {
        HashMap<String, Integer> counts = new HashMap<>();
        for (String word : words) {
            // Case variants are merged in lower case when case is ignored
            String key = this.caseSensitive ? word : word.toLowerCase();
            counts.put(key, counts.getOrDefault(key, 0) + 1);
        }
        return counts;
    }
}
