/*
 * Binds the editing screen's layout, which includes a GPUImageView and an ad widget, to typed
 * fields. inflate and inflateAttached inflate R.layout.activity_editing and then defer to bind,
 * which can also be used alone. bind resolves twelve child views by id in a fixed order and fills
 * one more field, topLayout, directly from the root. It then hands all fourteen views to the
 * constructor. A missing id ends the lookups at that point and throws NullPointerException naming
 * the id. A root that is not a RelativeLayout throws ClassCastException at the first cast.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityEditingBinding {
    public final RelativeLayout rootView;

    public final GPUImageView gpuImageView;

    public final IkmWidgetAdView adView;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final AppCompatImageView iconImage;

    public final ImageView thumbImage;

    public final ConstraintLayout constraintLayout;

    public final LinearLayoutCompat linearLayoutCompat;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object as
     * rootView.
     */
    public final RelativeLayout topLayout;

    public final LinearLayout linearLayout;

    public final RelativeLayout bottomLayout;

    public final RecyclerView recyclerView;

    public final ImageView overlayImage;

    public ActivityEditingBinding(RelativeLayout rootView, GPUImageView gpuImageView,
                                   IkmWidgetAdView adView, ImageView leftImage, ImageView rightImage,
                                   AppCompatImageView iconImage, ImageView thumbImage,
                                   ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat,
                                   RelativeLayout topLayout, LinearLayout linearLayout,
                                   RelativeLayout bottomLayout, RecyclerView recyclerView, ImageView overlayImage) {
        this.rootView = rootView;
        this.gpuImageView = gpuImageView;
        this.adView = adView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.constraintLayout = constraintLayout;
        this.linearLayoutCompat = linearLayoutCompat;
        this.topLayout = topLayout;
        this.linearLayout = linearLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.overlayImage = overlayImage;
    }

    /**
     * Returns the RelativeLayout cast from bind's argument. topLayout holds that same object.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout's root is inflated without a parent. It has no container layout params and is
        // not attached until the caller adds it.
        return inflateAttached(inflater, null, false);
    }

    public static ActivityEditingBinding inflateAttached(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        // Inflates detached and adds the view afterwards only if asked. root supplies layout
        // params even when attachToRoot is false, and must be non-null when attachToRoot is true.
        View view = inflater.inflate(R.layout.activity_editing, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityEditingBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.gpu_image_view;
            // Each lookup sets id first, so the id of a failed lookup is still available after the
            // break.
            GPUImageView gpuImageView = ViewBindings.findChildViewById(rootView, id);
            if (gpuImageView == null) {
                break missingId;
            }

            id = R.id.ad_view;
            IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.img_icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.img_thumb;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            // The ConstraintLayout field is taken from R.id.layout_editor. The order of these
            // lookups decides which missing id is reported when several are absent.
            id = R.id.layout_editor;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.layout_editing_compat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            // The root itself is used here, with no search. id keeps R.id.layout_editing_compat at
            // this step. If the root is not a RelativeLayout, ClassCastException is thrown here,
            // after the first eight lookups have already succeeded.
            RelativeLayout topLayout = (RelativeLayout) rootView;

            id = R.id.container;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.loading;
            // R.id.loading is read as a RelativeLayout in this layout. findChildViewById returns a
            // generic type, so a view of another type at that id fails with ClassCastException at
            // this assignment, not inside the lookup.
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rv_editing;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.img_overlay;
            ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            // All twelve lookups passed. rootView is passed twice, once as the root and once as
            // topLayout.
            return new ActivityEditingBinding(((RelativeLayout) rootView), gpuImageView, adView,
                    leftImage, rightImage, iconImage, thumbImage, constraintLayout,
                    linearLayoutCompat, topLayout, linearLayout, bottomLayout, recyclerView,
                    overlayImage);
        }
        // getResourceName turns the numeric id into a readable package:id/name form for the
        // message. It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
