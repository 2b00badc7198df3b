/*
 * Estimates 2-D pointer velocity from a 20-slot ring of timestamped positions filled by
 * addPosition. Positions and velocities are packed into longs, read through OffsetValues and built
 * by Velocities. calculateVelocity always takes the accumulator path, because useAccumulator is
 * fixed at true. That path walks the samples oldest to newest and feeds each axis into an
 * AxisVelocityAccumulator. getVelocityEstimate instead walks newest to oldest and fits a quadratic
 * per axis with PolynomialFitter. Both paths keep only samples within 100 time units of the newest
 * and need at least three of them.
 */
package ad.widget.show;

import java.util.ArrayList;
import java.util.List;

public final class VelocityTracker {

    // Ring buffer of the last 20 samples; index points at the newest one.
    public final PointAtTime[] samples = new PointAtTime[20];
    /**
     * The index starts at 0, so the first sample lands in slot 1 and slot 0 is filled only on the
     * 20th add, after which the oldest slot is overwritten.
     */
    public int index;
    public final boolean useAccumulator = true;

    public final void addPosition(long timeMillis, long position) {
        this.index = (this.index + 1) % 20;
        this.samples[this.index] = new PointAtTime(position, timeMillis, null);
    }

    public final long calculateVelocity() {
        if (this.useAccumulator) {
            return calculateAccumulatedVelocity();
        }
        long pixelsPerSecond = getVelocityEstimate().getPixelsPerSecond();
        return Velocities.of(OffsetValues.getX(pixelsPerSecond), OffsetValues.getY(pixelsPerSecond));
    }

    public final long calculateAccumulatedVelocity() {
        // Before any add, slot 0 is empty, so the result is zero velocity.
        PointAtTime newest = this.samples[this.index];
        if (newest == null) {
            return Velocities.of(0.0f, 0.0f);
        }
        AxisVelocityAccumulator xAccumulator = new AxisVelocityAccumulator();
        AxisVelocityAccumulator yAccumulator = new AxisVelocityAccumulator();
        int i = this.index;
        int count = 0;
        PointAtTime previous = null;
        // Starting one slot past the newest visits the oldest surviving sample first and ends on
        // the newest, so each of the 20 slots is checked at most once.
        do {
            i = (i + 1) % 20;
            PointAtTime sample = this.samples[i];
            if (sample != null) {
                long age = newest.getTime() - sample.getTime();
                // This is the gap to the last kept sample; it is 0 for the first one. Samples
                // older than 100 are skipped without becoming the previous sample.
                long abs = previous == null ? 0 : Math.abs(sample.getTime() - previous.getTime());
                if (age <= 100) {
                    // A large gap restarts the accumulation
                    if (abs > 40) {
                        xAccumulator.reset();
                        yAccumulator.reset();
                        count = 0;
                    }
                    // Times are fed as negative ages, so the newest sample sits at 0 and one taken
                    // 30 earlier sits at -30.
                    xAccumulator.addSample(-age, OffsetValues.getX(sample.getPoint()));
                    yAccumulator.addSample(-age, OffsetValues.getY(sample.getPoint()));
                    count++;
                    previous = sample;
                }
            }
        } while (!(i == this.index || count >= 20));
        // Example: with kept times 0, 50, 60 and 80, the 50-unit gap resets the count, so only 50,
        // 60 and 80 are accumulated; the count reaches 3 and a velocity is computed.
        if (count < 3) {
            return Velocities.of(0.0f, 0.0f);
        }
        return Velocities.of(xAccumulator.computeVelocity(), yAccumulator.computeVelocity());
    }

    /**
     * Walks backwards from the newest slot and stops at an empty slot, at a sample older than 100,
     * at a gap over 40 from the sample after it, or after 20 samples.
     */
    public final VelocityEstimate getVelocityEstimate() {
        List<Float> xValues = new ArrayList<>();
        List<Float> yValues = new ArrayList<>();
        List<Float> times = new ArrayList<>();
        int i = this.index;
        PointAtTime newest = this.samples[i];
        if (newest == null) {
            return VelocityEstimate.Companion.getNone();
        }
        PointAtTime previous = newest;
        int count = 0;
        while (true) {
            PointAtTime sample = this.samples[i];
            if (sample == null) {
                break;
            }
            float age = newest.getTime() - sample.getTime();
            float gap = Math.abs(sample.getTime() - previous.getTime());
            if (age > 100.0f || gap > 40.0f) {
                break;
            }
            long point = sample.getPoint();
            xValues.add(Float.valueOf(OffsetValues.getX(point)));
            yValues.add(Float.valueOf(OffsetValues.getY(point)));
            times.add(Float.valueOf(-age));
            // Wraps the backward walk from slot 0 to slot 19.
            if (i == 0) {
                i = 20;
            }
            i--;
            previous = sample;
            if (++count >= 20) {
                break;
            }
        }
        // With three or more points, each axis gets a degree-2 fit. The coefficient at index 1 is
        // scaled by 1000, and the confidence is the product of both fits' confidences.
        if (count >= 3) {
            try {
                PolynomialFit xFit = PolynomialFitter.fit(times, xValues, 2);
                PolynomialFit yFit = PolynomialFitter.fit(times, yValues, 2);
                float floatValue = ((Number) xFit.getCoefficients().get(1)).floatValue();
                float floatValue2 = ((Number) yFit.getCoefficients().get(1)).floatValue();
                float f = 1000;
                return new VelocityEstimate(Offsets.of(floatValue * f, floatValue2 * f), xFit.getConfidence() * yFit.getConfidence(), newest.getTime() - previous.getTime(), OffsetValues.minus(newest.getPoint(), previous.getPoint()), null);
            } catch (IllegalArgumentException unused) {
                return VelocityEstimate.Companion.getNone();
            }
        }
        // With one or two samples, velocity is zero with confidence 1, but the duration and offset
        // still span from the newest to the oldest sample kept.
        return new VelocityEstimate(OffsetValues.Companion.getZero(), 1.0f, newest.getTime() - previous.getTime(), OffsetValues.minus(newest.getPoint(), previous.getPoint()), null);
    }
}
