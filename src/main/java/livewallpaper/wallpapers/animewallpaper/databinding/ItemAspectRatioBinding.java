/*
 * Binds layout k0, a LinearLayout root holding an image view and a text view. bind casts the root,
 * then looks up the two children and throws naming the first missing id; the cast root fills both
 * rootView and containerLayout.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemAspectRatioBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both parameters.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ItemAspectRatioBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the k0 root that bind expects; a true
        // attachToParent adds it through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.k0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAspectRatioBinding bind(@NonNull View rootView) {
        // Unlike the other bindings here, the cast runs before any lookup, so a root that is not a
        // LinearLayout throws ClassCastException even if both children exist.
        LinearLayout containerLayout = (LinearLayout) rootView;
        int id = R.id.Y1;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // Reached only once Y1 was found; if Y7 is then missing, id stays R.id.Y7 and the
            // message names it.
            id = R.id.Y7;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemAspectRatioBinding(
                        containerLayout,

                        containerLayout,
                        imageView,
                        textView
                );
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
