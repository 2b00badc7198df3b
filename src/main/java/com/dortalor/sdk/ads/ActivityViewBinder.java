/*
 * Builds the view binding for the full-screen VAST video screen by inflating the layout from the
 * given FullScreenFragment's inflater and looking up each required child by ID. It is a
 * zero-argument Kotlin function object, so nothing is inflated until invoke is called, and every
 * call inflates a fresh view tree. The lookups are nested, so each one runs only if all earlier
 * views were found. The call either returns an ActivityVastCustomBinding holding the root and
 * seven children, or throws naming the first view it could not find.
 */
package com.dortalor.sdk.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

public final class ActivityViewBinder extends Lambda<ActivityVastCustomBinding> implements Function0<ActivityVastCustomBinding> {
    public final FullScreenFragment $activity;
    
    /**
     * Arity 0 is passed to Lambda to match the no-argument invoke of Function0; the fragment is
     * kept so its inflater is used at call time.
     */
    public ActivityViewBinder(FullScreenFragment fullScreenFragment) {
        super(0);
        this.$activity = fullScreenFragment;
    }
    
    // Inflates the VAST layout and binds its views; a missing view throws with its resource name
    @Override
    public final ActivityVastCustomBinding invoke() {
        // With a null parent and attachToRoot false, the tree comes back detached, so whoever
        // receives the binding has to place the root view somewhere itself.
        View root = this.$activity.getLayoutInflater().inflate(com.dortalor.android.sdk.ads.R.layout.activity_vast_custom, null, false);
        // The cast assumes the layout's top element is a ConstraintLayout; any other root fails
        // here with a ClassCastException, before any child lookup runs.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // viewId is overwritten before each lookup, so when the chain stops it still holds the ID
        // of the lookup that returned null.
        int viewId = com.dortalor.android.sdk.ads.R.id.imvVolume;
        ImageView imvVolume = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (imvVolume != null) {
            viewId = com.dortalor.android.sdk.ads.R.id.interIKAd_Close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (closeButton != null) {
                viewId = com.dortalor.android.sdk.ads.R.id.interIKAd_closeContainer;
                ConstraintLayout closeContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                if (closeContainer != null) {
                    viewId = com.dortalor.android.sdk.ads.R.id.interIKAd_timeAdText;
                    TextView timeAdText = (TextView) ViewBindings.findChildViewById(root, viewId);
                    if (timeAdText != null) {
                        viewId = com.dortalor.android.sdk.ads.R.id.linearProgress;
                        ProgressBar linearProgress = (ProgressBar) ViewBindings.findChildViewById(root, viewId);
                        if (linearProgress != null) {
                            viewId = com.dortalor.android.sdk.ads.R.id.playerView;
                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, viewId);
                            if (playerView != null) {
                                viewId = com.dortalor.android.sdk.ads.R.id.progress_circular;
                                ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(root, viewId);
                                if (circularProgress != null) {
                                    viewId = com.dortalor.android.sdk.ads.R.id.videoPlayerContainer;
                                    // videoPlayerContainer has to be present for the binding to
                                    // succeed, but the found view is not passed into the binding.
                                    if ((RelativeLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                                        return new ActivityVastCustomBinding(rootLayout, imvVolume, closeButton, closeContainer, timeAdText, linearProgress, playerView, circularProgress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if imvVolume and the close button are found but interIKAd_closeContainer is
        // not, viewId still holds that container's ID, and its full resource name becomes the end
        // of the message.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
