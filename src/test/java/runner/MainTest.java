/*
 * Runs Main's entry point with standard output sent to a buffer, then checks that each kit method
 * printed an OK line and that the last line reports all 14 passing.
 */
package runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Tests of runner.Main: the start runs every kit method.
 */
class MainTest {
    // Every kit method, as Main names it
    private static final String[] METHODS = {
            "PositionTests.testGetX", "PositionTests.testGetY", "PositionTests.testSymmetricX",
            "PositionTests.testTranslate", "SegmentTests.testLength", "PhoneBookTests.testGetPhoneNumbers",
            "PhoneBookTests.testGetNames", "MarksTests.testGetMarkSetMark", "MarksTests.testAverage",
            "MarksTests.testGlobalAverage", "WordCounterTests.testCountCaseSensitive",
            "WordCounterTests.testCountCaseInsensitive", "WordCounterTests.testWordsCaseSensitive",
            "WordCounterTests.testWordsCaseInsensitive" };

    @Test
    void printsOkForEveryKitMethodThenTheCounts() {
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // true turns on autoflush; the finally block puts the real stream back even if main
        // throws.
        System.setOut(new PrintStream(captured, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // lines() splits on any line terminator, so the lines printed by println match whatever
        // the platform's separator.
        List<String> lines = captured.toString().lines().toList();
        for (String method : METHODS)
            assertTrue(lines.contains(method + ": OK"), method + " has no OK line in " + lines);
        // 14 equals the number of METHODS entries and of report calls in Main; adding a kit method
        // means changing both.
        assertEquals("14 passed, 0 failed", lines.get(lines.size() - 1));
    }
}
