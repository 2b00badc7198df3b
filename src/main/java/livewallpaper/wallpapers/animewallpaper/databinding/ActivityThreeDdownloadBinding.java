/*
 * Holds the twenty-two required child views of the R.layout.w screen, with its RelativeLayout
 * root, as final public fields. inflate inflates the layout and passes it to bind. bind resolves
 * each child in a fixed sequence and constructs the binding only after all are found; the first
 * missing one aborts with an exception carrying its resource name. The constructor's parameters
 * follow that lookup sequence, which differs from the field declaration order. The bound views
 * include two IkmWidgetAdView slots and a parallax SurfaceView from the app's own WallpaperEngine
 * package.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperEngine.parallax.SurfaceView;

public final class ActivityThreeDdownloadBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * adViewBottom and adViewTop have the same type and are told apart only by id: bind reads
     * adViewBottom from R.id.n and adViewTop from R.id.m.
     */
    @NonNull
    public final IkmWidgetAdView adViewBottom;

    @NonNull
    public final IkmWidgetAdView adViewTop;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * LinearProgressIndicator is the Material Components class. The view at R.id.E5 must be that
     * class or a subclass for bind's assignment to succeed.
     */
    @NonNull
    public final LinearProgressIndicator downloadProgress;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final FrameLayout previewFrame;

    @NonNull
    public final ImageView previewImage;

    /**
     * This SurfaceView is the app's WallpaperEngine.parallax class, not android.view.SurfaceView.
     * The import decides which type bind expects at R.id.R5, and a view of another class there
     * fails the cast.
     */
    @NonNull
    public final SurfaceView parallaxSurface;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final ImageView shareImage;

    /**
     * Parameter order is bind's lookup order, not the field order above; for example adViewBottom
     * comes before adViewTop, and titleText before sizeText. Six ImageView parameters and several
     * TextView, FrameLayout and RelativeLayout pairs share types, so a transposed argument
     * compiles and quietly binds the wrong view.
     */
    public ActivityThreeDdownloadBinding(@NonNull RelativeLayout rootView,
            @NonNull IkmWidgetAdView adViewBottom, @NonNull IkmWidgetAdView adViewTop,
            @NonNull ImageView previewImage, @NonNull ImageView thumbnailImage,
            @NonNull ImageView favoriteImage, @NonNull FrameLayout overlayFrame,
            @NonNull ImageView shareImage, @NonNull AppCompatImageView playIcon,
            @NonNull TextView durationText, @NonNull ImageView downloadIcon,
            @NonNull ImageView closeIcon, @NonNull ConstraintLayout contentLayout,
            @NonNull RelativeLayout toolbarLayout, @NonNull LinearLayout actionBar,
            @NonNull RelativeLayout progressLayout,
            @NonNull LinearProgressIndicator downloadProgress,
            @NonNull RelativeLayout surfaceContainer, @NonNull SurfaceView parallaxSurface,
            @NonNull FrameLayout previewFrame, @NonNull LinearLayout bottomBar,
            @NonNull TextView titleText, @NonNull TextView sizeText) {
        this.rootView = rootView;
        this.adViewBottom = adViewBottom;
        this.adViewTop = adViewTop;
        this.bottomBar = bottomBar;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.downloadProgress = downloadProgress;
        this.downloadIcon = downloadIcon;
        this.durationText = durationText;
        this.overlayFrame = overlayFrame;
        this.playIcon = playIcon;
        this.previewFrame = previewFrame;
        this.previewImage = previewImage;
        this.parallaxSurface = parallaxSurface;
        this.actionBar = actionBar;
        this.progressLayout = progressLayout;
        this.surfaceContainer = surfaceContainer;
        this.sizeText = sizeText;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.thumbnailImage = thumbnailImage;
        this.favoriteImage = favoriteImage;
        this.shareImage = shareImage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThreeDdownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThreeDdownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects. The parent only supplies LayoutParams until addView runs, and addView requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThreeDdownloadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup so the failure path can report it. If R.id.X2 is
            // absent, eleven lookups have already succeeded, id stays R.id.X2, and the ten later
            // lookups are skipped.
            id = R.id.n;
            IkmWidgetAdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (adViewBottom == null) {
                break missingId;
            }

            id = R.id.m;
            IkmWidgetAdView adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.L;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.Q;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.W;
            ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = R.id.t1;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = R.id.C1;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.F1;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.I1;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.E2;
            ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.F2;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.X2;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.a3;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.N3;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.O4;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.E5;
            LinearProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgress == null) {
                break missingId;
            }

            id = R.id.Q5;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.R5;
            SurfaceView parallaxSurface = ViewBindings.findChildViewById(rootView, id);
            if (parallaxSurface == null) {
                break missingId;
            }

            id = R.id.S5;
            FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
            if (previewFrame == null) {
                break missingId;
            }

            id = R.id.v6;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.g8;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // sizeText is looked up last, so its absence is reported only when every other view
            // was found.
            id = R.id.T7;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            // All twenty-two lookups succeeded. Arguments go in lookup order to match the
            // constructor, and the root must be a RelativeLayout for the cast.
            return new ActivityThreeDdownloadBinding((RelativeLayout) rootView, adViewBottom,
                    adViewTop, previewImage, thumbnailImage, favoriteImage, overlayFrame,
                    shareImage, playIcon, durationText, downloadIcon, closeIcon, contentLayout,
                    toolbarLayout, actionBar, progressLayout, downloadProgress, surfaceContainer,
                    parallaxSurface, previewFrame, bottomBar, titleText, sizeText);
        }
        // The thrown message is the fixed prefix plus the package:type/entry resource name of
        // whichever id caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
