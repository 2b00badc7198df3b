/*
 * Binds a layout rooted at a FrameLayout to seven required descendants: three ImageViews, a
 * LinearLayout, a CardView, a RelativeLayout and a TextView. Its lookups use the same ids as
 * ItemImageStyleBigBinding with g2 added first, but the views under O2 and Q2 fill different
 * fields here. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and calls bind; bind returns a fully populated binding or throws.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemImageStyleBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout overlay;

    @NonNull
    public final TextView label;

    /**
     * Three ImageView parameters of the same type sit side by side, so their order must match bind
     * exactly: imageOne from g2, imageTwo from O2 and imageThree from Q2.
     */
    public ItemImageStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageOne,
                                 @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
                                 @NonNull LinearLayout container, @NonNull CardView card,
                                 @NonNull RelativeLayout overlay, @NonNull TextView label) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.container = container;
        this.card = card;
        this.overlay = overlay;
        this.label = label;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and does no attaching, so the root gets no layout params
        // from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params for the root come from parent when one is given. Attaching happens only
        // through the addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.n0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageStyleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        // Every failed lookup breaks out of this labeled block, so falling out of it means the
        // last value written to id is the missing one. For example, if the three images and the
        // container are found but the card is absent, the message names P3.
        missingId: {
            id = R.id.g2;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.O2;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.Q2;
            ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.l3;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.P3;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.N4;
            RelativeLayout overlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.m7;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ItemImageStyleBinding((FrameLayout) rootView, imageOne, imageTwo, imageThree,
                    container, card, overlay, label);
        }
        // getResourceName gives the package-qualified entry name for id, so the message shows a
        // readable name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
