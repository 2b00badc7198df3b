/*
 * Binds a layout rooted at a LinearLayoutCompat to two required descendants, a TextView held as
 * label and an ImageView held as icon. The inflate overloads inflate the layout and call bind.
 * bind looks up the label first and the icon second and throws at the first one that is missing.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemRvFilterBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView icon;

    /**
     * Stores the views without checks; bind is the only shown caller, and it passes them only
     * after both lookups succeed.
     */
    public ItemRvFilterBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView label,
                               @NonNull ImageView icon) {
        this.rootView = rootView;
        this.label = label;
        this.icon = icon;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvFilterBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params here. Attaching is done by the separate addView
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.s0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvFilterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.r1;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The icon is found under C2. If the label lookup has already failed, this line is
            // never reached and the message names r1 instead.
            id = R.id.C2;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new ItemRvFilterBinding((LinearLayoutCompat) rootView, label, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
