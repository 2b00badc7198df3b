// Stand-in for the Google Mobile Ads SDK (not served here): the media view of a native ad; NativeAdView fills it with a plain image for the placeholder media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public final class MediaView extends FrameLayout {
    private ImageView.ScaleType imageScaleType;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) {
                ((ImageView) getChildAt(i)).setScaleType(scaleType);
            }
        }
    }

    void showMedia(MediaContent mediaContent) {
        removeAllViews();
        if (mediaContent == null) {
            return;
        }
        ImageView image = new ImageView(getContext());
        // The SDK draws the ad's actual image or video. Here any non-null media content gives the
        // same flat colour, and null leaves the view empty.
        image.setImageDrawable(new ColorDrawable(Color.rgb(0x45, 0x5A, 0x64)));
        if (imageScaleType != null) {
            image.setScaleType(imageScaleType);
        }
        addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
