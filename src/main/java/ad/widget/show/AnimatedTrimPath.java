/*
 * Draws a vector path, optionally trimmed to a fraction of its length, with an optional fill brush
 * and an optional stroke brush. Each setter stores its value, marks what it affects through one of
 * three dirty flags and calls invalidate(). run then rebuilds only what those flags ask for before
 * it draws. A path change reparses pathData into sourcePath and recomputes trimmedPath, while a
 * trim change only recomputes trimmedPath. Fill and stroke are both drawn from trimmedPath, fill
 * first.
 */
package ad.widget.show;

import java.util.List;

public final class AnimatedTrimPath extends ScheduledAction {

        public String name = "";
        public float fillAlpha = 1f;
        public DrawBrush fillBrush;
        public List pathData = VectorDefaults.emptyPathData();
        public int fillType = VectorDefaults.defaultFillType();
        public float strokeAlpha = 1f;
        public DrawBrush strokeBrush;
        public int strokeCap = VectorDefaults.defaultStrokeCap();
        public int strokeJoin = VectorDefaults.defaultStrokeJoin();
        public float strokeMiter = 4f;
        public float strokeWidth;
        public float trimPathEnd = 1f;
        public float trimPathStart;
        public float trimPathOffset;


        /**
         * All three flags start true, so the first run parses the path, builds the trimmed copy
         * and creates the stroke style.
         */
        public boolean pathDirty = true;
        public boolean strokeDirty = true;
        public boolean trimDirty = true;

        public final Extractor sourcePath = DefaultExtractorsKt.createDefaultExtractor();
        public final Extractor trimmedPath = DefaultExtractorsKt.createDefaultExtractor();
        // Cached stroke style, rebuilt when width, miter, cap or join change
        public StrokeStyle strokeStyle;

        /**
         * The measure is only built on the first getPathMeasure call, and only updateTrimmedPath
         * makes that call, when a trim is set.
         */
        public final LazyValue pathMeasureLazy = LazyValues.create(LazyMode.NONE, PathMeasureFactory.INSTANCE);
        /**
         * Parser that turns pathData into sourcePath; rebuildPath clears it before each parse.
         */
        public final PathDataParser pathMeasure = new PathDataParser();

        public AnimatedTrimPath() {
            super(null);
        }

        public final PathLengthMeasure getPathMeasure() {
            return (PathLengthMeasure) pathMeasureLazy.getValue();
        }

        @Override
        public void run(PaintScope dz) {
            // pathDirty wins because rebuildPath already recomputes the trimmed path; both flags
            // are cleared afterwards on either branch.
            if (pathDirty) {
                rebuildPath();
            } else if (trimDirty) {
                updateTrimmedPath();
            }
            pathDirty = false;
            trimDirty = false;

            DrawBrush fillBrushLocal = fillBrush;
            if (fillBrushLocal != null) {
                PaintScope.drawPathWithDefaults(dz, trimmedPath, fillBrushLocal, fillAlpha, null, null, 0, 56, null);
            }

            DrawBrush strokeBrushLocal = strokeBrush;
            if (strokeBrushLocal != null) {
                StrokeStyle strokeStyleLocal = strokeStyle;
                // strokeDirty is only cleared here, so stroke changes made while strokeBrush is
                // null take effect once a brush is set.
                if (strokeDirty || strokeStyleLocal == null) {
                    strokeStyleLocal = new StrokeStyle(strokeWidth, strokeMiter, strokeCap, strokeJoin,  null, 16, null);
                    strokeStyle = strokeStyleLocal;
                    strokeDirty = false;
                }
                PaintScope.drawPathWithDefaults(dz, trimmedPath, strokeBrushLocal, strokeAlpha, strokeStyleLocal, null, 0, 48, null);
            }
        }

        public final void setFillBrush(DrawBrush value) {
            fillBrush = value;
            invalidate();
        }

        public final void setFillAlpha(float value) {
            fillAlpha = value;
            invalidate();
        }

        public final void setName(String value) {
            name = value;
            invalidate();
        }

        public final void setPathData(List value) {
            pathData = value;
            pathDirty = true;
            invalidate();
        }

        public final void setFillType(int value) {
            fillType = value;
            // The fill type goes straight onto trimmedPath rather than through a dirty flag, since
            // it needs no rebuild.
            trimmedPath.setFillType(value);
            invalidate();
        }

        public final void setStrokeBrush(DrawBrush value) {
            strokeBrush = value;
            invalidate();
        }

        public final void setStrokeAlpha(float value) {
            strokeAlpha = value;
            invalidate();
        }

        public final void setStrokeCap(int value) {
            strokeCap = value;
            strokeDirty = true;
            invalidate();
        }

        public final void setStrokeJoin(int value) {
            strokeJoin = value;
            strokeDirty = true;
            invalidate();
        }

        public final void setStrokeMiter(float value) {
            strokeMiter = value;
            strokeDirty = true;
            invalidate();
        }

        public final void setStrokeWidth(float value) {
            strokeWidth = value;
            strokeDirty = true;
            invalidate();
        }

        /**
         * Unlike the other setters, the trim setters ignore a value equal to the current one, so
         * they skip invalidate for it.
         */
        public final void setTrimPathEnd(float value) {
            if (trimPathEnd != value) {
                trimPathEnd = value;
                trimDirty = true;
                invalidate();
            }
        }

        public final void setTrimPathOffset(float value) {
            if (trimPathOffset != value) {
                trimPathOffset = value;
                trimDirty = true;
                invalidate();
            }
        }

        public final void setTrimPathStart(float value) {
            if (trimPathStart != value) {
                trimPathStart = value;
                trimDirty = true;
                invalidate();
            }
        }

        public final void rebuildPath() {
            // Clearing the parser and resetting sourcePath first makes the new data replace the
            // old path instead of adding to it.
            pathMeasure.clear();
            sourcePath.reset();
            pathMeasure.parse(pathData).toPath(sourcePath);
            updateTrimmedPath();
        }

        @Override
        public String toString() {
            return sourcePath.toString();
        }

        public final void updateTrimmedPath() {
            trimmedPath.reset();
            // The copy needs no measuring; the check ignores trimPathOffset, so an offset alone
            // leaves the path untrimmed.
            if (trimPathStart == 0f && trimPathEnd == 1f) {
                Extractor.addPathWithDefaults(trimmedPath, sourcePath, 0L, 2, null);
            } else {
                getPathMeasure().setPath(sourcePath, false);
                float length = getPathMeasure().getLength();
                // Example: start 0.25, end 1, offset 0.5 on length 100 gives start 75 and end 50,
                // so the path wraps. Java's % keeps the sign, so a negative sum stays negative.
                float start = (trimPathStart + trimPathOffset) % 1f * length;
                float end = (trimPathEnd + trimPathOffset) % 1f * length;
                // A trimmed range that wraps past the end is drawn as two segments
                if (start > end) {
                    getPathMeasure().getSegment(start, length, trimmedPath, true);
                    getPathMeasure().getSegment(0f, end, trimmedPath, true);
                } else {
                    getPathMeasure().getSegment(start, end, trimmedPath, true);
                }
            }
        }
    }
