// Stand-in for the Google Mobile Ads SDK (not served here): the common part of the placeholder full-screen ads (interstitial, app open, rewarded).
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A loaded placeholder full-screen ad. Showing it opens a full-screen dialog with the word "Ad"
 * over the activity and reports onAdShowedFullScreenContent, then onAdImpression. The dialog is
 * dismissed right after on the main looper (or after {@code gma.standin.autoDismissMs}
 * milliseconds; a negative value keeps it until its close button or back is pressed), which
 * reports onAdDismissedFullScreenContent. An ad is shown once; a second show fails.
 */
public abstract class PlaceholderFullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = Placeholders.responseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    /**
     * Stored but never invoked in this stub, unlike the SDK, which reports the ad's paid events to
     * this listener.
     */
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected PlaceholderFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Presents the ad; {@code afterImpression} (may be null) runs after onAdImpression and before
     * the dismissal.
     */
    protected final void present(final Activity activity, final Runnable afterImpression) {
        Placeholders.post(() -> {
            if (shown) {
                failToShow(new AdError(1, "The ad has already been shown.", Placeholders.DOMAIN));
                return;
            }
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                failToShow(new AdError(3, "The ad can not be shown when the activity is missing or finishing.", Placeholders.DOMAIN));
                return;
            }
            final Dialog dialog;
            try {
                dialog = buildDialog(activity);
                dialog.show();
            } catch (RuntimeException e) {
                failToShow(new AdError(0, "The ad could not be shown: " + e, Placeholders.DOMAIN));
                return;
            }
            shown = true;
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdImpression();
            }
            if (afterImpression != null) {
                afterImpression.run();
            }
            // The SDK keeps a full-screen ad up until the user closes it. With the default delay
            // of 0, the dismissal and its callback follow the impression at once.
            long delay = Long.getLong("gma.standin.autoDismissMs", 0L);
            if (delay >= 0) {
                Placeholders.postDelayed(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }, delay);
            }
        });
    }

    private void failToShow(AdError error) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(error);
        }
    }

    private Dialog buildDialog(Activity activity) {
        // The SDK presents its full-screen ads in an activity of its own. This stub uses a dialog
        // over the caller's activity instead, so that activity is never paused or stopped by
        // showing the ad.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        TextView label = Placeholders.label(activity, Color.rgb(0x26, 0x32, 0x38), 48f);
        label.setOnClickListener(v -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdClicked();
            }
        });
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24f);
        close.setPadding(32, 32, 32, 32);
        close.setContentDescription("Close ad");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        return dialog;
    }
}
