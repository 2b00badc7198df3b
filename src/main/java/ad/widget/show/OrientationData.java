/*
 * Holds the latest clamped tilt of the parallax layers, in degrees. Whichever sensor path is
 * active writes all three axes at once through one of the two setters, which convert radians to
 * degrees and clamp. The renderer reads the result back through the getters.
 */
package ad.widget.show;

/**
 * One device orientation reading for the parallax renderer, in degrees relative to the reference
 * taken when the sensors were registered: x is the left-right tilt, y the forward-back tilt and z
 * the turn about the screen normal. Each axis is limited to +-38 degrees, the largest offset the
 * layers are drawn with.
 */
public class OrientationData {
    public static final float LIMIT = 38.0F;
    /** Accelerometer angles are noisier; they move the layers six times less than the gyro. */
    public static final float ACCELEROMETER_DIVISOR = 6.0F;

    private float x;
    private float y;
    private float z;

    public OrientationData() {
    }

    /** From SensorManager.getOrientation differences in radians: azimuth, pitch, roll. */
    public void setGyroAngles(float azimuth, float pitch, float roll) {
        // The slots are crossed over: azimuth feeds z, pitch feeds y and roll feeds x.
        z = clamp((float) Math.toDegrees(azimuth));
        y = clamp((float) Math.toDegrees(pitch));
        x = clamp((float) Math.toDegrees(roll));
    }

    /** From smoothed accelerometer tilt differences in radians, in the same slot order. */
    public void setAccelerometerAngles(float azimuth, float pitch, float roll) {
        // Division comes before clamping: a 60 degree pitch from the accelerometer gives 10, while
        // the same pitch from the gyro clamps to 38.
        z = clamp((float) Math.toDegrees(azimuth) / ACCELEROMETER_DIVISOR);
        y = clamp((float) Math.toDegrees(pitch) / ACCELEROMETER_DIVISOR);
        x = clamp((float) Math.toDegrees(roll) / ACCELEROMETER_DIVISOR);
    }

    /**
     * Keeps the value within [-38, 38]; a NaN input passes through Math.max and Math.min as NaN.
     */
    private static float clamp(float degrees) {
        return Math.max(-LIMIT, Math.min(LIMIT, degrees));
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }
}
