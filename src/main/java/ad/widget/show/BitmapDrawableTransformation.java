/*
 * Applies a bitmap-only transformation to a drawable resource. The drawable is converted to a
 * bitmap resource, the wrapped transformation runs on that, and a changed result is wrapped back
 * as a drawable resource using the context's resources. When conversion fails, isRequired decides
 * between throwing and returning the input untouched.
 */
package ad.widget.show;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class BitmapDrawableTransformation implements Transformation {
    public final Transformation wrapped;
    public final boolean isRequired;

    public BitmapDrawableTransformation(Transformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public DecodedResource transform(Context context, DecodedResource resource, int outWidth, int outHeight) {
        BitmapPool pool = com.bumptech.glide.a.c(context).f();
        Drawable drawable = (Drawable) resource.get();
        DecodedResource result = DrawableToBitmapConverter.convert(pool, drawable, outWidth, outHeight);
        if (result == null) {
            // We can't convert the drawable into a bitmap that we can then transform, so we return
            // the original Resource.
          if (isRequired) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
          } else {
            return resource;
          }
        }

        DecodedResource transformed = wrapped.transform(context, result, outWidth, outHeight);
        // This compares with equals, not identity. When the wrapped transformation hands back its
        // input, the converted bitmap resource is recycled and the original drawable resource is
        // returned, so an unchanged image gets no new drawable wrapper.
        if (!transformed.equals(result)) {
            return toDrawableResource(context, transformed);
        }
        transformed.recycle();
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    public Transformation getTransformation() {
        return this;
    }
    public final DecodedResource toDrawableResource(Context context, DecodedResource resource) {
        return DrawableResources.wrap(context.getResources(), resource);
    }

    /**
     * Equality and hashCode use only the wrapped transformation, which matches updateDiskCacheKey
     * feeding only the wrapped key; isRequired plays no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapDrawableTransformation) {
            BitmapDrawableTransformation other = (BitmapDrawableTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
