/*
 * Maps integer alignment modes 0 to 4 to Android Layout.Alignment values, resolving the left and
 * right values once at class load so alignmentFor only has to switch.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;

import org.jetbrains.annotations.NotNull;

public final class TextAlignments {

    @NotNull
    public static final TextAlignments instance = new TextAlignments();

    @NotNull
    public static final Layout.Alignment leftAlignment;

    @NotNull
    public static final Layout.Alignment rightAlignment;

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; both fall back to ALIGN_NORMAL
    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = Layout.Alignment.ALIGN_NORMAL;
        // When the enum holds neither name, modes 3 and 4 behave exactly like mode 0.
        for (Layout.Alignment value : values) {
            if (Intrinsics.areEqual(value.name(), "ALIGN_LEFT")) {
                left = value;
            } else if (Intrinsics.areEqual(value.name(), "ALIGN_RIGHT")) {
                right = value;
            }
        }
        leftAlignment = left;
        rightAlignment = right;
    }

    @NotNull
    public final Layout.Alignment alignmentFor(int mode) {
        // 0 is normal, 1 opposite, 2 centre, and 3 and 4 are the values resolved at load time; any
        // other mode, such as -1 or 5, gives ALIGN_NORMAL.
        switch (mode) {
            case 0:
                return Layout.Alignment.ALIGN_NORMAL;
            case 1:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 2:
                return Layout.Alignment.ALIGN_CENTER;
            case 3:
                return leftAlignment;
            case 4:
                return rightAlignment;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
