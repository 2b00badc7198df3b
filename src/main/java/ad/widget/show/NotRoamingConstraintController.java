package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;

import ad.widget.show.mw0;
import ad.widget.show.t30;

public final class NotRoamingConstraintController extends mw0 {

    public NotRoamingConstraintController(t30 tracker) {
        super(tracker);
        Intrinsics.checkNotNull(tracker, "tracker");
        // The id is fixed at 5 and returned by b().
        this.constraintId = 5;
    }

    public boolean invert(boolean z) {
        return !z;
    }

    @Override
    public int b() {
        return this.constraintId;
    }

    @Override
    public boolean c(WorkSpec workSpec) {
        Intrinsics.checkNotNull(workSpec, "workSpec");
        // The result comes from the work spec's constraints.
        return workSpec.constraints.f();
    }

    @Override
    public boolean e(Object obj) {
        // Unboxing means a null or non-Boolean argument throws instead of returning.
        return invert(((Boolean) obj).booleanValue());
    }

    public final int constraintId;
}
