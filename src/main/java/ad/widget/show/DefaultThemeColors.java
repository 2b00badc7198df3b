/*
 * Singleton ThemeColors that derives both the accent color and the accent brush from the current
 * content color local and from whether the app palette is light.
 */
package ad.widget.show;

public final class DefaultThemeColors implements ThemeColors {
    public static final DefaultThemeColors INSTANCE = new DefaultThemeColors();

    @Override
    public long getAccentColor(ComposerHandle composer, int i) {
        // Each startGroup is closed by endGroup before returning, and each method uses its own
        // fixed integer group key.
        composer.startGroup(550536719);
        long w = ThemeColors.ThemeColorsCompanion.accentColor(((UiColor) composer.consume(ColorLocals.contentColor())).getValue(), AppTheme.INSTANCE.getPalette(composer, 6).isLight());
        composer.endGroup();
        return w;
    }

    @Override
    public ColorBrush getAccentBrush(ComposerHandle composer, int i) {
        composer.startGroup(-1419762518);
        ColorBrush w = ThemeColors.ThemeColorsCompanion.accentBrush(((UiColor) composer.consume(ColorLocals.contentColor())).getValue(), AppTheme.INSTANCE.getPalette(composer, 6).isLight());
        composer.endGroup();
        return w;
    }
}
