// Stand-in for the Google Mobile Ads SDK (not served here): the banner view. loadAd posts to the main looper: a blank ad unit id (or a missing size) fails with code 1, otherwise a plain coloured "Ad" placeholder is placed in the view and onAdLoaded is reported; onAdImpression follows once the loaded view is attached to a window; a tap reports onAdClicked, onAdOpened, onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.Placeholders;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean loaded;
    private boolean impressionReported;
    private int loadGeneration;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        // This setter can be called again here, while the SDK throws IllegalStateException when
        // the size of an AdView is set a second time.
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // This setter can be called again here, while the SDK throws IllegalStateException when
        // the ad unit id of an AdView is set a second time.
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The listener is stored but never called here, while the SDK calls it with the value each
        // ad earns.
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        final int generation = ++loadGeneration;
        Placeholders.post(() -> {
            if (generation != loadGeneration) {
                return;
            }
            LoadAdError error = Placeholders.checkRequest(adUnitId);
            if (error == null && adSize == null) {
                error = new LoadAdError(Placeholders.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad size is not set.", Placeholders.DOMAIN);
            }
            if (error != null) {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            showPlaceholder();
            responseInfo = Placeholders.responseInfo();
            loaded = true;
            impressionReported = false;
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
            if (isAttachedToWindow()) {
                Placeholders.post(this::reportImpression);
            }
        });
    }

    private void showPlaceholder() {
        removeAllViews();
        Context context = getContext();
        TextView label = Placeholders.label(context, Color.rgb(0x37, 0x47, 0x4F), 14f);
        label.setOnClickListener(v -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdClicked();
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
        int width = adSize.widthDp() == AdSize.FULL_WIDTH
                ? ViewGroup.LayoutParams.MATCH_PARENT : adSize.getWidthInPixels(context);
        addView(label, new FrameLayout.LayoutParams(width, adSize.getHeightInPixels(context), Gravity.CENTER));
    }

    private void reportImpression() {
        if (!loaded || impressionReported || !isAttachedToWindow()) {
            return;
        }
        impressionReported = true;
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !impressionReported) {
            Placeholders.post(this::reportImpression);
        }
    }
}
