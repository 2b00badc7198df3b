// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Animates a new resource into a view; returns false when the target should set it itself. */
public interface Transition<R> {
    interface ViewAdapter {
        View getView();

        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }

    boolean transition(R current, ViewAdapter adapter);
}
