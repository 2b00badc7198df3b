package ad.widget.show;

/**
 * Maps a value to another value.
 */
public interface ValueMapper {
    /**
     * Returns the mapped value.
     *
     * @param originalValue the original value
     *
     * @return the new value
     */
    Object apply(Object originalValue);
}
