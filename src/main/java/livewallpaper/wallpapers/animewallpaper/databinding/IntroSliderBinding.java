/*
 * Wraps layout j0, whose RelativeLayout root holds an ad widget view, an image, a frame container
 * and two text views. inflate routes through bind, which looks up the five children in a fixed
 * order and throws naming the first missing id. Callers reach the root through the public rootView
 * field.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class IntroSliderBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final IkmWidgetAdView adView;

    /**
     * Typed as AppCompatImageView, so the view under R.id.H1 must be of that class or bind fails
     * with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order; the constructor stores them without checking for
     * null.
     */
    public IntroSliderBinding(
            @NonNull RelativeLayout rootView,
            @NonNull IkmWidgetAdView adView,
            @NonNull AppCompatImageView imageView,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.adView = adView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static IntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the root has no container layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the j0 root rather than parent; attaching happens
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.j0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroSliderBinding bind(@NonNull View rootView) {
        // For example, if n and H1 are found but V2 is not, id is R.id.V2 when the chain falls
        // through, and F6 and G6 are never searched.
        int id = R.id.n;
        IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = R.id.H1;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.V2;
                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.F6;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.G6;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // Reached only when all five lookups succeeded; the RelativeLayout
                            // cast here throws ClassCastException for any other root type.
                            return new IntroSliderBinding(
                                    (RelativeLayout) rootView,

                                    adView,
                                    imageView,
                                    frameLayout,
                                    titleText,
                                    subtitleText
                            );
                        }
                    }
                }
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
