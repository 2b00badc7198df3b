/*
 * create returns a new builder that already holds prefix, and callers append their fields to it; a
 * null prefix is appended as the text null.
 */
package ad.widget.show;

/** Shared start of the generated toString methods. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }
}
