/*
 * Binds layout f0, whose root is a RelativeLayout holding a title text view and a RecyclerView.
 * bind finds both children by id and throws naming the first one absent; both inflate overloads
 * end in bind.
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

public final class FragmentLiveSaveBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public FragmentLiveSaveBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentLiveSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the f0 root even when a parent is
        // given; attaching is done by addView below instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.f0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSaveBinding bind(@NonNull View rootView) {
        // If l4 is missing, j5 is never looked up and the message names l4; if l4 is found but j5
        // is not, id is R.id.j5 at the throw.
        int id = R.id.l4;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.j5;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The RelativeLayout cast runs only after both children are found, so a wrongly
                // typed root surfaces as ClassCastException here.
                return new FragmentLiveSaveBinding((RelativeLayout) rootView, titleText, recyclerView);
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
