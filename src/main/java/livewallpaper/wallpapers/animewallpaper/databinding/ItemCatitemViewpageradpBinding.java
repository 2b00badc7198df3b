/*
 * Wraps an inflated layout whose root is a LinearLayoutCompat and holds typed references to its
 * two required children, an ImageView and an AppCompatImageView. Callers either use one of the
 * inflate overloads, which both end in bind, or call bind directly on a view they already hold.
 * bind throws a NullPointerException naming the first required id it cannot find, so a returned
 * binding always has every field set.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemCatitemViewpageradpBinding {

    /**
     * This is the same object that was passed to bind, cast to LinearLayoutCompat; bind throws
     * ClassCastException if the layout's root is another type.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView thumbnail;

    public ItemCatitemViewpageradpBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView image,
                                          @NonNull AppCompatImageView thumbnail) {
        this.rootView = rootView;
        this.image = image;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatitemViewpageradpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and does not attach, so the root's layout params are not built from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatitemViewpageradpBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params, because attachToRoot is false;
        // attaching happens through the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.l0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatitemViewpageradpBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.p2;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.C2;
            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            return new ItemCatitemViewpageradpBinding((LinearLayoutCompat) rootView, image, thumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
