/*
 * Exposes the views of layout g0, a ConstraintLayout root containing an ad widget view, a Lottie
 * animation, a RecyclerView, images and several text views. Inflation always ends in bind, which
 * looks up thirteen children by id in a fixed order and throws as soon as one is not found, naming
 * its id. Only when all are present does bind call the constructor, which just stores the
 * references. The cast of the root to ConstraintLayout happens last, inside the constructor call.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class FragmentOnBoardingBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Ad widget found under R.id.n; it is the first lookup, so a layout lacking it fails before
     * any other view is checked.
     */
    @NonNull
    public final IkmWidgetAdView adView;

    /**
     * Typed as AppCompatTextView rather than TextView; the lookup at R.id.h7 is generic, so the
     * view in the layout must actually be of this class or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView captionView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout secondaryLayout;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    public FragmentOnBoardingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IkmWidgetAdView adView,
            @NonNull ImageView imageView,
            @NonNull LottieAnimationView animationView,
            @NonNull AppCompatImageView iconView,
            @NonNull ConstraintLayout secondaryLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull AppCompatTextView captionView,
            @NonNull TextView textThree,
            @NonNull TextView textFour,
            @NonNull TextView textFive
    ) {
        this.rootView = rootView;
        this.adView = adView;
        this.captionView = captionView;
        this.animationView = animationView;
        this.iconView = iconView;
        this.secondaryLayout = secondaryLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        // imageView is assigned last although it is the third parameter; the order of assignment
        // has no effect since each field is set exactly once.
        this.imageView = imageView;
    }

    /**
     * Inflates detached with no parent; the caller adds the returned root to a container later.
     */
    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the g0 root; with true it would return parent
        // and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.g0, parent, false);
        // Attaching here requires parent to be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first and nests the next inside its null check, so the throw at the end
     * reports the first missing view in lookup order and no further lookups are made after it.
     */
    @NonNull
    public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
        // For example, if n, F2 and I2 are found but K2 is not, id holds R.id.K2 when the nested
        // ifs fall through and the message names that resource.
        int id = R.id.n;
        IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = R.id.F2;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.I2;
                LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
                if (animationView != null) {
                    id = R.id.K2;
                    AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = R.id.d3;
                        ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryLayout != null) {
                            id = R.id.N3;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = R.id.d5;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.a7;
                                    TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                    if (textOne != null) {
                                        id = R.id.d7;
                                        TextView textTwo = ViewBindings.findChildViewById(rootView, id);
                                        if (textTwo != null) {
                                            id = R.id.h7;
                                            // captionView is looked up between textTwo and
                                            // textThree, matching its position in the
                                            // constructor's parameter list.
                                            AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
                                            if (captionView != null) {
                                                id = R.id.j7;
                                                TextView textThree = ViewBindings.findChildViewById(rootView, id);
                                                if (textThree != null) {
                                                    id = R.id.k7;
                                                    TextView textFour = ViewBindings.findChildViewById(rootView, id);
                                                    if (textFour != null) {
                                                        id = R.id.p7;
                                                        TextView textFive = ViewBindings.findChildViewById(rootView, id);
                                                        if (textFive != null) {
                                                            // Reached only after all thirteen lookups succeeded;
                                                            // the root cast is the last step and throws
                                                            // ClassCastException if the root is not a
                                                            // ConstraintLayout.
                                                            return new FragmentOnBoardingBinding(
                                                                    (ConstraintLayout) rootView,

                                                                    adView,
                                                                    imageView,
                                                                    animationView,
                                                                    iconView,
                                                                    secondaryLayout,
                                                                    linearLayout,
                                                                    recyclerView,
                                                                    textOne,
                                                                    textTwo,
                                                                    captionView,
                                                                    textThree,
                                                                    textFour,
                                                                    textFive
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name so the message identifies the view, not
        // just a number.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    /**
     * Returns the ConstraintLayout root set by bind or the constructor.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
