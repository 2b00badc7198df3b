/*
 * Each call mixes 80 percent of the kept value with 20 percent of the new reading on each axis, so
 * sudden spikes are damped while slow tilts still come through.
 */
package ad.widget.show;

/** Low-pass filter of a three-axis sensor reading, so hand shake does not move the layers. */
public class SensorFilter {
    public static final float ALPHA = 0.8F;

    private final float[] values = new float[3];
    private boolean primed;

    /** Blends the new reading into the kept one and returns the kept (filtered) values. */
    public float[] filter(float[] input) {
        // The first reading after creation or reset is copied as it is, so the output does not
        // start from zeros and creep up.
        if (!primed) {
            System.arraycopy(input, 0, values, 0, 3);
            primed = true;
        } else {
            for (int i = 0; i < 3; i++) {
                // Example: a kept 0 and an input of 10 give 0.8·0 + 0.2·10 = 2, and the same input
                // again gives 3.6.
                values[i] = ALPHA * values[i] + (1 - ALPHA) * input[i];
            }
        }
        // The kept array itself is returned, so its values change on the next call; only the first
        // three input values are read.
        return values;
    }

    public void reset() {
        primed = false;
    }
}
