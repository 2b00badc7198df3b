/*
 * Binds R.layout.x: a RelativeLayout root plus eighteen required children, exposed as final public
 * fields. The children include an ad slot, a RecyclerView, a SeekBar and three AppCompatImageView
 * fields. The inflate overloads inflate the layout and call bind. bind finds each child by id in a
 * fixed order and either returns a complete binding or throws, naming the first id it could not
 * find. The constructor takes the views in that same lookup order.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityWallChangerBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final IkmWidgetAdView adView;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView hintText;

    /**
     * Only the SeekBar view is bound. Its range, progress and listener come from the layout or the
     * caller, not from this class.
     */
    @NonNull
    public final SeekBar intensitySeek;

    @NonNull
    public final AppCompatImageView applyButton;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView prevButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView nameText;

    /**
     * tagsLayout and buttonsLayout are LinearLayoutCompat, while footerLayout is a plain
     * LinearLayout. Since LinearLayoutCompat does not extend LinearLayout, the classes at R.id.T2,
     * R.id.b3 and R.id.K3 must match exactly or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat buttonsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayoutCompat tagsLayout;

    @NonNull
    public final RecyclerView wallpaperList;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView statusText;

    /**
     * Parameters run in bind's lookup order, starting with titleText, unlike the fields. The
     * compiler cannot tell apart the seven TextView parameters or the three AppCompatImageView
     * ones, so their order has to be kept by hand.
     */
    public ActivityWallChangerBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView titleText, @NonNull IkmWidgetAdView adView,
            @NonNull TextView countText, @NonNull ImageView previewImage,
            @NonNull TextView nameText, @NonNull TextView categoryText,
            @NonNull LinearLayoutCompat tagsLayout, @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayoutCompat buttonsLayout, @NonNull LinearLayout footerLayout,
            @NonNull TextView emptyText, @NonNull RecyclerView wallpaperList,
            @NonNull SeekBar intensitySeek, @NonNull AppCompatImageView prevButton,
            @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView applyButton,
            @NonNull TextView hintText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.adView = adView;
        this.categoryText = categoryText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.intensitySeek = intensitySeek;
        this.applyButton = applyButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.buttonsLayout = buttonsLayout;
        this.titleText = titleText;
        this.tagsLayout = tagsLayout;
        this.wallpaperList = wallpaperList;
        this.previewImage = previewImage;
        this.statusText = statusText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallChangerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallChangerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout root rather than the parent. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWallChangerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookup starts with R.id.f, and id is set before each lookup. If R.id.F5 is missing,
            // twelve views are found, id stays R.id.F5 when the block is left, and the five later
            // lookups are skipped.
            id = R.id.f;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // R.id.m is also the ad slot id in other bindings here. findChildViewById searches
            // only the descendants of the rootView passed in, so each binding gets the view from
            // its own layout.
            id = R.id.m;
            IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.u;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.x;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.b1;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.A1;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.T2;
            LinearLayoutCompat tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.W2;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.b3;
            LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.K3;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.l4;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.j5;
            RecyclerView wallpaperList = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperList == null) {
                break missingId;
            }

            id = R.id.F5;
            SeekBar intensitySeek = ViewBindings.findChildViewById(rootView, id);
            if (intensitySeek == null) {
                break missingId;
            }

            id = R.id.H5;
            AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.I5;
            AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.K5;
            AppCompatImageView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.D6;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // statusText is the last lookup; getting past it means all eighteen views were found.
            id = R.id.n8;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Arguments follow the lookup order the constructor expects. The root must be a
            // RelativeLayout, or the cast throws ClassCastException.
            return new ActivityWallChangerBinding((RelativeLayout) rootView, titleText,
                    adView, countText, previewImage, nameText, categoryText, tagsLayout,
                    headerLayout, buttonsLayout, footerLayout, emptyText, wallpaperList,
                    intensitySeek, prevButton, nextButton, applyButton, hintText, statusText);
        }
        // Reached on any break. getResourceName turns the stored id into its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
