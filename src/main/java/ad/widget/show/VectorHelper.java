/*
 * Converts rotation-vector sensor values into a rotation matrix through SensorManager, first
 * copying at most four of them into a reused buffer.
 */
package ad.widget.show;

import android.hardware.SensorManager;

/** Turns a rotation-vector reading into the 4x4 rotation matrix SensorSource remaps. */
public class VectorHelper {
    private final float[] vector = new float[4];

    /** Writes the rotation of the rotation-vector values into the 16-entry matrix. */
    public void toRotationMatrix(float[] values, float[] matrix) {
        // Values beyond the fourth, such as an accuracy field, are dropped before the platform
        // call.
        int n = Math.min(values.length, 4);
        System.arraycopy(values, 0, vector, 0, n);
        if (n == 3) {
            // Older devices give no w; the platform derives it.
            SensorManager.getRotationMatrixFromVector(matrix, new float[] {vector[0], vector[1], vector[2]});
        } else {
            SensorManager.getRotationMatrixFromVector(matrix, vector);
        }
    }
}
