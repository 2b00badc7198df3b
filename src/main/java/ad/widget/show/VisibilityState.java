/*
 * Two visibility states, with allStates returning them as Closed then Open.
 */
package ad.widget.show;

public enum VisibilityState {
    Closed,
    Open;

    VisibilityState() {
    }

    public static final VisibilityState[] allStates() {
        // A fresh array is built on each call, so a caller changing it does not affect other
        // callers.
        VisibilityState[] array = new VisibilityState[]{Closed, Open};
        return array;
    }
}
