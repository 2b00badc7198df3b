/*
 * Holds an `OptionsData` config whose equality and hash alone decide whether two `Options` are
 * equal, and `DEFAULT` wraps an `OptionsData()` built from its defaults.
 */
package ad.widget.show

public sealed class Options {
    protected abstract val config: OptionsData

    /**
     * Each field keeps this config's value and falls back to `enter`'s only when its own is null,
     * so the receiver wins on conflicts.
     */
    public fun merge(enter: Options): Options = DefaultOptions(
        config = OptionsData(
            color = config.color ?: enter.config.color,
            size = config.size ?: enter.config.size,
            shape = config.shape ?: enter.config.shape,
            flags = config.flags ?: enter.config.flags,
        ),
    )

    override fun equals(other: Any?): Boolean = other is Options && other.config == config
    override fun hashCode(): Int = config.hashCode()

    public companion object {
        public val DEFAULT: Options = DefaultOptions(
            config = OptionsData(),
        )
    }
}
