/*
 * Resolves text style defaults against a layout direction. applyLayoutDirection rebuilds a
 * TextStyle from three parts: its character part with defaults filled in, its paragraph part
 * resolved for the direction, and its unchanged platform options. resolveTextDirection picks a
 * text direction code from the layout direction and an optional paragraph style.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TextStyleUtils {

    @NotNull
    public static final TextStyle applyLayoutDirection(@NotNull TextStyle textStyle, @NotNull LayoutDirection layoutDirection) {
        // Both arguments are checked first, so a null throws before any style is built.
        Intrinsics.checkNotNullParameter(textStyle, "style");
        Intrinsics.checkNotNullParameter(layoutDirection, "direction");
        return new TextStyle(
                TextAttributeUtils.resolveDefaults(textStyle.getCharacterStyle()),
                DirectionalStyleUtils.resolveDefaults(textStyle.getParagraphAttributes(), layoutDirection),
                textStyle.getPlatformOptions()
        );
    }

    /**
     * Takes one of three paths. When isDefined reports true for the style's direction against the
     * unspecified default, the content-based code for the layout direction is returned. With no
     * style at all, the default code for the layout direction is returned, e.g. getRtlDefault()
     * for Rtl. Otherwise the style's own direction is returned unchanged.
     */
    public static final int resolveTextDirection(@NotNull LayoutDirection layoutDirection, @Nullable ParagraphStyle paragraphStyle) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int defaultUnspecified = ParagraphStyle.DEFAULTS.getUnspecified();
        int textDirection;
        if (paragraphStyle != null && ParagraphStyle.isDefined(paragraphStyle.getTextDirection(), defaultUnspecified)) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = ParagraphStyle.DEFAULTS.getLtrContent();
                    break;
                case Rtl:
                    textDirection = ParagraphStyle.DEFAULTS.getRtlContent();
                    break;
                default:
                    // Thrown for a layout direction that matches neither case.
                    throw new NoWhenBranchMatchedException();
            }
        } else if (paragraphStyle == null) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = ParagraphStyle.DEFAULTS.getLtrDefault();
                    break;
                case Rtl:
                    textDirection = ParagraphStyle.DEFAULTS.getRtlDefault();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            textDirection = paragraphStyle.getTextDirection();
        }
        return textDirection;
    }

    @Nullable
    public static final Typeface loadTypeface(@NotNull FontFamilySpec fontFamilySpec, @NotNull FontMatcher fontMatcher) {
        return null;
    }

    @Nullable
    public static final Typeface resolveTypeface(@NotNull FontFamilySpec fontFamilySpec, @NotNull FontMatcher fontMatcher) {
        return loadTypeface(fontFamilySpec, fontMatcher);
    }
}
