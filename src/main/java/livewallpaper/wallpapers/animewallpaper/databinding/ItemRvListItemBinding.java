/*
 * Binds a layout rooted at a CardView to three required descendants: an ImageView and two
 * AppCompatImageViews. The inflate overloads turn the layout into a view tree and hand its root to
 * bind. bind resolves the children in the order n2, i2, C2 and either returns a binding with all
 * fields set or throws naming the first id it could not find.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemRvListItemBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatImageView badge;

    /**
     * thumbnail and badge share the type AppCompatImageView, so their order here must match bind,
     * or the two views would be swapped without any compile error.
     */
    public ItemRvListItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
                                 @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView badge) {
        this.rootView = rootView;
        this.image = image;
        this.thumbnail = thumbnail;
        this.badge = badge;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params, because attachToRoot is false. The addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.t0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.n2;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.i2;
            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.C2;
            AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a CardView; otherwise this throws
            // ClassCastException even though all the children were found.
            return new ItemRvListItemBinding((CardView) rootView, image, thumbnail, badge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
