/*
 * Helpers for animation timing and point lists. clampOffset measures an offset from a spec's start
 * and limits it to a range from zero to the spec's end. createPointSequence builds an indexed
 * point list: from a source, each point shares the given x and y and takes its third value from
 * the source; without a source, one default point answers every index. createVectorAnimation
 * checks its arguments and hands the spec a duration converted from milliseconds to nanoseconds.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VectorUtilsKt {
    public static final long clampOffset(OffsetSpec spec, long customOffset) {
        // The upper bound is getEnd itself, not end minus start: with start 100 and end 500, an
        // offset of 50 gives -50, clamped to 0, and 700 gives 600, clamped to 500.
        return MathUtils.clamp(customOffset - spec.getStart(), 0L, spec.getEnd());
    }

    public static final long coerceOffset(OffsetSpec customDurationAnimationOffset, long customDurationMillis) {
        // Only delegates, so both names give the same result.
        return clampOffset(customDurationAnimationOffset, customDurationMillis);
    }

    public static final PointList createPoints(PointSource source, float x, float y) {
        return createPointSequence(source, x, y);
    }

    public static final PointList createPointSequence(PointSource pointSource, float x, float y) {
        if (pointSource != null) {
            // One point per value of the source
            return new PointList() {
                public final List<Point> points;

                {
                    Iterable indices = MathUtils.intRange(0, pointSource.getSize());
                    // The list is presized from the range's size, with 10 as the default when the
                    // size is unknown.
                    ArrayList<Point> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices, 10));
                    Iterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        // All points share x and y; the source supplies the third value for each
                        // index.
                        list.add(new Point(x, y, pointSource.getValue(index)));
                    }
                    this.points = list;
                }

                @Override
                public Point get(int index) {
                    // An index outside the built range throws from List.get.
                    return this.points.get(index);
                }
            };
        }
        // Without a source, the same default point serves every index
        return new PointList() {
            public final Point point;

            {
                this.point = new Point(x, y, 0.0F, 4, null);
            }

            @Override
            public Point get(int index) {
                // Every index returns the same instance, so changing it changes every position.
                return this.point;
            }
        };
    }

    public static final PointSource createVectorAnimation(AnimationSpec customDurationAnimationSpec, long customDuration, PointSource construction, PointSource control, PointSource move) {
        Intrinsics.checkNotNullParameter(customDurationAnimationSpec, "<this>");
        // The reported names (start, end, startVelocity) differ from the parameter names but match
        // their positions.
        Intrinsics.checkNotNullParameter(construction, "start");
        Intrinsics.checkNotNullParameter(control, "end");
        Intrinsics.checkNotNullParameter(move, "startVelocity");
        // Milliseconds to nanoseconds, for example 300 ms becomes 300,000,000.
        return customDurationAnimationSpec.createAnimation(customDuration * 1000000L, construction, control, move);
    }
}
