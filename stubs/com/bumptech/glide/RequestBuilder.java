// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Builds one load: the model, the options, the listeners, then into(...) or submit(). */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    final RequestManager requestManager;
    final Class<TranscodeType> transcodeClass;
    Object model;
    boolean isModelSet;
    List<RequestListener<TranscodeType>> requestListeners = new ArrayList<>();
    Transition<? super TranscodeType> transition = NoTransition.get();

    RequestBuilder(RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        this.transition = transitionOptions.getTransition(false);
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        requestListeners = new ArrayList<>();
        return addListener(requestListener);
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        if (requestListener != null) {
            requestListeners.add(requestListener);
        }
        return this;
    }

    private RequestBuilder<TranscodeType> loadGeneric(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        return loadGeneric(model);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return loadGeneric(bitmap).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return loadGeneric(drawable).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return loadGeneric(string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return loadGeneric(uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return loadGeneric(file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return loadGeneric(resourceId);
    }

    public RequestBuilder<TranscodeType> load(URL url) {
        return loadGeneric(url);
    }

    public RequestBuilder<TranscodeType> load(byte[] model) {
        return loadGeneric(model);
    }

    /** Loads into the target, cancelling the load the target had before. Returns the target. */
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        return into(target, true);
    }

    <Y extends Target<TranscodeType>> Y into(Y target, boolean deliverOnMainThread) {
        if (target == null) {
            throw new NullPointerException("You must pass in a non null Target");
        }
        if (!isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        // The target's earlier request is always cleared and a new one started, unlike Glide,
        // which keeps an equivalent earlier request and restarts it if it is not running.
        Request previous = target.getRequest();
        if (previous != null) {
            target.setRequest(null);
            previous.clear();
        }
        SingleRequest<TranscodeType> request = new SingleRequest<>(this, clone(), target, deliverOnMainThread);
        target.setRequest(request);
        request.begin();
        return target;
    }

    @SuppressWarnings("unchecked")
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        // Unlike Glide, this stub does not check that it runs on the main thread and does not pick
        // a crop or fit transformation from the view's scale type when none is set.
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
        ViewTarget<ImageView, ?> target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            target = new DrawableImageViewTarget(view);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        return into((ViewTarget<ImageView, TranscodeType>) target);
    }

    /** Loads off the main thread; the returned future gives the resource. */
    public FutureTarget<TranscodeType> submit() {
        return submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public FutureTarget<TranscodeType> submit(int width, int height) {
        return into(new RequestFutureTarget<TranscodeType>(width, height), false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> result = super.clone();
        result.requestListeners = new ArrayList<>(requestListeners);
        return result;
    }
}
