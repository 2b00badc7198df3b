/*
 * Supplies a one-argument lambda that lays out a constraint scope: the scope's start is linked to
 * the stored anchor's end, its end to the parent's end, and it is centered against the parent.
 */
package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Constraints applied inside constrainAs.
 */
public final class ConstraintSetBuilder extends Lambda implements Function1 {

    /**
     * Anchor whose end edge becomes the start edge of the constrained element.
     */
    public final ConstraintAnchor anchor;

    public ConstraintSetBuilder(ConstraintAnchor anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        ConstraintScope task = (ConstraintScope) o;
        Intrinsics.checkNotNullParameter(task, "$this$constrainAs");
        Anchorable.Defaults.linkToDefault(task.getStart(), this.anchor.getEnd(), 0.0F, 0.0F, 6, null);
        Anchorable.Defaults.linkToDefault(task.getEnd(), task.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        ConstraintScope.centerToDefault(task, task.getParent(), 0.0F, 2, null);

        // The lambda is used only for its layout side effects, so it returns Unit.
        return Unit.INSTANCE;
    }

}
