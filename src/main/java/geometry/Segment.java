package geometry;

/**
 * A segment between two positions a and b.
 */
public class Segment {
    // Ends of the segment
    private final Position a;
    private final Position b;

    /**
     * Creates the segment [a,b].
     * @param a First end
     * @param b Second end
     */
    public Segment(Position a, Position b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Computes the length of this segment, that is the distance between its two ends.
     * @return The square root of the sum of the squared differences of x and of y
     */
    public double length() {
        double deltaX = this.b.getX() - this.a.getX();
        double deltaY = this.b.getY() - this.a.getY();
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }
}
