/*
 * Gives typed access to the views of the splash layout R.layout.t so callers skip repeated id
 * lookups. Both inflate overloads inflate the layout and pass the result to bind. bind fetches
 * seven required children in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws, naming the first id it could not find. The root must be a RelativeLayout,
 * kept in rootView and returned by getRoot, and the references never change after construction.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivitySplashBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final IkmWidgetAdView adView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters follow bind's lookup order, not the field order. titleText and subtitleText are
     * both TextView, so swapping them still compiles but binds the wrong views.
     */
    public ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull IkmWidgetAdView adView, @NonNull ImageView imageView,
            @NonNull LinearLayout linearContainer,
            @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
            @NonNull RelativeLayout relativeContainer, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.adView = adView;
        this.imageView = imageView;
        this.linearContainer = linearContainer;
        this.animationView = animationView;
        this.titleText = titleText;
        this.relativeContainer = relativeContainer;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view comes back unattached, and its root layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, because with true LayoutInflater returns the parent instead of the
        // layout root, and bind needs the layout root. The parent still supplies LayoutParams.
        // When attachToParent is true the parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so a miss leaves it naming the failed view. If the
            // R.id.u1 child is absent, the R.id.m lookup succeeds, the block exits with id equal
            // to R.id.u1, and the five later lookups are skipped.
            id = R.id.m;
            IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.u1;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.N3;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.T3;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.V5;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.W5;
            RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.T6;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivitySplashBinding((RelativeLayout) rootView, adView, imageView,
                    linearContainer, animationView, titleText, relativeContainer, subtitleText);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
