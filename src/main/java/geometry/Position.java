package geometry;

/**
 * A position (x,y) in the plane, with integer coordinates.
 */
public class Position {
    // Coordinates of this position
    private int x;
    private int y;

    /**
     * Creates the position (x,y).
     * @param x Coordinate on the x axis
     * @param y Coordinate on the y axis
     */
    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Gets the x coordinate.
     * @return x
     */
    public int getX() {
        return this.x;
    }

    /**
     * Gets the y coordinate.
     * @return y
     */
    public int getY() {
        return this.y;
    }

    /**
     * Makes the image of this position by the symmetry about the x axis.
     * @return A new position that keeps x and negates y
     */
    public Position symmetricX() {
        return new Position(this.x, -this.y);
    }

    /**
     * Moves this position itself by (deltaX, deltaY).
     * @param deltaX Added to x
     * @param deltaY Added to y
     */
    public void translate(int deltaX, int deltaY) {
        this.x += deltaX;
        this.y += deltaY;
    }
}
