/*
 * Tests whether the calling thread's Looper is the main Looper; isOnMainThread simply delegates.
 */
package ad.widget.show;

import android.os.Looper;

public abstract class ThreadUtils {
    public static final boolean isOnMainThread() {
        return isMainLooper();
    }

    public static final boolean isMainLooper() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
