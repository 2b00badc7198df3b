package ad.widget.show;

/**
 * Abstract and stateless; only the static no-op method is used.
 */
public abstract class Placeholder {
    // Intentionally does nothing.
    public static final void setFlag(boolean z) {
    }
}
