// Stand-in for the Google Mobile Ads SDK (not served here): the native ad container. setNativeAd fills the media view, registers the asset views for clicks and reports the impression once the view is attached to a window.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    private View clickConfirmingView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View view) {
        this.priceView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(View view) {
        this.storeView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    /**
     * Only stored in this stub. The SDK uses this view to confirm clicks, while here a tap on any
     * registered asset view counts as a click.
     */
    public void setClickConfirmingView(View view) {
        this.clickConfirmingView = view;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        if (ad == null) {
            return;
        }
        if (mediaView != null) {
            mediaView.showMedia(ad.getMediaContent());
        }
        View[] assets = {headlineView, bodyView, callToActionView, iconView, priceView, starRatingView,
                storeView, advertiserView, mediaView};
        for (View asset : assets) {
            if (asset != null) {
                asset.setOnClickListener(v -> {
                    NativeAd current = nativeAd;
                    if (current != null) {
                        current.recordClick();
                    }
                });
            }
        }
        // Here, being attached to a window is enough for an impression, whereas the SDK first
        // checks that the ad is actually visible on screen.
        if (isAttachedToWindow()) {
            post(this::recordImpression);
        }
    }

    private void recordImpression() {
        NativeAd current = nativeAd;
        if (current != null && isAttachedToWindow()) {
            current.recordImpression();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            post(this::recordImpression);
        }
    }
}
