/*
 * Reports, through a shared singleton, whether a non-null Activity is currently shown in Android
 * multi-window mode.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class MultiWindowChecker {
    public static final MultiWindowChecker INSTANCE = new MultiWindowChecker();

    public final boolean isInMultiWindow(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return activity.isInMultiWindowMode();
    }
}
