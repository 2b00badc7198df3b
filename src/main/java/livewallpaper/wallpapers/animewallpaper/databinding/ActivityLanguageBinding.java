/*
 * Binds the language screen's layout to typed fields: an ad widget, a Lottie animation, a
 * RecyclerView, a TextView and a RelativeLayout. inflate and inflateAttached inflate
 * R.layout.activity_language and call bind, which can also be used alone. bind looks up five
 * required children in order and builds the holder with the root cast to ConstraintLayout. The
 * first missing id throws NullPointerException with its resource name.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityLanguageBinding {
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.ad_view_language rather than the R.id.ad_view that the other screens use, so
     * the XML must use this exact id.
     */
    public final IkmWidgetAdView adView;

    public final LottieAnimationView lottieAnimationView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final RelativeLayout relativeLayout;

    public ActivityLanguageBinding(ConstraintLayout rootView, IkmWidgetAdView adView,
                                    LottieAnimationView lottieAnimationView, RecyclerView recyclerView,
                                    TextView textView, RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.adView = adView;
        this.lottieAnimationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout params and unattached.
        return inflateAttached(inflater, null, false);
    }

    public static ActivityLanguageBinding inflateAttached(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added to root only on request. A non-null root is
        // required when attachToRoot is true.
        View view = inflater.inflate(R.layout.activity_language, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.ad_view_language;
            // findChildViewById searches only below rootView, so this id must be on a descendant.
            IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.lottie_language;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.rv_language;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.layout_language;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // All five lookups passed. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ActivityLanguageBinding(((ConstraintLayout) rootView), adView, lottieAnimationView,
                    recyclerView, textView, relativeLayout);
        }
        // For example, if rv_language is missing, the lookups for ad_view_language and
        // lottie_language have already passed, and the message names rv_language.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
