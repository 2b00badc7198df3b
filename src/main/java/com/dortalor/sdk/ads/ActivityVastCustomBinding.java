/*
 * Holds the views of the VAST player screen as final fields, filled once by the constructor.
 * getRoot returns the top ConstraintLayout, as the ViewBinding contract requires.
 */
package com.dortalor.sdk.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_vast_custom (FullScreenFragment's VAST player screen), built by
 * ActivityViewBinder. The fragment calls the player view videoView, the listeners playerView, and
 * the linear progress bar progressBar.
 */
public final class ActivityVastCustomBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imvVolume;
    public final ImageView interIKAdClose;
    public final ConstraintLayout interIKAdCloseContainer;
    public final TextView interIKAdTimeAdText;
    public final ProgressBar progressBar;
    /**
     * playerView and videoView are the same PlayerView instance, so anything set through one name,
     * such as listeners or the player, is seen through the other.
     */
    public final PlayerView playerView;
    public final PlayerView videoView;
    public final ProgressBar progressCircular;

    /**
     * Argument order must match the caller's. Both progress bars share the ProgressBar type, so
     * swapping them still compiles but binds the wrong bar.
     */
    public ActivityVastCustomBinding(ConstraintLayout root, ImageView imvVolume, ImageView interIKAdClose,
                                     ConstraintLayout interIKAdCloseContainer, TextView interIKAdTimeAdText,
                                     ProgressBar linearProgress, PlayerView playerView, ProgressBar progressCircular) {
        this.root = root;
        this.imvVolume = imvVolume;
        this.interIKAdClose = interIKAdClose;
        this.interIKAdCloseContainer = interIKAdCloseContainer;
        this.interIKAdTimeAdText = interIKAdTimeAdText;
        // The constructor's linearProgress argument is kept as progressBar, and progressCircular
        // stays a separate bar.
        this.progressBar = linearProgress;
        this.playerView = playerView;
        this.videoView = playerView;
        this.progressCircular = progressCircular;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
