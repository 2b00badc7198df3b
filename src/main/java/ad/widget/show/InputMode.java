/*
 * Three input modes; allModes returns a new array of them in declaration order on every call.
 */
package ad.widget.show;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;
    public static final InputMode[] allModes() {
        return new InputMode[]{
                InputMode.Default,
                InputMode.UserInput,
                InputMode.PreventUserInput
        };
    }
}
