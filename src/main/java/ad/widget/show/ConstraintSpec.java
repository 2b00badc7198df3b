/*
 * Describes one dimension of a constraint-layout widget. The size is either a marker object
 * compared by identity (wrap content, match parent, percent and others) or, when rawValue is null,
 * a fixed size stored in fixedValue. Alongside it the spec holds optional min/max bounds, a weight
 * flag with its weight, and a debug tag. The factories and setters fill the spec, and
 * applyToWidget then writes it onto a ConstraintWidget, using orientation 0 for the horizontal
 * axis and any other value for the vertical one.
 */
package ad.widget.show;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class ConstraintSpec {

    /**
     * The markers are distinct plain objects compared with ==, so only these exact instances match
     * and no look-alike object ever does.
     */
    public static final Object FIXED_MARKER = new Object();
    public static final Object WRAP_CONTENT_MARKER = new Object();

    public static final Object SPREAD_MARKER = new Object();

    public static final Object MATCH_PARENT_MARKER = new Object();

    public static final Object PERCENT_MARKER = new Object();

    public static final Object MATCH_CONSTRAINT_MARKER = new Object();

    public final int defaultMode = -2;

    /**
     * The values 0 and Integer.MAX_VALUE mean no bound. In the unweighted path the min is written
     * only when above 0 and the max only when below MAX_VALUE.
     */
    public int minValue = 0;

    public int maxValue = Integer.MAX_VALUE;

    public float weight = 1.0f;

    /**
     * null means a fixed size taken from fixedValue; any other value is matched against the
     * markers.
     */
    public Object rawValue;

    public int fixedValue = 0;

    public String tag = null;

    /**
     * When true, applyToWidget uses match-constraint behaviour together with weight, min and max,
     * instead of the plain behaviours.
     */
    public boolean hasWeight = false;

    public ConstraintSpec(Object markerOrValue) {
        this.rawValue = markerOrValue;
    }

    public static ConstraintSpec fixedSize(int size) {
        // The spec starts with FIXED_MARKER, but setFixedValue then clears rawValue to null, so
        // the result takes the fixed-size branch.
        ConstraintSpec spec = new ConstraintSpec(FIXED_MARKER);
        spec.setFixedValue(size);
        return spec;
    }

    public static ConstraintSpec valueOf(Object value) {
        ConstraintSpec spec = new ConstraintSpec(FIXED_MARKER);
        // An Integer becomes a fixed size. Any other object is stored as rawValue, and one that is
        // not WRAP_CONTENT_MARKER or MATCH_PARENT_MARKER sets no behaviour in the unweighted path.
        spec.setValue(value);
        return spec;
    }

    public static ConstraintSpec wrapContent() {
        return new ConstraintSpec(WRAP_CONTENT_MARKER);
    }

    public void applyToWidget(State page, ConstraintWidget widget, int orientation) {

        if (tag != null) {
            widget.setDebugName(tag);
        }

        if (orientation == 0) {
            if (hasWeight) {
                widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
                // The clamp code is 1 for wrap content, 2 for percent and 0 for everything else.
                // For example, a fixed spec (rawValue null) with a weight gets 0.
                int clamp = 2;
                if (rawValue == WRAP_CONTENT_MARKER) {
                    clamp = 1;
                } else if (rawValue != PERCENT_MARKER) {
                    clamp = 0;
                }
                widget.setHorizontalMatchStyle(clamp, minValue, maxValue, weight);
            } else {
                if (minValue > 0) {
                    widget.setMinWidth(minValue);
                }
                if (maxValue < Integer.MAX_VALUE) {
                    widget.setMaxWidth(maxValue);
                }
                // FIXED_MARKER, SPREAD_MARKER, PERCENT_MARKER and MATCH_CONSTRAINT_MARKER reach
                // none of these branches, so the widget keeps the horizontal behaviour it already
                // had and only the bounds above apply.
                if (rawValue == WRAP_CONTENT_MARKER) {
                    widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
                } else if (rawValue == MATCH_PARENT_MARKER) {
                    widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_PARENT);
                } else if (rawValue == null) {
                    widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                    widget.setWidth(fixedValue);
                }
            }
        } else {
            // This mirrors the horizontal branch, using the vertical setters and the same clamp
            // codes.
            if (hasWeight) {
                widget.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
                int clamp = 2;
                if (rawValue == WRAP_CONTENT_MARKER) {
                    clamp = 1;
                } else if (rawValue != PERCENT_MARKER) {
                    clamp = 0;
                }
                widget.setVerticalMatchStyle(clamp, minValue, maxValue, weight);
            } else {
                if (minValue > 0) {
                    widget.setMinHeight(minValue);
                }
                if (maxValue < Integer.MAX_VALUE) {
                    widget.setMaxHeight(maxValue);
                }
                if (rawValue == WRAP_CONTENT_MARKER) {
                    widget.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
                } else if (rawValue == MATCH_PARENT_MARKER) {
                    widget.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_PARENT);
                } else if (rawValue == null) {
                    widget.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                    widget.setHeight(fixedValue);
                }
            }
        }
    }

    public ConstraintSpec setFixedValue(int value) {
        // Clearing rawValue is what makes applyToWidget pick the FIXED branch and use this value.
        this.rawValue = null;
        this.fixedValue = value;
        return this;
    }

    public ConstraintSpec setValue(Object value) {
        this.rawValue = value;
        if (value instanceof Integer) {
            this.fixedValue = (Integer) value;
            this.rawValue = null;
        }
        return this;
    }

    public int getFixedValue() {
        return this.fixedValue;
    }

    public ConstraintSpec setMinValue(int min) {
        // Negative values are ignored: setMinValue(-5) leaves the earlier minimum in place.
        if (min >= 0) {
            minValue = min;
        }
        return this;
    }

}
