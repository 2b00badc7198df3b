/*
 * Binds the congratulation screen's layout to typed view fields. inflate or inflateAttached builds
 * the view tree from R.layout.activity_congratulation and passes it to bind. bind can also be
 * called on its own for a view that was already inflated. It looks up seven required child views
 * by id and stores them, together with the root, in one holder with final fields. Each lookup must
 * succeed. The first id that is not found stops the search and is reported by its resource name,
 * so a layout edit that removes one of these ids fails at binding time.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityCongratulationBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
     * outermost element must be one.
     */
    public final RelativeLayout rootView;

    public final LinearLayout contentLayout;

    public final IkmWidgetAdView adView;

    public final RelativeLayout headerLayout;

    public final ImageView imageView;

    public final LinearLayout footerLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ActivityCongratulationBinding(RelativeLayout rootView, LinearLayout contentLayout,
                                          IkmWidgetAdView adView, RelativeLayout headerLayout, ImageView imageView,
                                          LinearLayout footerLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.adView = adView;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same RelativeLayout that bind cast from its argument, which is the view to place
     * on screen.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container and
        // is not attached anywhere. The caller must add getRoot() itself.
        return inflateAttached(inflater, null, false);
    }

    public static ActivityCongratulationBinding inflateAttached(LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot) {
        // Inflation is always detached; attaching is done by hand afterwards. root is still passed
        // so that it generates layout params for the new view. When attachToRoot is true, root
        // must be non-null, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_congratulation, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind fails on the same missing ids whether the view came from here or from elsewhere.
        return bind(view);
    }

    @NonNull
    public static ActivityCongratulationBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.layout_content;
            // ViewBindings.findChildViewById searches only the children of rootView and their
            // descendants. An id placed on the root element itself would not be found.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ad_view;
            IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.img_congratulation;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_footer;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_congratulation;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new ActivityCongratulationBinding(((RelativeLayout) rootView), contentLayout, adView,
                    headerLayout, imageView, footerLayout, progressBar, recyclerView);
        }
        // id still holds the lookup that failed. For example, if layout_content is found but
        // ad_view is not, the message names ad_view as package:id/ad_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
