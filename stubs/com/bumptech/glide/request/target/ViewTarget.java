// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.Request;

import java.util.Map;
import java.util.WeakHashMap;

/** A target bound to a view; the view's measured size (or the screen size) bounds the decode. */
public abstract class ViewTarget<T extends View, Z> implements Target<Z> {
    private static final Map<View, Request> REQUESTS = new WeakHashMap<>();
    protected final T view;

    public ViewTarget(T view) {
        if (view == null) {
            throw new NullPointerException("View must not be null!");
        }
        this.view = view;
    }

    public T getView() {
        return view;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // Unlike Glide, which waits for layout through a pre-draw listener, an unmeasured view
        // here reports the screen size at once.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        cb.onSizeReady(Math.max(1, width), Math.max(1, height));
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(Request request) {
        synchronized (REQUESTS) {
            if (request == null) {
                REQUESTS.remove(view);
            } else {
                REQUESTS.put(view, request);
            }
        }
    }

    @Override
    public Request getRequest() {
        synchronized (REQUESTS) {
            return REQUESTS.get(view);
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String toString() {
        return "Target for: " + view;
    }
}
