/*
 * Chooses the small icon for an incoming Firebase notification and holds static state for a
 * scheduled resume. resolveNotificationIcon tries, in order, the icon named in the message as a
 * drawable and then as a mipmap, the default notification icon from the manifest meta-data, and
 * the application icon. Each of these is accepted only if isUsableIcon passes, and R.drawable.a is
 * the final fallback. The resume state is a pair of shared flags plus a runnable for the lazily
 * built main-thread handler, which clears both flags when it runs.
 */
package com.google.ik_sdk.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Result.Companion;
import kotlin.text.StringsKt;

import com.google.firebase.messaging.NotificationParams;
import com.dortalor.android.sdk.R;
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

import java.util.concurrent.TimeUnit;

public abstract class NotificationIcons {
    /**
     * One hour, that is 3,600,000 milliseconds.
     */
    public static final long RESUME_DELAY_MS = TimeUnit.HOURS.toMillis(1);
    public static Class<?> resumeActivityClass;
    public static long resumeStartTime;
    public static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public static boolean isResumeScheduled;
    public static boolean isShowingAd = false;
    public static final Runnable resumeRunnable = new Runnable() {
        public final void run() {
            NotificationIcons.resumeRunnable$lambda$1();
        }
    };

    /**
     * Removes any pending posts of itself from the main handler, so one run also cancels copies
     * queued earlier. It then resets isShowingAd and isResumeScheduled to false.
     */
    public static final void resumeRunnable$lambda$1() {
        Handler handler = (Handler) mainHandler.getValue();
        if (handler != null) {
            handler.removeCallbacks(resumeRunnable);
        }
        isShowingAd = false;
        isResumeScheduled = false;
    }

    public static int resolveNotificationIcon(NotificationParams notificationParams, IkmCoreFMService ikmCoreFMService) {
        Intrinsics.checkNotNullParameter(notificationParams, "params");
        Intrinsics.checkNotNullParameter(ikmCoreFMService, "appContext");
        int i = Build.VERSION.SDK_INT;
        try {
            Companion companion = Result.Companion;
            Resources resources = ikmCoreFMService.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "appContext.resources");
            String packageName = ikmCoreFMService.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "appContext.packageName");
            int i2 = 0;
            // The icon name comes from the message's gcm.n.icon value; a missing or blank name
            // skips straight to the manifest and app icon fallbacks.
            String string = notificationParams.getString("gcm.n.icon");
            if (string != null && !StringsKt.isBlank((CharSequence) string)) {
                // getIdentifier returns 0 when no such resource exists, so 0 means moving on to
                // the next candidate.
                int identifier = resources.getIdentifier(string, "drawable", packageName);
                if (identifier != 0 && isUsableIcon(resources, identifier)) {
                    return identifier;
                }
                identifier = resources.getIdentifier(string, "mipmap", packageName);
                if (identifier != 0 && isUsableIcon(resources, identifier)) {
                    return identifier;
                }
            }
            Object obj;
            try {
                // API 33 and later use the flags-object overload; older releases pass 128, the
                // value of GET_META_DATA, so metaData is filled in.
                if (i >= 33) {
                    PackageManager packageManager = ikmCoreFMService.getPackageManager();
                    String packageName2 = ikmCoreFMService.getPackageName();
                    PackageManager.ApplicationInfoFlags flags = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
                    obj = (packageManager.getApplicationInfo(packageName2, flags));
                } else {
                    obj = (ikmCoreFMService.getPackageManager().getApplicationInfo(ikmCoreFMService.getPackageName(), 128));
                }
            } catch (Throwable th2) {
                Companion companion2 = Result.Companion;
                obj = (ResultKt.createFailure(th2));
            }
            // A failed lookup becomes null, which leaves metaData as the empty bundle and the app
            // icon as 0.
            if ((obj instanceof Result.Failure)) {
                obj = null;
            }
            ApplicationInfo applicationInfo = (ApplicationInfo) obj;
            BaseBundle metaData = (applicationInfo != null ? applicationInfo.metaData : null) != null ? applicationInfo.metaData : Bundle.EMPTY;
            if (metaData != null) {
                i2 = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            }
            if (i2 == 0 || !isUsableIcon(resources, i2)) {
                i2 = applicationInfo != null ? applicationInfo.icon : 0;
            }
            // Example: with no icon in the message, no meta-data entry, and an app icon that is
            // adaptive on API 26, every candidate fails, so R.drawable.a is returned.
            int i4 = (i2 == 0 || !isUsableIcon(resources, i2)) ? R.drawable.a : i2;
            return i4;
        } catch (Throwable th22) {
            Companion companion3 = Result.Companion;
            Object obj2 = (ResultKt.createFailure(th22));
            if ((obj2 instanceof Result.Failure)) {
                obj2 = null;
            }
            Integer num = (Integer) obj2;
            return num != null ? num.intValue() : R.drawable.a;
        }
    }

    /**
     * Outside API 26, every resource id passes without being loaded.
     */
    public static boolean isUsableIcon(Resources resources, int i) {
        boolean z = true;
        // On API 26 adaptive icons, or icons that cannot be loaded, are rejected
        if (Build.VERSION.SDK_INT == 26) {
            Drawable drawable;
            try {
                drawable = resources.getDrawable(i, null);
            } catch (Resources.NotFoundException e) {
                return false;
            }
            if (drawable instanceof AdaptiveIconDrawable) {
                z = false;
            }
        }
        return z;
    }
}
