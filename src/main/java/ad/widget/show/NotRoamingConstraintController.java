/*
 * Plugs a constraint into WorkManager's controller scheme: a work spec falls under it when its
 * constraints require battery not low, and given the tracker's latest Boolean the work counts as
 * constrained exactly when that value is false.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class NotRoamingConstraintController extends ConstraintController {

    public NotRoamingConstraintController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNull(tracker, "tracker");
        // The id is fixed at 5 and returned by getReason().
        this.constraintId = 5;
    }

    /**
     * Negates the tracked flag, so true from the tracker means the work may run.
     */
    public boolean invert(boolean z) {
        return !z;
    }

    @Override
    public int getReason() {
        return this.constraintId;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNull(workSpec, "workSpec");
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isConstrained(Object obj) {
        return invert(((Boolean) obj).booleanValue());
    }

    public final int constraintId;
}
