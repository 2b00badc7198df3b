/*
 * Binds a layout rooted at a CardView to two required descendants, an AppCompatImageView held as
 * thumbnail and an ImageView held as image. Both inflate overloads inflate the layout and end in
 * bind. bind looks up thumbnail before image and throws naming the first missing id, so a returned
 * binding has both fields set.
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

public final class ItemRvListwallchangerItemBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final ImageView image;

    public ItemRvListwallchangerItemBinding(@NonNull CardView rootView,
                                            @NonNull AppCompatImageView thumbnail, @NonNull ImageView image) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.image = image;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvListwallchangerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, which leaves adding the root to a container up
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvListwallchangerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the root's layout params. The addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.u0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvListwallchangerItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.C2;
            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.J5;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemRvListwallchangerItemBinding((CardView) rootView, thumbnail, image);
        }
        // Reached only through a break, with id holding C2 or J5 depending on which lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
