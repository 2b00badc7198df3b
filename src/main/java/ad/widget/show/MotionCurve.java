/*
 * Keeps a labelled list of keys and builds a CurveSampler from them. At position t the sampler's
 * output is c0 + f(t, c1) * c2, where f comes from a SplineFunction filled with position and
 * tangent points, and the triple (c0, c1, c2) is interpolated across keys by a SplineEngine.
 * getCurveValue and getCurveDerivative delegate to the sampler and narrow its double result to
 * float. Both need build to have created the sampler and need setup to have run, because setup
 * allocates the sampler's evaluation buffers.
 */
package ad.widget.show;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public abstract class MotionCurve {
    public CurveSampler sampler;
    public SplineEngine curve;

    public String label;
    /**
     * maxStep and unused are passed to the sampler, which forwards them to splineFn.configure.
     */
    public int maxStep = 0;
    public String unused = null;

    /**
     * isCyclic treats curveType 1 as cyclic, and the sampler receives this value as strictFlag.
     */
    public int curveType = 0;

    public ArrayList keys = new ArrayList();

    /**
     * Returns c0 + f * c2 from sampler.evaluateDerivative. It throws NullPointerException if build
     * never created a sampler.
     */
    public float getCurveValue(float x) {
        return (float) sampler.evaluateDerivative(x);
    }

    /**
     * Returns the product-rule derivative computed by sampler.evaluateCurve.
     */
    public float getCurveDerivative(float x) {
        return (float) sampler.evaluateCurve(x);
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public void build(float period) {
        int size = keys.size();
        // With no keys, build returns early and leaves sampler and curve as they were, which is
        // null if build never ran.
        if (size == 0) {
            return;
        }

        Collections.sort(keys, new Comparator() {
            public int compareKeys(CurveKey curveKey1, CurveKey curveKey2) {
                throw null;
            }

            @Override
            public int compare(Object curveKey1, Object curveKey2) {
                ObjectChecks.ensure(curveKey1);
                ObjectChecks.ensure(curveKey2);
                return compareKeys(null, null);
            }
        });

        double[] timePoints = new double[size];
        double[][] valueMatrix = new double[size][3];
        // The sampler's per-key arrays are sized to the key count.
        sampler = new CurveSampler(maxStep, unused, curveType, size);
        for (Iterator it = keys.iterator(); it.hasNext(); ) {
            Object key = it.next();
            ObjectChecks.ensure(key);
            throw null;
        }
        sampler.setup(period);

        // curve is a separate engine in mode 0, built from the timePoints and valueMatrix arrays
        // of this method.
        curve = SplineEngine.create(0, timePoints, valueMatrix);
    }

    public boolean isCyclic() {
        return curveType == 1;
    }

    @Override
    public String toString() {
        String result = label;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
            Object key = iterator.next();
            ObjectChecks.ensure(key);
            new StringBuilder().append(result).append("[");
            throw null;
        }

        return result;
    }

    /**
     * Six parallel per-key arrays of equal length. setup turns them into the spline f and into an
     * engine that interpolates the triple (valueBuffer, slopeBuffer, timeBuffer).
     */
    public static class CurveSampler {
        public float[] timeBuffer;
        public double[] positionBuffer;
        public float[] tangentBuffer;
        public float[] valueBuffer;
        public float[] slopeBuffer;
        public float[] weightBuffer;
        public SplineFunction splineFn;
        public SplineEngine curveFn;
        public float period;
        public double valuesBuffer[];
        public double derivBuffer[];
        public int maxStep;
        public final int linearMode = 0;
        public final int splineMode = 1;
        public final int cubicMode = 2;
        public final int strictFlag;

        /**
         * Creates and configures splineFn and allocates every per-key array with size entries.
         * setup must run before evaluation, because valuesBuffer and derivBuffer are created
         * there.
         */
        public CurveSampler(int maxStep, String unused, int strictFlag, int size) {
            splineFn = new SplineFunction();
            this.maxStep = maxStep;
            this.strictFlag = strictFlag;
            splineFn.configure(maxStep, unused);

            timeBuffer = new float[size];
            positionBuffer = new double[size];
            tangentBuffer = new float[size];
            valueBuffer = new float[size];
            slopeBuffer = new float[size];
            weightBuffer = new float[size];
        }

        /**
         * Differentiates c0 + f * c2 by the product rule, c0' + f * c2' + f' * c2: derivBuffer
         * holds the triple's slopes and valuesBuffer its values. Without an engine the triple is
         * constant, so its slopes are set to zero.
         */
        public double evaluateCurve(float t) {
            if (curveFn != null) {
                curveFn.getSlopes(t, derivBuffer);
                curveFn.getPositions(t, valuesBuffer);
            } else {
                derivBuffer[0] = 0.0D;
                derivBuffer[1] = 0.0D;
                derivBuffer[2] = 0.0D;
            }
            double d = splineFn.getValue(t, valuesBuffer[1]);
            double d1 = splineFn.getSlope(t, valuesBuffer[1], derivBuffer[1]);
            return derivBuffer[0] + d * derivBuffer[2] + d1 * valuesBuffer[2];
        }

        /**
         * With a single key (curveFn null), the triple is read straight from index 0 of
         * valueBuffer, slopeBuffer and timeBuffer. Example: for a triple (2, 0.5, 3) where
         * getValue returns 0.25, the result is 2 + 0.25 * 3 = 2.75.
         */
        public double evaluateDerivative(float t) {
            if (curveFn != null) {
                curveFn.getPositions(t, valuesBuffer);
            } else {
                valuesBuffer[0] = valueBuffer[0];
                valuesBuffer[1] = slopeBuffer[0];
                valuesBuffer[2] = timeBuffer[0];
            }
            double d = valuesBuffer[0];
            double d1 = valuesBuffer[1];
            double d2 = splineFn.getValue(t, d1);
            return d + d2 * valuesBuffer[2];
        }

        /**
         * Needs at least one key, because index 0 and the last index of positionBuffer are read.
         */
        public void setup(float newPeriod) {
            period = newPeriod;
            double[][] wp = new double[positionBuffer.length][3];
            // Both evaluation buffers get two slots more than the key count; only indices 0 to 2
            // are read.
            valuesBuffer = new double[timeBuffer.length + 2];
            derivBuffer = new double[timeBuffer.length + 2];
            // If the first position is above 0 or the last is below 1, extra points at 0 and 1
            // reuse the end tangents. For example, positions 0.2 and 0.8 add points at 0 and 1
            // that carry the first and last tangent.
            if (positionBuffer[0] > 0.0D) {
                splineFn.addPoint(0.0D, tangentBuffer[0]);
            }
            double[] ppos = positionBuffer;
            int last = positionBuffer.length - 1;
            if (ppos[last] < 1.0D) {
                splineFn.addPoint(1.0D, tangentBuffer[last]);
            }
            for (int i = 0; i < wp.length; i++) {
                wp[i][0] = valueBuffer[i];
                wp[i][1] = slopeBuffer[i];
                wp[i][2] = timeBuffer[i];
                splineFn.addPoint(positionBuffer[i], tangentBuffer[i]);
            }
            // normalize runs once, after every point has been added.
            splineFn.normalize();
            // An engine is built only from two or more positions. With one key, evaluation falls
            // back to the stored index-0 triple.
            if (positionBuffer.length > 1) {
                curveFn = SplineEngine.create(0, ppos, wp);
            } else {
                curveFn = null;
            }
        }

    }

    public abstract static class CurveKey {
    }
}
