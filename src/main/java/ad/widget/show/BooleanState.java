/*
 * Holds an enabled flag in an observable state that starts false; isEnabled reads it back and
 * setEnabled overwrites it.
 */
package ad.widget.show;

public final class BooleanState implements EnabledState {
    public final ObservableState state = StateFactory.newState(Boolean.FALSE, null, 2, null);

    @Override
    public boolean isEnabled() {
        return (Boolean) state.getValue();
    }

    public void setEnabled(boolean enabled) {
        state.setValue(enabled);
    }
}
