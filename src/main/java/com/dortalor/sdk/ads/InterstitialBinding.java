/*
 * Holds the views of the ad screen's layout as typed fields, handed in by the constructor and
 * never changed, with the ConstraintLayout as root.
 */
package com.dortalor.sdk.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_dortalor_interstitial (DortaLorAdActivity): the close icon and its
 * container, the countdown label, the frame the VAST fragment goes into and the web ad's container.
 */
public final class InterstitialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView adClose;
    public final ConstraintLayout closeContainer;
    public final TextView adTimeText;
    public final FrameLayout mainFrameLayoutContainer;
    public final LinearLayout webViewContainer;

    /**
     * The views are stored as given, with no null checks, so each must already have been found in
     * the inflated layout.
     */
    public InterstitialBinding(ConstraintLayout root, ImageView adClose, ConstraintLayout closeContainer,
                               TextView adTimeText, FrameLayout mainFrameLayoutContainer, LinearLayout webViewContainer) {
        this.root = root;
        this.adClose = adClose;
        this.closeContainer = closeContainer;
        this.adTimeText = adTimeText;
        this.mainFrameLayoutContainer = mainFrameLayoutContainer;
        this.webViewContainer = webViewContainer;
    }

    @Override
    public View getRoot() {
        // ViewBinding's root is the outer ConstraintLayout field, not one of the child views.
        return root;
    }
}
