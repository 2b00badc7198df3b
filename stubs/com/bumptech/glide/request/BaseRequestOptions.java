// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The options of a load: caching, placeholders, size and bitmap transformations. */
@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    private boolean skipMemoryCache;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private Drawable placeholderDrawable;
    private int placeholderId;
    private Drawable errorPlaceholder;
    private int errorId;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    private int timeout = 2500;
    private List<Transformation<Bitmap>> transformations = new ArrayList<>();
    private int fields;

    private static final int SKIP_MEMORY_CACHE = 1;
    private static final int DISK_CACHE_STRATEGY = 1 << 1;
    private static final int PLACEHOLDER = 1 << 2;
    private static final int ERROR = 1 << 3;
    private static final int OVERRIDE = 1 << 4;
    private static final int TIMEOUT = 1 << 5;

    protected final T self() {
        return (T) this;
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        fields |= SKIP_MEMORY_CACHE;
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        if (strategy == null) {
            throw new NullPointerException("Argument must not be null");
        }
        diskCacheStrategy = strategy;
        fields |= DISK_CACHE_STRATEGY;
        return self();
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        fields |= PLACEHOLDER;
        return self();
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        fields |= PLACEHOLDER;
        return self();
    }

    public T error(Drawable drawable) {
        errorPlaceholder = drawable;
        errorId = 0;
        fields |= ERROR;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorPlaceholder = null;
        fields |= ERROR;
        return self();
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        fields |= OVERRIDE;
        return self();
    }

    public T override(int size) {
        return override(size, size);
    }

    public T timeout(int timeoutMs) {
        timeout = timeoutMs;
        fields |= TIMEOUT;
        return self();
    }

    public T transform(Transformation<Bitmap> transformation) {
        // Each call appends to the list here, unlike Glide, which keeps one bitmap transformation
        // per request and replaces it. So centerCrop() followed by circleCrop() leaves both in the
        // list.
        transformations.add(transformation);
        return self();
    }

    public T transform(Transformation<Bitmap>... transformations) {
        Collections.addAll(this.transformations, transformations);
        return self();
    }

    public T dontTransform() {
        transformations.clear();
        return self();
    }

    public T centerCrop() {
        return transform(new CenterCrop());
    }

    public T fitCenter() {
        return transform(new FitCenter());
    }

    public T centerInside() {
        return transform(new CenterInside());
    }

    public T circleCrop() {
        return transform(new CircleCrop());
    }

    /** Copies every option set on the other options onto these. */
    public T apply(BaseRequestOptions<?> o) {
        if ((o.fields & SKIP_MEMORY_CACHE) != 0) {
            skipMemoryCache = o.skipMemoryCache;
        }
        if ((o.fields & DISK_CACHE_STRATEGY) != 0) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        if ((o.fields & PLACEHOLDER) != 0) {
            placeholderDrawable = o.placeholderDrawable;
            placeholderId = o.placeholderId;
        }
        if ((o.fields & ERROR) != 0) {
            errorPlaceholder = o.errorPlaceholder;
            errorId = o.errorId;
        }
        if ((o.fields & OVERRIDE) != 0) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if ((o.fields & TIMEOUT) != 0) {
            timeout = o.timeout;
        }
        // Transformations are always appended, whatever the fields mask says, so applying the same
        // options twice lists each transformation twice.
        transformations.addAll(o.transformations);
        fields |= o.fields;
        return self();
    }

    @Override
    public T clone() {
        try {
            BaseRequestOptions<?> result = (BaseRequestOptions<?>) super.clone();
            result.transformations = new ArrayList<>(transformations);
            return (T) result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean isSkipMemoryCacheSet() {
        return skipMemoryCache;
    }

    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final Drawable getErrorPlaceholder() {
        return errorPlaceholder;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final boolean isValidOverride() {
        return (overrideWidth > 0 || overrideWidth == Target.SIZE_ORIGINAL)
                && (overrideHeight > 0 || overrideHeight == Target.SIZE_ORIGINAL);
    }

    public final int getTimeout() {
        return timeout;
    }

    public final List<Transformation<Bitmap>> getTransformations() {
        return Collections.unmodifiableList(transformations);
    }
}
