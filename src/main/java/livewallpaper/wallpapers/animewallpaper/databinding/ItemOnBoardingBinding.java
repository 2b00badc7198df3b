/*
 * Binds a layout rooted at a LinearLayout to five required descendants: a CardView, two
 * ImageViews, an AppCompatTextView and a plain View held as divider. inflate builds the view tree
 * and passes its root to bind. bind walks the ids in a fixed order, stops and throws at the first
 * one with no matching descendant, and otherwise returns a binding with every field set.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemOnBoardingBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Kept as a plain View, so callers can change only generic View properties, such as
     * visibility, without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Parameter order matches bind's lookup order. The two ImageView parameters share a type, so
     * swapping imageOne and imageTwo would compile yet bind the wrong views.
     */
    public ItemOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
                                 @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                                 @NonNull AppCompatTextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.card = card;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params. Attaching happens in the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.q0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnBoardingBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.m0;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.L2;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.N2;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.n7;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.o8;
            // No cast is needed because the field type is View, so any view class under this id is
            // accepted and only its absence breaks out.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ItemOnBoardingBinding((LinearLayout) rootView, card, imageOne, imageTwo,
                    titleText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
