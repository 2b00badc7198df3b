// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {
    private static final int DEFAULT_DURATION_MS = 300;

    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions().crossFade();
    }

    public static DrawableTransitionOptions withCrossFade(int duration) {
        return new DrawableTransitionOptions().crossFade(duration);
    }

    public DrawableTransitionOptions crossFade() {
        return crossFade(DEFAULT_DURATION_MS);
    }

    public DrawableTransitionOptions crossFade(int duration) {
        return transition(new DrawableCrossFadeTransition(duration, false));
    }
}
