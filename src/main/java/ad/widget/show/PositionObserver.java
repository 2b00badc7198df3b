/*
 * Tracks the latest layout position and forwards it to a callback read from a locals scope. The
 * callback gets the position only while it is attached, and gets null when the position detaches
 * or when the callback is cleared from the scope.
 */
package ad.widget.show;

import kotlin.jvm.functions.Function1;

public final class PositionObserver implements LocalsConsumer, PlacementObserver {
    public LayoutPosition coordinates;
    public Function1 onPositioned;

    @Override
    public void onPlaced(LayoutPosition coordinates) {
        this.coordinates = coordinates;
        if (coordinates.isAttached()) {
            notifyPositioned();
            return;
        }
        Function1 function1 = this.onPositioned;
        if (function1 != null) {
            // A detached position is reported as null rather than as the stale coordinates.
            function1.invoke((Object) null);
        }
    }

    public final void notifyPositioned() {
        if (this.coordinates != null) {
            LayoutPosition current = this.coordinates;
            if (current.isAttached() && this.onPositioned != null) {
                Function1 function1 = this.onPositioned;
                if (function1 != null) {
                    function1.invoke(this.coordinates);
                }
            }
        }
    }

    @Override
    public void onLocalsUpdated(LocalsScope scope) {
        Function1 function1 = (Function1) scope.read(FocusedBoundsLocals.getObserverLocal());
        // Only a cleared callback is told null; a replaced one is swapped without notice, and the
        // new one waits for the next placement.
        if (function1 == null) {
            Function1 function12 = this.onPositioned;
            if (function12 != null) {
                function12.invoke((Object) null);
            }
        }
        this.onPositioned = function1;
    }
}
