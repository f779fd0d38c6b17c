package lannevia;

import geometry.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests of Position.
 * <p>
 *   Constructors are not tested since getX() and getY() were tested first.
 * </p>
 */
public class PositionTests {
    // Couples (x,y) on which tests are performed
    private List<int[]> data;

    /**
     * Creates a lannevia.PositionTests instance that will be used for tests.
     * <p>
     *     Creates the couples (x,y) on which tests are performed.
     * </p>
     */
    public PositionTests() {
        // Every x is paired with every y, giving 3 x 3 = 9 couples in which each coordinate is
        // negative, zero or positive.
        this.data          = new ArrayList<>();
        final int[] xCases = { -5, 0, 12 };
        final int[] yCases = { -7, 0, 44 };
        for (int x : xCases) { // With all cases for x, ...
            for (int y : yCases) { // ... creates a couple (x,y) for all cases for y
                this.data.add(new int[]{ x, y });
            }
        }
    }

    /**
     * Tests Position.getX().
     * @return true if tests are OK, false otherwise
     */
    public boolean testGetX() {
        // For all couples (x,y), instantiate Position and test getX on it
        for (int[] xY : this.data) {
            int x = xY[0];
            int y = xY[1];
            // A fresh Position is built for each couple, so no earlier call can affect the value
            // read.
            int x_ = new Position(x, y).getX();
            if (x_ != x) {
                System.out.println("Test failed for position (x=" + x + ", y=" + y + "), getX returned" + x_);
                return false;
            }
        }
        // No fails detected
        return true;
    }

    /**
     * Tests Position.getY().
     * @return true if tests are OK, false otherwise
     */
    public boolean testGetY() {
        // For all couples (x,y), instantiate Position and test getY on it
        for (int[] xY : this.data) {
            int x = xY[0];
            int y = xY[1];
            int y_ = new Position(x, y).getY();
            if (y_ != y) {
                System.out.println("Test failed for position (x=" + x + ", y=" + y + "), getY returned" + y_);
                return false;
            }
        }
        // No fails detected
        return true;
    }

    /**
     * Tests Position.symmetricX()
     * @return true if tests are OK, false otherwise
     */
    public boolean testSymmetricX() {
        // For all couples (x,y), instantiate Position and test symmetricX on it
        for (int[] xY : this.data) {
            int x = xY[0];
            int y = xY[1];
            // The image must keep x and negate y, e.g. (12, 44) must give (12, -44). When y = 0
            // the point is its own image.
            Position p = new Position(x, y).symmetricX();
            if ((p.getX() != x) || (p.getY() != -y)) {
                System.out.print("Test failed for position (x=" + x + ", y=" + y + "), ");
                System.out.print("symmetricX returned position ");
                System.out.println("(x=" + p.getX() + ", y=" + p.getY() + ")");
                return false;
            }
        }
        // No fails detected
        return true;
    }

    /**
     * Tests Position.translate()
     * <p>
     *     Relies on Position.getX() and Position.getY().
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testTranslate() {
        // For all couples (x,y)*2, instantiate a Position based on first (x,y), call translate with second (x,y)
        // and test Position.getX() and Position.getY()
        // on resulted position
        for (int[] xY : this.data) {
            int x = xY[0];
            int y = xY[1];
            for (int[] deltaXdeltaY : this.data) {
                // p is created inside the inner loop because translate changes it in place.
                // Reusing one Position would add the 9 deltas cumulatively.
                Position p = new Position(x, y);
                int deltaX = deltaXdeltaY[0];
                int deltaY = deltaXdeltaY[1];
                // Expected coordinates come from the starting point, e.g. (-5, -7) moved by (12,
                // 44) must end at (7, 37). All 81 pairs stay far from int overflow.
                int goalX  = x + deltaX;
                int goalY  = y + deltaY;
                p.translate(deltaX, deltaY);
                if (p.getX() != goalX || p.getY() != goalY) {
                    System.out.print("Test failed for position (x=" + x + ", y=" + y + "), ");
                    System.out.print("a call to translate(...) with deltaX=" + deltaX + ", deltaY=" + deltaY + " ");
                    System.out.println("changed the position to (x=" + p.getX() + ", y=" + p.getY() + ")");
                    return false;
                }
            }
        }
        // No fails detected
        return true;
    }
}
