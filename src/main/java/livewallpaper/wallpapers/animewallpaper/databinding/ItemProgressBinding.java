/*
 * Binds a layout rooted at a RelativeLayout to one required descendant, a
 * CircularProgressIndicator from the Material library. The root is exposed twice, as rootView and
 * as container, and only the indicator is looked up by id. inflate creates the tree and passes it
 * to bind, which either returns the binding or throws naming the missing id.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemProgressBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, so changes made through either field affect the same
     * view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    public ItemProgressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
                               @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.container = container;
        this.progressIndicator = progressIndicator;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.r0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgressBinding bind(@NonNull View rootView) {
        // The root layout doubles as the container view.
        RelativeLayout container = (RelativeLayout) rootView;

        // The root cast above runs before this block, so a root that is not a RelativeLayout fails
        // with ClassCastException before the indicator is ever searched for.
        int id;
        missingId: {
            id = R.id.y1;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            return new ItemProgressBinding((RelativeLayout) rootView, container, progressIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
