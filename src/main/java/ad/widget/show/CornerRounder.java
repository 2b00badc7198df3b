/*
 * Rounds the sharp corners of a path by an animated radius. The radius animation is built from the
 * shape source, registered with the registry and observed here, so each value change invalidates
 * the drawable and the path is recomputed on the next modify. modify first asks buildCachedPath
 * for an output PathData sized for the result, then walks the input points. Each point is either
 * copied unchanged or split into two output points joined by a cubic arc. When the output point
 * count is unchanged, the same cached object is returned again and its contents are overwritten,
 * so a returned path is only valid until the next modify.
 */
package ad.widget.show;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CornerRounder implements PathModifier, AnimatableValue.AnimatableListener {

    public final AnimDrawable drawable;
    public final String cacheKey;
    public final AnimatableValue animatable;

    /**
     * Output path reused between modify calls; it is null until the first rounding and is replaced
     * only when the number of output points changes.
     */
    @Nullable
    public PathData cachedPath;

    public CornerRounder(AnimDrawable drawable, AnimatableRegistry registry, ShapeSource source) {
        this.drawable = drawable;
        this.cacheKey = source.getName();
        this.animatable = source.getRadius().createAnimation();
        registry.addAnimation(this.animatable);
        animatable.addListener(this);
    }

    /**
     * Rounds the quotient toward negative infinity instead of toward zero: for floorDiv(-1, 4), x
     * / y gives 0, the signs differ and 4 * 0 != -1, so the result is -1.
     */
    public static int floorDiv(int x, int y) {
        int div = x / y;
        return (x ^ y) < 0 && y * div != x ? div - 1 : div;
    }

    /**
     * For a positive y the result lies in 0..y-1, which wraps negative indices: floorMod(-1, 4) =
     * -1 - (-1 * 4) = 3, the last index.
     */
    public static int floorMod(int x, int y) {
        return x - floorDiv(x, y) * y;
    }

    @Override
    public void onValueChanged() {
        // A radius change only requests a redraw; the rounded path itself is rebuilt when modify
        // runs again.
        drawable.invalidateSelf();
    }

    @Override
    public void onPathsChanged(List oldPaths, List newPaths) {
        // no-op
    }

    @NonNull
    public AnimatableValue getAnimatable() {
        return animatable;
    }

    @Override
    public PathData modify(PathData pathData) {
        List<PathPoint> pathPoints = pathData.getPoints();
        // Two or fewer points leave no interior corner to round, so the input is returned as is; a
        // zero radius also returns it untouched.
        if (pathPoints.size() <= 2) {
            return pathData;
        }
        // The animation value is unboxed as a Float, so a value of any other type fails the cast.
        float radius = (Float) animatable.getValue();
        if (radius == 0f) {
            return pathData;
        }
        PathData cached = buildCachedPath(pathData);
        // Starts from the original start point; a rounded first corner on a closed path moves it
        // further down.
        cached.setStartPoint(pathData.getStartPoint().x, pathData.getStartPoint().y);
        List<PathPoint> newPoints = cached.getPoints();
        // pointIndex is the output slot, which runs one ahead of index for each corner already
        // split into two points.
        int pointIndex = 0;
        boolean closed = pathData.isClosed();

        // At each index the corner examined is previous's vertex: the edge into it starts at
        // beforePrevious's vertex and the edge out ends at current's vertex, with floorMod
        // wrapping index 0 to the last point.
        for (int index = 0; index < pathPoints.size(); index++) {
            PathPoint current = pathPoints.get(index);
            PathPoint previous = pathPoints.get(floorMod(index - 1, pathPoints.size()));
            PathPoint beforePrevious = pathPoints.get(floorMod(index - 2, pathPoints.size()));

            // On an open path the first segment starts at the path's start point, not at a wrapped
            // last vertex, and its start handle is taken to equal that point.
            PointF startAnchor = (index == 0 && !closed) ? pathData.getStartPoint() : previous.getVertex();
            PointF startControl = (index == 0 && !closed) ? startAnchor : previous.getSecondControl();
            PointF replaceable = current.getFirstControl();
            PointF beforeAnchor = beforePrevious.getVertex();
            PointF endAnchor = current.getVertex();

            // On an open path the first and last segments are never rounded, because their outer
            // ends are the path's free ends.
            boolean isEndSegment = false;
            if (!pathData.isClosed()) {
                isEndSegment = (index == 0 || index == pathPoints.size() - 1);
            }

            // A corner qualifies only when both handles touching it lie exactly on the vertex, so
            // both edges meet it as straight lines; the test uses exact float equality.
            boolean sameControl = startControl.equals(startAnchor);
            boolean replaceableEqual = replaceable.equals(startAnchor);

            if (sameControl && replaceableEqual && !isEndSegment) {
                float dx1 = startAnchor.x - beforeAnchor.x;
                float dy1 = startAnchor.y - beforeAnchor.y;
                float dx2 = endAnchor.x - startAnchor.x;
                float dy2 = endAnchor.y - startAnchor.y;

                float len1 = (float) Math.hypot(dx1, dy1);
                float len2 = (float) Math.hypot(dx2, dy2);
                // Each cut lies radius units back along its edge but never past the edge midpoint,
                // so cuts from neighbouring corners cannot cross: radius 10 on an edge of 40 gives
                // 0.25 (10 units), on an edge of 12 gives 0.5 (6 units), and a zero-length edge
                // yields Infinity, capped to 0.5.
                float ratio1 = Math.min(radius / len1, 0.5f);
                float ratio2 = Math.min(radius / len2, 0.5f);

                // x1b,y1b is the cut point on the incoming edge and x2a,y2a the one on the
                // outgoing edge; the handles cx1b and cx2a sit on the line from each cut point to
                // the vertex.
                float x1b = startAnchor.x + ratio1 * (beforeAnchor.x - startAnchor.x);
                float y1b = startAnchor.y + ratio1 * (beforeAnchor.y - startAnchor.y);

                float x2a = startAnchor.x + ratio2 * (endAnchor.x - startAnchor.x);
                float y2a = startAnchor.y + ratio2 * (endAnchor.y - startAnchor.y);

                // 0.5519 is the handle factor for approximating a circular arc with a cubic curve
                float cx1b = x1b - (x1b - startAnchor.x) * 0.5519f;
                float cy1b = y1b - (y1b - startAnchor.y) * 0.5519f;

                float cx2a = x2a - (x2a - startAnchor.x) * 0.5519f;
                float cy2a = y2a - (y2a - startAnchor.y) * 0.5519f;

                // The slot before ends at the incoming cut point with its handle on that point, so
                // the incoming edge stays straight up to the arc; at slot 0 floorMod picks the
                // last slot.
                PathPoint updatedPrev = newPoints.get(floorMod(pointIndex - 1, newPoints.size()));
                PathPoint updatedCurrent = newPoints.get(pointIndex);

                updatedPrev.setSecondControl(x1b, y1b);
                updatedPrev.setVertex(x1b, y1b);

                // On a closed path the corner at index 0 is the last vertex, so the path has to
                // begin at the cut point rather than at the removed vertex.
                if (index == 0) {
                    cached.setStartPoint(x1b, y1b);
                }

                // This slot becomes the arc from the incoming to the outgoing cut point, and the
                // next slot's first handle is pinned to the outgoing cut point so the following
                // edge leaves straight; the extra increment claims the second slot this corner
                // uses.
                updatedCurrent.setFirstControl(cx1b, cy1b);
                PathPoint updatedNext = newPoints.get(pointIndex + 1);
                updatedCurrent.setSecondControl(cx2a, cy2a);
                updatedCurrent.setVertex(x2a, y2a);
                updatedNext.setFirstControl(x2a, y2a);
                pointIndex++;
            } else {
                // A corner that is not rounded is copied unchanged into the matching output slots.
                PathPoint updatedPrev = newPoints.get(floorMod(pointIndex - 1, newPoints.size()));
                PathPoint updatedCurrent = newPoints.get(pointIndex);
                updatedPrev.setSecondControl(previous.getSecondControl().x, previous.getSecondControl().y);
                updatedPrev.setVertex(previous.getVertex().x, previous.getVertex().y);
                updatedCurrent.setFirstControl(current.getFirstControl().x, current.getFirstControl().y);
            }
            pointIndex++;
        }
        return cached;
    }

    // Counts the points needed after rounding and reuses the cached path when the count is unchanged
    public final PathData buildCachedPath(PathData pathData) {
        List<PathPoint> pathPoints = pathData.getPoints();
        boolean closed = pathData.isClosed();
        int nodeCount = 0;

        // Uses the same corner test as modify, so the counts agree: each corner modify will split
        // takes two slots and every other point one. A closed square with four sharp corners needs
        // 8 slots; the reverse loop order does not affect the count.
        for (int i = pathPoints.size() - 1; i >= 0; i--) {
            PathPoint current = pathPoints.get(i);
            PathPoint previous = pathPoints.get(floorMod(i - 1, pathPoints.size()));
            PointF startAnchor = (i == 0 && !closed) ? pathData.getStartPoint() : previous.getVertex();
            PointF startControl = (i == 0 && !closed) ? startAnchor : previous.getSecondControl();
            PointF endAnchor = current.getFirstControl();
            boolean isOpenEnd = false;

            if (!pathData.isClosed()) {
                isOpenEnd = (i == 0 || i == pathPoints.size() - 1);
            }

            boolean sameControl = startControl.equals(startAnchor);
            boolean endReplaced = endAnchor.equals(startAnchor);

            if (sameControl && endReplaced && !isOpenEnd) {
                nodeCount += 2;
            } else {
                nodeCount++;
            }
        }

        PathData reused = cachedPath;
        // A new point list is built only on first use or when the count differs; otherwise the
        // previous points are overwritten in place by modify.
        if (reused == null || reused.getPoints().size() != nodeCount) {
            List<PathPoint> nodes = new ArrayList<>(nodeCount);
            for (int i = 0; i < nodeCount; i++) {
                nodes.add(new PathPoint());
            }
            // Fresh points start at the origin and the path starts open; modify fills the
            // coordinates, and the closed flag is copied on every call.
            reused = new PathData(new PointF(0f, 0f), false, nodes);
            cachedPath = reused;
        }
        reused.setClosed(closed);
        return reused;
    }
}
