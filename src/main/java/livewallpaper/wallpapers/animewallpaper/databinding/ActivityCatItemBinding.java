/*
 * Binds the views of the activity_cat_item layout to typed final fields, so callers reach them
 * without repeated findViewById calls. inflate creates the view tree from that layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up each of the 17 child views by
 * id in a fixed order and casts each one to its expected class, building the binding only if every
 * lookup succeeds. The fields are set once in the constructor and keep pointing at the same view
 * objects for as long as the binding is held.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.ornach.richtext.RichView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityCatItemBinding {

    /**
     * Root of the inflated tree, returned by getRoot. bind casts the whole view to
     * LinearLayoutCompat, so the layout's top element must be of that class.
     */
    public final LinearLayoutCompat rootView;
    public final TextView titleText;
    public final IkmWidgetAdView adView;
    public final ImageView backButton;
    public final TextView countText;
    public final ConstraintLayout container;
    public final ImageView headerImage;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final RichView actionButton;
    public final LinearLayout emptyLayout;
    /**
     * A ProgressBar in this layout, whereas the adProgress field of
     * ActivityCatItemViewpagernBinding, found under the same id name, is a RelativeLayout, so the
     * two are not interchangeable.
     */
    public final ProgressBar adProgress;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView item1;
    public final TextView item2;
    public final TextView item3;

    /**
     * Takes already-resolved views and checks none of them; bind is the path that guarantees each
     * argument is non-null.
     */
    public ActivityCatItemBinding(LinearLayoutCompat rootView, TextView titleText, IkmWidgetAdView adView,
            ImageView backButton, TextView countText, ConstraintLayout container, ImageView headerImage,
            LinearLayout headerLayout, LinearLayout contentLayout, RichView actionButton, LinearLayout emptyLayout,
            ProgressBar adProgress, LottieAnimationView loadingAnimation, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, TextView item1, TextView item2, TextView item3) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.adView = adView;
        this.backButton = backButton;
        this.countText = countText;
        this.container = container;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.adProgress = adProgress;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has nothing to build layout params from and the
        // root's layout_ attributes in the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent is used only to generate layout params.
        // Attaching happens in the next step, which keeps bind receiving the inflated root instead
        // of the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.activity_cat_item, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCatItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a failed lookup it still names the
        // missing view when the error message is built.
        int id;
        // Labeled block used as a forward jump: any null lookup breaks out to the throw below,
        // skipping the constructor call.
        missingId:
        {
            id = R.id.titleText;
            // findChildViewById searches beneath rootView. The cast throws ClassCastException if
            // the view with this id is not a TextView, so a changed view class shows up as a crash
            // at bind time.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.adView;
            IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.actionButton;
            RichView actionButton = (RichView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.adProgress;
            ProgressBar adProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (adProgress == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Lookups run in this fixed order and stop at the first miss, so if several views are
            // absent only the earliest one is reported.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.item1;
            TextView item1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            TextView item2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            TextView item3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            // The root cast happens here, after all children were found, so a wrong root class is
            // reported only when every child exists.
            return new ActivityCatItemBinding((LinearLayoutCompat) rootView, titleText, adView, backButton,
                    countText, container, headerImage, headerLayout, contentLayout, actionButton, emptyLayout,
                    adProgress, loadingAnimation, recyclerView, swipeRefreshLayout, item1, item2, item3);
        }
        // getResourceName turns the numeric id into its "package:id/name" form; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
