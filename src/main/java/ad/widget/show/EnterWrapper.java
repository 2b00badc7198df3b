package ad.widget.show;

/**
 * Wraps the enter interaction of a press.
 */
public final class EnterWrapper implements Interaction {

    /**
     * Required at construction; the wrapper keeps the same press for its lifetime.
     */
    public final PressInteraction enter;


    public EnterWrapper(PressInteraction enter) {
        NullChecks.checkNotNullParameter(enter, "enter");
        this.enter = enter;
    }

    public final PressInteraction getEnter() {
        return enter;
    }
}
