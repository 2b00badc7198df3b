/*
 * Holds one inset type's current sizes and visibility in two ObservableState objects, so the
 * getters return whatever update last stored. update takes a snapshot and a type mask and copies
 * the sizes and visibility for this holder's insetsType when the mask is 0 or shares a bit with
 * it. Equality and hash code depend only on insetsType, so holders with different names or values
 * but the same type compare equal. The getters ignore their density and layoutDirection arguments
 * and read the stored InsetSizes.
 */
package ad.widget.show;

public final class InsetsHolder implements InsetsSource {
    public final String name;
    public final ObservableState visible;
    public final int insetsType;
    public final ObservableState insetsValue;

    public InsetsHolder(
            final int insetsType,
            final String name) {
        super();
        this.insetsType = insetsType;
        this.name = name;
        // Starts with InsetSizes.EMPTY and visible set to true until the first matching update.
        this.insetsValue = ObservableStates.create(InsetSizes.EMPTY, null, 2, null);
        this.visible = ObservableStates.create(true, null, 2, null);
    }

    @Override
    public int getBottom(final AnimatableValueBase density) {
        return getCurrentInsets().bottom;
    }

    public final InsetSizes getCurrentInsets() {
        return (InsetSizes) insetsValue.getValue();
    }

    @Override
    public boolean equals(final Object other) {
        boolean output;

        if (this == other) output = true;
        else if (other instanceof InsetsHolder) {
            InsetsHolder insetsHolder;
            insetsHolder = (InsetsHolder) other;

            var differentType = insetsType != insetsHolder.insetsType;
            output = !differentType;
        } else output = false;
        return output;
    }

    @Override
    public int getLeft(final AnimatableValueBase density, final LayoutDirectionKind layoutDirection) {
        return getCurrentInsets().left;
    }

    @Override
    public int getRight(final AnimatableValueBase density, final LayoutDirectionKind layoutDirection) {
        return getCurrentInsets().right;
    }

    @Override
    public int getTop(final AnimatableValueBase density) {
        return getCurrentInsets().top;
    }

    @Override
    public int hashCode() {
        return insetsType;
    }

    public final void setCurrentInsets(final InsetSizes insets) {
        insetsValue.setValue(insets);
    }

    public final void setVisible(final boolean flatten) {
        visible.setValue(flatten);
    }

    @Override
    public String toString() {
        // Prints the sizes in the order right, bottom, left, top, not left, top, right, bottom.
        return name + "(" + getCurrentInsets().right + ", " + getCurrentInsets().bottom + ", " + getCurrentInsets().left + ", " + getCurrentInsets().top + ")";
    }

    public final void update(final InsetsSnapshot windowInsetsCompat, final int type) {
        // A type of 0 updates every holder; otherwise only holders whose type bits match
        boolean shouldUpdate = type == 0 ? true : ((type & insetsType) != 0);

        // Example: with insetsType 0b0101, a mask of 0b0100 shares a bit and updates, while 0b0010
        // leaves the stored values unchanged.
        if (shouldUpdate) {
            setCurrentInsets(windowInsetsCompat.getInsets(insetsType));
            setVisible(windowInsetsCompat.isVisible(insetsType));
        }
    }

}
