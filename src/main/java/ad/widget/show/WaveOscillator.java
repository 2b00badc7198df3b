/*
 * Holds up to ten sample points, each an integer position with three float values, and fits a
 * CurveFit spline through them; waveValue separately computes a periodic waveform picked by
 * waveType. generateSpline sorts the points by position with an in-place iterative quicksort that
 * moves each values row with its key. It then keeps one row per distinct position, scales
 * positions by 0.01 and passes them to CurveFit.get. Callers fill positions and values and set
 * numPoints before calling generateSpline.
 */
package ad.widget.show;
import androidx.constraintlayout.core.motion.utils.CurveFit;

import java.text.DecimalFormat;

public abstract class WaveOscillator {
    public static float TWO_PI = 6.2831855f;

    public int waveType = 0;

    public String label;

    /**
     * Capacity is ten points; a numPoints above 10 overruns positions and values.
     */
    public int[] positions = new int[10];

    public float[][] values = new float[10][3];

    public float[] tangents = new float[3];

    public boolean dirty = false;

    public float lastValue = Float.NaN;

    public int numPoints;

    public long time;

    public CurveFit spline;


    /**
     * Maps a position to a waveform value chosen by waveType; unknown types fall back to sine.
     * Examples at position 0.25: type 3 gives ((0.5 + 1) % 2) - 1 = 0.5, type 6 gives 1 - 0 * 0 =
     * 1, and type 1 returns only the sign of position.
     */
    public float waveValue(float position) {
        switch (waveType) {
            case 1:
                return Math.signum(TWO_PI * position);
            case 2:
                return 1.0f - Math.abs(position);
            case 3:
                return (((2.0f * position) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((2.0f * position) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(TWO_PI * position);
            case 6:
                float x = 1.0f - Math.abs(((4.0f * position) % 4.0f) - 2.0f);
                return 1.0f - x * x;
            default:
                return (float) Math.sin(TWO_PI * position);
        }
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void generateSpline(int period) {
        // With no points it prints an error and leaves any earlier spline in place.
        if (numPoints == 0) {
            System.err.println("Error no points added to " + this.label);
            return;
        }
        SplineSorter.quickSort(positions, values, 0, numPoints - 1);
        int count = 0;
        // Counts distinct positions, relying on sorting to make duplicates adjacent. Example: [0,
        // 50, 50, 100] gives 3, and the fill loop below sets t to [0.0, 0.5, 1.0].
        for (int i = 0; i < numPoints; i++) {
            if (i == 0 || positions[i] != positions[i - 1]) {
                count++;
            }
        }
        if (count == 0) {
            count = 1;
        }
        double[] t = new double[count];
        double[][] splineData = new double[count][3];
        int next = 0;
        for (int i = 0; i < numPoints; i++) {
            if (i <= 0 || positions[i] != positions[i - 1]) {
                t[next] = positions[i] * 0.01d;
                double[] d = splineData[next];
                float[] point = values[i];
                d[0] = point[0];
                d[1] = point[1];
                d[2] = point[2];
                next++;
            }
        }
        CurveFit newSpline = CurveFit.get(period, t, splineData);
        spline = newSpline;
    }

    @Override
    public String toString() {
        String str = this.label;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < numPoints; i++) {
            str = str + "[" + positions[i] + " , " + decimalFormat.format(values[i][0]) + ", "
                    + decimalFormat.format(values[i][1]) + ", " + decimalFormat.format(values[i][2]) + "] ";
        }
        return str;
    }

    public abstract static class SplineSorter {
        // Iterative quicksort; the stack holds (high, low) pairs still to be sorted
        public static void quickSort(int[] keys, float[][] values, int low, int hi) {
            int[] stack = new int[keys.length + 10];
            stack[0] = hi;
            stack[1] = low;
            int count = 2;
            while (count > 0) {
                int l = stack[count - 1];
                int top = count - 2;
                int h = stack[top];
                // A range holding one key or none is popped. Otherwise it is replaced by its left
                // part and the right part is pushed on top, so right parts are finished first.
                if (l < h) {
                    int p = partition(keys, values, l, h);
                    stack[top] = p - 1;
                    stack[count - 1] = l;
                    stack[count] = h;
                    stack[count + 1] = p + 1;
                    count += 2;
                } else {
                    count = top;
                }
            }
        }

        /**
         * Lomuto partition around the last key; returns the pivot's final index. Example: [30, 10,
         * 20] becomes [10, 20, 30] and the call returns 1.
         */
        public static int partition(int[] keys, float[][] values, int i, int j) {
            int pivot = keys[j];
            int store = i;
            while (i < j) {
                if (keys[i] <= pivot) {
                    swap(keys, values, store, i);
                    store++;
                }
                i++;
            }
            swap(keys, values, store, j);
            return store;
        }

        /**
         * Swaps the values row together with its key so each sample stays with its position.
         */
        public static void swap(int[] keys, float[][] values, int a, int j) {
            int tmp = keys[a];
            keys[a] = keys[j];
            keys[j] = tmp;
            float[] tmpFloat = values[a];
            values[a] = values[j];
            values[j] = tmpFloat;
        }
    }
}
