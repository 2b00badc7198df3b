/*
 * Binds the 21 child views of the activity_cat_item_viewpagern layout, plus its RelativeLayout
 * root, to typed final fields. inflate builds the tree from the layout, attaches it to a parent
 * only when asked, and passes the root to bind. bind resolves each id in a fixed order, casting to
 * the class the layout uses, and builds the binding only when every view is present. The first id
 * that resolves to nothing ends the lookups and is named in a NullPointerException. The resulting
 * fields never change, so a caller that re-inflates the layout needs a new binding.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.ornach.richtext.RichView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityCatItemViewpagernBinding {

    /**
     * Typed as RelativeLayout because bind casts the whole inflated view to it; a layout with a
     * different root class fails at that cast.
     */
    public final RelativeLayout rootView;
    public final LinearLayout btnEasyLay1;
    public final IkmWidgetAdView adView;
    public final ImageView closeButton;
    public final ImageView downloadIcon;
    public final RichView applyButton;
    public final RichView cancelButton;
    public final RichView homeScreenButton;
    public final RichView lockScreenButton;
    public final RichView bothScreenButton;
    public final RichView previewButton;
    public final TextView headerText;
    public final ImageView favoriteIcon;
    public final ImageView infoIcon;
    public final RelativeLayout bottomBar;
    public final RelativeLayout animLoading;
    /**
     * Declared as a RelativeLayout even though the same id name binds a ProgressBar in
     * ActivityCatItemBinding; each binding's types follow its own layout.
     */
    public final RelativeLayout adProgress;
    public final RelativeLayout animStart;
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LinearLayout banner;
    public final RelativeLayout topBar;
    /**
     * ViewPager2, so its pages come from a RecyclerView.Adapter set by the caller; the binding
     * only holds the reference.
     */
    public final ViewPager2 viewPager;

    /**
     * Public and unchecked: a caller constructing the binding directly may pass nulls that bind
     * would have rejected.
     */
    public ActivityCatItemViewpagernBinding(RelativeLayout rootView, LinearLayout btnEasyLay1,
            IkmWidgetAdView adView, ImageView closeButton, ImageView downloadIcon, RichView applyButton,
            RichView cancelButton, RichView homeScreenButton, RichView lockScreenButton, RichView bothScreenButton,
            RichView previewButton, TextView headerText, ImageView favoriteIcon, ImageView infoIcon,
            RelativeLayout bottomBar, RelativeLayout animLoading, RelativeLayout adProgress,
            RelativeLayout animStart, LottieAnimationView loadingAnimation, LinearLayout banner,
            RelativeLayout topBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnEasyLay1 = btnEasyLay1;
        this.adView = adView;
        this.closeButton = closeButton;
        this.downloadIcon = downloadIcon;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.homeScreenButton = homeScreenButton;
        this.lockScreenButton = lockScreenButton;
        this.bothScreenButton = bothScreenButton;
        this.previewButton = previewButton;
        this.headerText = headerText;
        this.favoriteIcon = favoriteIcon;
        this.infoIcon = infoIcon;
        this.bottomBar = bottomBar;
        this.animLoading = animLoading;
        this.adProgress = adProgress;
        this.animStart = animStart;
        this.loadingAnimation = loadingAnimation;
        this.banner = banner;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatItemViewpagernBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is not yet in any view
        // hierarchy and the caller must add it or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatItemViewpagernBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params for the root's layout_ attributes.
        // attachToRoot stays false so the inflater returns the new root rather than the parent.
        View root = inflater.inflate(R.layout.activity_cat_item_viewpagern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing, the root has already been attached
        // to the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityCatItemViewpagernBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it identifies which view was absent.
        int id;
        missingId:
        {
            // Every lookup follows the same three steps: set id, find the view under rootView and
            // cast it, then break out of the labeled block on null.
            id = R.id.btnEasyLay1;
            LinearLayout btnEasyLay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnEasyLay1 == null) {
                break missingId;
            }

            id = R.id.adView;
            IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.downloadIcon;
            ImageView downloadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.applyButton;
            // When the id exists but belongs to a different view class, the cast to RichView
            // throws ClassCastException, not the NullPointerException below.
            RichView applyButton = (RichView) ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            RichView cancelButton = (RichView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.homeScreenButton;
            RichView homeScreenButton = (RichView) ViewBindings.findChildViewById(rootView, id);
            if (homeScreenButton == null) {
                break missingId;
            }

            id = R.id.lockScreenButton;
            RichView lockScreenButton = (RichView) ViewBindings.findChildViewById(rootView, id);
            if (lockScreenButton == null) {
                break missingId;
            }

            id = R.id.bothScreenButton;
            RichView bothScreenButton = (RichView) ViewBindings.findChildViewById(rootView, id);
            if (bothScreenButton == null) {
                break missingId;
            }

            id = R.id.previewButton;
            RichView previewButton = (RichView) ViewBindings.findChildViewById(rootView, id);
            if (previewButton == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.favoriteIcon;
            ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = R.id.infoIcon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.animLoading;
            RelativeLayout animLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (animLoading == null) {
                break missingId;
            }

            id = R.id.adProgress;
            RelativeLayout adProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adProgress == null) {
                break missingId;
            }

            id = R.id.animStart;
            RelativeLayout animStart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (animStart == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.banner;
            LinearLayout banner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Last lookup; if this view is missing, the error names viewPager even though all
            // earlier views were found.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts rootView to RelativeLayout only now, after all child lookups succeeded.
            return new ActivityCatItemViewpagernBinding((RelativeLayout) rootView, btnEasyLay1, adView,
                    closeButton, downloadIcon, applyButton, cancelButton, homeScreenButton, lockScreenButton,
                    bothScreenButton, previewButton, headerText, favoriteIcon, infoIcon, bottomBar, animLoading,
                    adProgress, animStart, loadingAnimation, banner, topBar, viewPager);
        }
        // Builds the message from the resource name of the id left in id; getResourceName throws
        // Resources.NotFoundException instead if that id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers that want to catch layout
        // problems must catch that rather than a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
