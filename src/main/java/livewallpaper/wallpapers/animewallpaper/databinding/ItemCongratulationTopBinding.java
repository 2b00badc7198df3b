/*
 * Holds typed references into a layout whose root is a ConstraintLayout with six required
 * descendants: a nested ConstraintLayout, a RoundedImageView from the makeramen library, a
 * LinearLayout and three TextViews. Both inflate overloads lead into bind, which resolves every
 * child before the constructor runs, so no field of a returned binding is null. Callers that
 * already have the inflated root can call bind on it directly and skip inflation.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemCongratulationTopBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RoundedImageView photo;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * Stores the views as given, without checks; only the path through bind guarantees that they
     * are non-null and come from one inflated tree.
     */
    public ItemCongratulationTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
                                        @NonNull RoundedImageView photo, @NonNull LinearLayout infoLayout,
                                        @NonNull TextView titleText, @NonNull TextView subtitleText,
                                        @NonNull TextView actionText) {
        this.rootView = rootView;
        this.content = content;
        this.photo = photo;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCongratulationTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCongratulationTopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to build layout params for the root. Attaching is done separately
        // by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.m0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCongratulationTopBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        // Each lookup first writes its id into id, so when a null result breaks out of this block,
        // id holds exactly the id that failed. For example, if the first three views are found but
        // the fourth is absent, the message names C6.
        missingId: {
            id = R.id.P0;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.Z1;
            RoundedImageView photo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.v3;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.C6;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.J7;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.K7;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            return new ItemCongratulationTopBinding((ConstraintLayout) rootView, content, photo,
                    infoLayout, titleText, subtitleText, actionText);
        }
        // Turns the numeric id into its resource name for the message. This runs only after a
        // break, because the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
