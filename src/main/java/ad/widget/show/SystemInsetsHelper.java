/*
 * Makes an Activity's window edge-to-edge. applyEdgeToEdge first hides the system bars through the
 * nested WindowHelper. Then, on API 30 and above, it lets content draw behind the system windows,
 * but only when the launch intent's "pAOKCM" extra is 3 or 1. In that case an insets listener on
 * the decor view records the display cutout bounding rectangles into cutoutRects and consumes the
 * insets. WindowHelper reaches the Activity by unwrapping ContextWrapper layers, so hideSystemBars
 * does nothing for a context with no Activity behind it.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

public final class SystemInsetsHelper {
    public static final WindowHelper helper = new WindowHelper();
    /**
     * Starts empty and is replaced, not appended to, each time the insets carry a cutout with a
     * non-null bounding-rect list.
     */
    public List cutoutRects = CollectionUtils.emptyList();

    public static final class WindowHelper {

        public final Window findWindow(Context context) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            // Unwraps one ContextWrapper layer per pass; for example, a ContextThemeWrapper around
            // an Activity resolves after one step. A context that is neither an Activity nor a
            // wrapper ends the search with null.
            while (!(context instanceof Activity)) {
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "baseContext");
                } else {
                    return null;
                }
            }
            return ((Activity) context).getWindow();
        }

        public final void hideSystemBars(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Window window = findWindow(context);
            if (window == null) {
                return;
            }
            WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars());
            windowInsetsControllerCompat.setSystemBarsBehavior(2);
        }
    }

    /**
     * The table is sized by ModeValues.values(8) and filled with 1 through 8 at indexes 0 to 7. If
     * that array had fewer than eight entries, class initialization would throw
     * ArrayIndexOutOfBoundsException.
     */
    public abstract static class IdTable {
        public static final int[] ids;

        static {
            int[] table = new int[ModeValues.values(8).length];
            table[0] = 1;
            table[1] = 2;
            table[2] = 3;
            table[3] = 4;
            table[4] = 5;
            table[5] = 6;
            table[6] = 7;
            table[7] = 8;
            ids = table;
        }
    }

    // Stores the display cutout rectangles reported by the insets, if any.
    public static final WindowInsetsCompat onApplyInsets(SystemInsetsHelper owner, View view, WindowInsetsCompat insets) {
        DisplayCutoutCompat cutout = insets.getDisplayCutout();
        if (cutout != null) {
            List list = cutout.getBoundingRects();
            if (list != null) {
                owner.cutoutRects = list;
            }
        }
        // Returning CONSUMED means the decor view's children are not dispatched these insets.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * The bounds are exclusive on both ends: a value of 5 with bounds 0 and 10 is true, while 0 or
     * 10 gives false.
     */
    public static final boolean isBetween(SystemInsetsHelper owner, int value, int lower, int upper) {
        return value > lower && value < upper;
    }

    public final void applyCutoutMode(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            return;
        }
        // A missing extra reads as -1, which is not in the list, so the window is left unchanged.
        int intExtra = activity.getIntent().getIntExtra("pAOKCM", -1);
        Integer mode = intExtra;
        if (sdkInt >= 30 && CollectionUtils.contains(CollectionUtils.listOf(new Integer[]{3, 1}), mode)) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
            // The lambda captures this helper, so recorded cutouts land on the instance that
            // applied the mode.
            ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView(), (view, insets) -> onApplyInsets(this, view, insets));
            // For an Activity, findWindow skips its unwrapping loop and returns
            // activity.getWindow(), the same window used above.
            Window findWindow = helper.findWindow(activity);
            WindowManager.LayoutParams attributes = null;
            if (findWindow != null) {
                attributes = findWindow.getAttributes();
            }
            if (attributes != null) {
                WindowParamsCompat.setLayoutInDisplayCutoutMode(attributes, 3);
            }
        }
    }

    public final void applyEdgeToEdge(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Bars are hidden before the cutout mode is applied, and both steps act on the same
        // Activity window.
        helper.hideSystemBars(activity);
        applyCutoutMode(activity);
    }
}
