// Stand-in for the Google Mobile Ads SDK (not served here): the placeholder native ad AdLoader delivers: a plain headline, body and call to action, a coloured icon, 16:9 media without video; impression and clicks are reported to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.Placeholders;

public final class PlaceholderNativeAd extends NativeAd {
    private final AdListener adListener;
    private final ResponseInfo responseInfo = Placeholders.responseInfo();
    private final VideoController videoController = new VideoController(false);
    private final Image icon = new Image() {
        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(0x00, 0x89, 0x7B));
        }
    };
    private final MediaContent mediaContent = new MediaContent() {
        @Override
        public float getAspectRatio() {
            return 16f / 9f;
        }

        @Override
        public VideoController getVideoController() {
            return videoController;
        }
    };
    /**
     * Stored but never invoked here, unlike the SDK, which reports ad revenue to this listener.
     */
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;

    public PlaceholderNativeAd(Context context, AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getHeadline() {
        return "Ad";
    }

    @Override
    public String getBody() {
        return "A placeholder ad.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public Image getIcon() {
        return icon;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    @Override
    void recordImpression() {
        if (impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    void recordClick() {
        // All three events fire together on each tap. The SDK opens the ad's landing page and
        // reports the close only when the user comes back.
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
