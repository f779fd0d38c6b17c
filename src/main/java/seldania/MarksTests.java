package seldania;

import java.util.Arrays;

import judges.Marks;

/**
 * Tests of judges.Marks
 * <p>
 *   Only setMark, getMark, average and globalAverage are tested.
 *   Thus, the constructor is tested through these methods.
 * </p>
 */
public class MarksTests {
    /**
     * Tests judges.Marks.setMark and judges.Marks.getMark
     * @return true if tests are OK, false otherwise
     */
    public boolean testGetMarkSetMark() {
        // 3 judges x 4 criteria. All 12 marks are distinct, so reading a swapped or wrong cell
        // gives a different value.
        int[][] data = { { 0, 1, 2, 3}, { 9, 8, 7, 6 }, { 10, 11, 13, 12} };
        final int nbJudges = data.length; // Number of judges according data
        final int nbCriteria = data[0].length; // Number of criteria for each judges
        boolean isOK = true; // Returned value for the method

        // Tests of setMark then getMark, filling judges.Marks grid rows after rows
        Marks marks = new Marks(nbJudges, nbCriteria,20);
        // Marks in data, at most 13, stay below the third argument, 20. After each setMark, every
        // mark stored so far is read back, so a write that lands in another cell is caught.
        // Because of &&, the helper is skipped after the first failure, so only that failure is
        // printed.
        for (int judge = 0; judge < nbJudges; judge++) {
            for (int criterion = 0; criterion < nbCriteria; criterion++) {
                // Stores a new mark
                marks.setMark(judge, criterion, data[judge][criterion]);
                // Reads all the previously stored marks, including the last one
                isOK = isOK && testGetMarkSetMark(data, marks, judge, criterion, true);
            }
        }

        // Tests of setMark then getMark, filling judges.Marks grid from the last row back to the first
        marks = new Marks(nbJudges, nbCriteria,20);
        // The walk goes back from the last cell on a new instance, so reads cannot see marks left
        // by the forward pass.
        for (int judge = nbJudges -1 ; judge >= 0; judge--) {
            for (int criterion = nbCriteria -1 ; criterion >= 0 ; criterion--) {
                // Stores a new mark
                marks.setMark(judge, criterion, data[judge][criterion]);
                // Reads all the previously stored marks, including the last one
                isOK = isOK && testGetMarkSetMark(data, marks, judge, criterion, false);
            }
        }

        // Returns true only if no cases of test failed was found
        return isOK;
    }

    /**
     * Tests judges.Marks.average(i)
     * <p>
     *   Builds a judges.Marks with marks given in data which are different from 0 and 1 when scaled to 10
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testAverage() {
        // data is 6 x 6, so nbCriteria and nbJudges both equal 6.
        int[][] data = { { 0, 1, 2, 3, 4, 7 }, { 2, 2, 2, 2, 2, 2 }, { 0, 0, 0, 0, 0, 0 }, { 8, 4, 3, 2, 1, 0 },
                         {5, 4, 3, 2, 3, 1}, { 2, 4, 4, 1, 1, 3 } };
        final int nbCriteria = data[0].length; // Number of criteria for each judges
        final int nbJudges = data.length; // Number of judges according data
        // Averages, expecting marks given by data are scaled at 10:
        float[] averages = { 2.5f, 2, 0, 2.5f, 3, 2.5f};

        // Instantiates judges.Marks with greatest mark being 8 or 9 and tests average()
        for (int greatestMark = 8; greatestMark < 10; greatestMark++) {
            // Instantiates judges.Marks
            Marks marks = new Marks(nbCriteria, nbJudges, greatestMark);
            // Stores all given marks
            for (int criterion = 0; criterion < nbCriteria; criterion++)
                for (int judge = 0; judge < nbJudges; judge++)
                    marks.setMark(criterion, judge, data[judge][criterion]);
            // Tests average on all criteria
            for (int criterion = 0; criterion < data.length; criterion++) {
                // Each expected value is the mean of the row data[criterion] after one lowest and
                // one highest mark are dropped. Row 0: (1 + 2 + 3 + 4) / 4 = 2.5. Row 5 drops one
                // 1 and one 4: (2 + 4 + 1 + 3) / 4 = 2.5. The same values are expected for
                // greatest mark 8 and 9.
                float receivedAverage = marks.average(criterion);
                // Every expected value is a multiple of 0.25, which float holds exactly, so !=
                // needs an exact result.
                if (receivedAverage != averages[criterion]) {
                    System.out.println("average returned " +
                            receivedAverage + " for marks " + Arrays.toString(data[criterion]) +
                            ", expected " + averages[criterion]);
                    System.out.println("  (Marks was instantiated with greatest mark " + greatestMark + ")");
                    return false;
                }
            }

        }
        return true; // No failed case detected
    }

    /**
     * Tests judges.Marks.globalAverage()
     * <p>
     *   Builds a judges.Marks with marks given in data which are different from 0 and 1 when scaled to 10
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testGlobalAverage() {
        // Dropping one lowest and one highest mark gives row means 2, 2, 0 and 2. Their mean, 1.5,
        // is what (4 * 1.5f) / nbJudges yields with nbJudges = 4. The highest mark, 4, stays
        // within every greatest mark tried, 5 to 9.
        int[][] data = { { 0, 1, 2, 3, 4 }, { 2, 2, 2, 2, 2 }, { 0, 0, 0, 0, 0}, { 4, 3, 2, 1, 0} };
        final int nbCriteria = data[0].length; // Number of criteria for each judges
        final int nbJudges = data.length; // Number of judges according data
        // Global average, expecting marks given by data are scaled at 10:
        float globalAverage = (4 * 1.5f) / nbJudges;

        // Instantiates judges.Marks with greatest mark from 5 to 9 and tests globalAverage()
        for (int greatestMark = 5; greatestMark < 10; greatestMark++) {
            // Instantiates judges.Marks
            Marks marks = new Marks(nbCriteria, nbJudges, greatestMark);
            // Stores all given marks
            for (int criterion = 0; criterion < nbCriteria; criterion++)
                for (int judge = 0; judge < nbJudges; judge++)
                    marks.setMark(criterion, judge, data[judge][criterion]);
            // Tests the global average
            float receivedGlobalAverage = marks.globalAverage();
            // The same expected value is used whatever the greatest mark.
            if (receivedGlobalAverage != globalAverage) {
                System.out.println("globalAverage returned " +
                        receivedGlobalAverage + ", expected " + globalAverage);
                System.out.print(" (Data was (per criterion):");
                String separator = " ";
                // nbJudges equals data.length here, so each of the 4 rows is printed.
                for (int criterion = 0; criterion < nbJudges; criterion++) {
                    System.out.print(separator + Arrays.toString(data[criterion]));
                    separator = " / ";
                }
                System.out.println("");
                System.out.println(" (Marks was instantiated with greatest mark " + greatestMark + ")");
                return false;
            }

        }
        return true; // No failed case detected
    }

    /**
     * Tests judges.Marks.getMark for all couples (j,c) already stored, up to (stopAtJudge, stopAtCriterion) included
     * <p>
     *     When j == stopAtJudge, only criteria up to stopAtCriterion (in the walking direction) are tested.
     * </p>
     * <p>
     *     When getMark has been tested, it can be used to test setMark by checking that its value is the same as
     *     the value entered with setMark.
     * </p>
     * @param data A grid of marks given to setMark
     * @param marks The effective judges.Marks instance, on which setMark was used
     * @param stopAtJudge Last judge (included) to test
     * @param stopAtCriterion Last criterion (included) to test when j == stopAtJudge
     * @param forward <strong>true</strong> if cases start at (0,0), <strong>false</strong> otherwise
     *                (that is, the set of all loops is reversed with the same lower and upper bounds, but backwards
     *                for each)
     * @return <strong>true</strong> if tests are OK on all tested (j,c),
     *         <strong>false</strong> otherwise
     */
    private boolean testGetMarkSetMark(int[][] data, Marks marks, int stopAtJudge, int stopAtCriterion, boolean forward) {
        // Forward walks judges from 0 up to stopAtJudge. Backward walks from the last judge down
        // to stopAtJudge.
        final int nbJudges = data.length; // Number of judges
        // Rows other than stopAtJudge are read in full. On the stop row the loop ends one step
        // past stopAtCriterion, e.g. backward with 4 criteria and stopAtCriterion 1 reads 3, 2, 1
        // and ends at 0. The != test requires stopAtCriterion to be reached in the walking
        // direction.
        final int nbCriteria = data[0].length; // Number of criteria for each judge
        // For all judges
        for (int judge = forward ? 0 : nbJudges-1; (forward && judge <= stopAtJudge) || (!forward && judge >= stopAtJudge); judge += forward ? 1 : -1) {
            // For all criteria of judge, stopping after stopAtCriterion if judge == stopAtJudge
            for (int criterion = forward ? 0 : nbCriteria-1; (judge != stopAtJudge) ?
                  (forward && criterion < nbCriteria) || (!forward && criterion >= 0) :
                  criterion != stopAtCriterion + (forward ? 1 : -1); criterion += forward ? 1 : -1) {
                // Reads a mark previously stored in real instance of judges.Marks
                float expected = data[judge][criterion];
                // Small int marks convert to float exactly, so the comparison involves no
                // rounding.
                float got = marks.getMark(judge, criterion);
                // Tests if value read and value initially stored are identical
                if (got != expected) {
                    System.out.println("Set mark " + expected + " but getMark returned " + got  +
                            " for judge " + judge + " and criterion " + criterion);
                    System.out.println("Data was " + Arrays.deepToString(data));
                    System.out.print("Marks were copied from data ");
                    if (forward)
                        System.out.println("from (0,0) to (" + judge + "," + criterion + ")");
                    else
                        System.out.println("from (" + nbJudges + "," + nbCriteria + ") to (" + judge + "," + criterion + ")");
                    return false; // Returns with a fail
                }
            }
        }
        return true; // No failed case detected
    }
}
