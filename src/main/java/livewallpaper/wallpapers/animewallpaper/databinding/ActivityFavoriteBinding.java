/*
 * Binds the favorite screen's layout to typed fields, including a TabLayout and a ViewPager.
 * inflate and inflateAttached create the tree from R.layout.activity_favorite and pass it to bind,
 * which checks eight required descendants by id in order. The views found, with the root cast to
 * RelativeLayout, are stored in final fields for the caller. If any id is absent, binding stops at
 * that id and throws NullPointerException with its resource name. No partial binding is ever
 * returned.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityFavoriteBinding {
    public final RelativeLayout rootView;

    public final TextView titleText;

    public final IkmWidgetAdView adView;

    /**
     * Filled from R.id.img_left, the same id that the editing layout binds as leftImage. Each
     * binding searches only its own tree, so the shared id does not clash.
     */
    public final ImageView menuImage;

    public final LinearLayoutCompat linearLayoutCompat;

    /**
     * Taken from R.id.container, which the editing layout binds as a LinearLayout. Here the view
     * at that id must be a FrameLayout.
     */
    public final FrameLayout frameLayout;

    public final TabLayout tabLayout;

    /**
     * Typed as plain View, so any view class at R.id.divider is accepted. Only its presence is
     * checked.
     */
    public final View divider;

    public final ViewPager viewPager;

    public ActivityFavoriteBinding(RelativeLayout rootView, TextView titleText,
                                    IkmWidgetAdView adView, ImageView menuImage,
                                    LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout,
                                    TabLayout tabLayout, View divider, ViewPager viewPager) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.adView = adView;
        this.menuImage = menuImage;
        this.linearLayoutCompat = linearLayoutCompat;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root RelativeLayout that bind cast from its argument; it is the view to place on
     * screen.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params come only from the XML and the view
        // stays unattached.
        return inflateAttached(inflater, null, false);
    }

    public static ActivityFavoriteBinding inflateAttached(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // The view is always inflated unattached; it is added to root only when attachToRoot is
        // true, which then requires a non-null root.
        View view = inflater.inflate(R.layout.activity_favorite, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityFavoriteBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.tv_title;
            // ViewBindings.findChildViewById looks only below rootView. tv_title must therefore be
            // on a descendant, not on the root element.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ad_view;
            IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }

            id = R.id.layout_favorite_compat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Last required view. Reaching the constructor means all eight lookups returned
            // non-null.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a RelativeLayout,
            // even though every lookup succeeded.
            return new ActivityFavoriteBinding(((RelativeLayout) rootView), titleText, adView, menuImage,
                    linearLayoutCompat, frameLayout, tabLayout, divider, viewPager);
        }
        // For example, if tv_title, ad_view and img_left are found but layout_favorite_compat is
        // not, id still holds R.id.layout_favorite_compat and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
