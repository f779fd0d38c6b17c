package judges;

/**
 * Marks given by judges on criteria.
 * <p>
 *     Marks run from 0 to the greatest mark given to the constructor.
 * </p>
 */
public class Marks {
    // marks[judge][criterion]
    private final float[][] marks;
    // Greatest mark allowed
    private final int greatestMark;

    /**
     * Creates a grid of nbJudges x nbCriteria marks, all 0.
     * @param nbJudges Number of judges
     * @param nbCriteria Number of criteria for each judge
     * @param greatestMark Greatest mark allowed
     */
    public Marks(int nbJudges, int nbCriteria, int greatestMark) {
        this.marks        = new float[nbJudges][nbCriteria];
        this.greatestMark = greatestMark;
    }

    /**
     * Stores the mark given by a judge on a criterion.
     * @param judge The judge
     * @param criterion The criterion
     * @param mark The mark, from 0 to the greatest mark
     * @throws IllegalArgumentException if mark is outside that range; nothing is stored then
     */
    public void setMark(int judge, int criterion, float mark) {
        if (mark < 0 || mark > this.greatestMark)
            throw new IllegalArgumentException("Mark " + mark + " is not between 0 and " + this.greatestMark);
        this.marks[judge][criterion] = mark;
    }

    /**
     * Reads the mark given by a judge on a criterion.
     * @param judge The judge
     * @param criterion The criterion
     * @return The stored mark, unchanged
     */
    public float getMark(int judge, int criterion) {
        return this.marks[judge][criterion];
    }

    /**
     * Computes the average of a criterion over all judges, after one lowest and one highest mark are dropped.
     * @param criterion The criterion
     * @return The mean of the remaining marks
     */
    public float average(int criterion) {
        float sum     = 0;
        float lowest  = this.marks[0][criterion];
        float highest = lowest;
        for (float[] judgeMarks : this.marks) {
            float mark = judgeMarks[criterion];
            sum       += mark;
            lowest     = Math.min(lowest, mark);
            highest    = Math.max(highest, mark);
        }
        // One lowest and one highest mark are left out
        return (sum - lowest - highest) / (this.marks.length - 2);
    }

    /**
     * Computes the mean of average(criterion) over all criteria.
     * @return The global average
     */
    public float globalAverage() {
        final int nbCriteria = this.marks[0].length;
        float sum = 0;
        for (int criterion = 0; criterion < nbCriteria; criterion++)
            sum += average(criterion);
        return sum / nbCriteria;
    }
}
