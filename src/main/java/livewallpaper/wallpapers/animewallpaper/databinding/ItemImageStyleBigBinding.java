/*
 * Binds a layout rooted at a FrameLayout to six required descendants: two ImageViews, a
 * LinearLayout, a CardView, a RelativeLayout and a TextView. inflate creates the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws at the first absent id. The fields are final and public, so callers read the
 * views directly after one successful bind.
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

public final class ItemImageStyleBigBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageFront;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout overlay;

    @NonNull
    public final TextView label;

    /**
     * Argument order must match the order in which bind passes the views: imageFront, imageBack,
     * container, card, overlay, label. The two ImageViews share a type, so swapping them would
     * compile but wire up the wrong views.
     */
    public ItemImageStyleBigBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageFront,
                                    @NonNull ImageView imageBack, @NonNull LinearLayout container,
                                    @NonNull CardView card, @NonNull RelativeLayout overlay,
                                    @NonNull TextView label) {
        this.rootView = rootView;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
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
    public static ItemImageStyleBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageStyleBigBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params, because attachToRoot is false here. The
        // explicit addView below then attaches the root, so callers passing attachToParent true
        // must also pass a non-null parent.
        View root = inflater.inflate(R.layout.o0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageStyleBigBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            // findChildViewById returns null when no descendant carries the id, and that null
            // breaks to the error path. A view that is found but has another class fails the cast
            // with ClassCastException instead.
            id = R.id.O2;
            ImageView imageFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFront == null) {
                break missingId;
            }

            id = R.id.Q2;
            ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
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

            // Reached only when all six lookups succeeded; the root cast fails if the layout's
            // root is not a FrameLayout.
            return new ItemImageStyleBigBinding((FrameLayout) rootView, imageFront, imageBack,
                    container, card, overlay, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
