/*
 * Gives typed access to layout h0: a RelativeLayout root with a title text view and a
 * RecyclerView. Both inflate paths hand the root to bind, which requires both children and throws
 * naming the id of the first one absent.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class FragmentThreedSaveBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public FragmentThreedSaveBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentThreedSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThreedSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the h0 root; a true attachToParent
        // then adds it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.h0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThreedSaveBinding bind(@NonNull View rootView) {
        // The title is looked up first, so when both children are missing only l4 appears in the
        // message.
        int id = R.id.l4;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.j5;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root is cast only after both children are found; a root of another type
                // throws ClassCastException at this point.
                return new FragmentThreedSaveBinding((RelativeLayout) rootView, titleText, recyclerView);
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
