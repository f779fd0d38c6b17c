package runner;

import lannevia.PositionTests;
import lannevia.SegmentTests;
import lorreren.PhoneBookTests;
import seldania.MarksTests;
import valletec.WordCounterTests;

/**
 * Runs every test method of the kits, in the order each file declares them.
 * <p>
 *     Prints one line a method, then "N passed, M failed", and exits with status 1 when any method failed.
 * </p>
 */
public class Main {
    /**
     * Runs the kits.
     * @param args Not used
     */
    public static void main(String[] args) {
        PositionTests positionTests       = new PositionTests();
        SegmentTests segmentTests         = new SegmentTests();
        PhoneBookTests phoneBookTests     = new PhoneBookTests();
        MarksTests marksTests             = new MarksTests();
        WordCounterTests wordCounterTests = new WordCounterTests();
        // An array initializer is evaluated from left to right, so methods run in this order
        boolean[] results = {
                report("PositionTests.testGetX", positionTests.testGetX()),
                report("PositionTests.testGetY", positionTests.testGetY()),
                report("PositionTests.testSymmetricX", positionTests.testSymmetricX()),
                report("PositionTests.testTranslate", positionTests.testTranslate()),
                report("SegmentTests.testLength", segmentTests.testLength()),
                report("PhoneBookTests.testGetPhoneNumbers", phoneBookTests.testGetPhoneNumbers()),
                report("PhoneBookTests.testGetNames", phoneBookTests.testGetNames()),
                report("MarksTests.testGetMarkSetMark", marksTests.testGetMarkSetMark()),
                report("MarksTests.testAverage", marksTests.testAverage()),
                report("MarksTests.testGlobalAverage", marksTests.testGlobalAverage()),
                report("WordCounterTests.testCountCaseSensitive", wordCounterTests.testCountCaseSensitive()),
                report("WordCounterTests.testCountCaseInsensitive", wordCounterTests.testCountCaseInsensitive()),
                report("WordCounterTests.testWordsCaseSensitive", wordCounterTests.testWordsCaseSensitive()),
                report("WordCounterTests.testWordsCaseInsensitive", wordCounterTests.testWordsCaseInsensitive())
        };
        int passed = 0;
        for (boolean result : results)
            if (result)
                passed++;
        int failed = results.length - passed;
        System.out.println(passed + " passed, " + failed + " failed");
        if (failed > 0)
            System.exit(1);
    }

    /**
     * Prints "name: OK" or "name: FAILED" (the kit has already printed why).
     * @param name Kit and method name
     * @param result What the method returned
     * @return result
     */
    private static boolean report(String name, boolean result) {
        System.out.println(name + ": " + (result ? "OK" : "FAILED"));
        return result;
    }
}
