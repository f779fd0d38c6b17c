package lannevia;

import geometry.Position;
import geometry.Segment;

/**
 * Tests of Segment.
 * <p>
 *   Constructor isn't tested since length() was tested first.
 * </p>
 */
public class SegmentTests {
    /**
     * Tests Segment.length().
     *
     * <p>
     *     Tested method is tested for a set of 3-4-5 triangles with different orientations in the plane.
     * </p>
     * @return true if tests are OK, false otherwise
     */
    public boolean testLength() {
        int xA    = 0;
        int yA    = 0;
        int xB    = 3;
        int yB    = 4;
        // (0,0)-(3,4) forms a 3-4-5 right triangle, so the expected length is exactly 5.
        int wants = 5; // Segment must have this length before scaling
        // Scale factors applied to xA, yA, xB, yB and to the expected length
        int[] scales = { 0, 1, 2, 5, 100 };
        // Flipping signs mirrors the segment across an axis, which leaves its length unchanged.
        int[] choicesX  = { -1 , 1 };
        int[] choicesY  = { -1, 1 };
        // Adding the same increment to both ends moves the segment without changing its length.
        int[] increment = { -10, -1, 23 }; // Increment that will be added to xA, yA, xB and yB
        for (int scale : scales) {
            // Scale 0 puts both ends on one point, so length 0 is expected. Scale 100 gives
            // (300,400) and length 500.
            int scaledXA    = scale * xA;
            int scaledYA    = scale * yA;
            int scaledXB    = scale * xB;
            int scaledYB    = scale * yB;
            int scaledWants = scale * wants;
            // Tests with different sign for x
            for (int signX : choicesX) {
                int signedXA = signX * scaledXA;
                int signedXB = signX * scaledXB;
                // Tests with different sign for y
                for (int signY : choicesY) {
                    int signedYA = signY * scaledYA;
                    int signedYB = signY * scaledYB;
                    // Tests with different increments applied to x
                    for (int incrementX : increment) {
                        int testXA = signedXA + incrementX;
                        int testXB = signedXB + incrementX;
                        // Tests with different increments applied to y
                        for (int incrementY : increment) {
                            int testYA = signedYA + incrementY;
                            int testYB = signedYB + incrementY;
                            // Instantiate a segment and test length() on it
                            Segment s        = new Segment(new Position(testXA, testYA), new Position(testXB, testYB));
                            double gotLength = s.length();
                            // Exact comparison with a double works because every case is a perfect
                            // square, e.g. 300² + 400² = 250000 = 500². In all, 5 x 2 x 2 x 3 x 3
                            // = 180 segments are checked.
                            if (gotLength != scaledWants) {
                                System.out.print("Tests failed for segment [");
                                System.out.print("(" + testXA + "," + testYA + "),");
                                System.out.print("(" + testXB + "," + testYB + ")");
                                System.out.println("], length computed " + gotLength + ", expected " + scaledWants);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // No failed cases were detected
        return true;
    }
}
