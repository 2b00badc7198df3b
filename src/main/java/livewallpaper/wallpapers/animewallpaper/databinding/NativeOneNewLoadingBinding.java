/*
 * Binds the native_one_new_loading layout, the shimmer placeholder for the icon-and-text ad with
 * left and right panels. inflate builds the tree and passes its root to bind. bind resolves six
 * children by id, in order, and stops at the first one that is absent. On success, the root is
 * cast to ShimmerFrameLayout and stored as both rootView and shimmerFrame, so the two fields
 * always name the same object. The shimmer can therefore be driven through either field.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import livewallpaper.wallpapers.animewallpaper.R;

public final class NativeOneNewLoadingBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public NativeOneNewLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView ctaText, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.ctaText = ctaText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    // shimmerFrame refers to the same instance as rootView, because bind passes the cast root for
    // both parameters.
    this.shimmerFrame = shimmerFrame;
  }

  @NonNull
  public static NativeOneNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the caller must attach the returned shimmer
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeOneNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so that the inflated
    // root, not the parent, reaches bind. Passing a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.native_one_new_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeOneNewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break carries the first missing view's id to the
    // error path. Views later in the order are not checked once one is absent.
    missingId: {
      id = R.id.ad_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.ad_left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.ad_right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The root is the shimmer container itself, so it is taken by cast instead of by id. A root
      // of another type throws ClassCastException here.
      ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

      return new NativeOneNewLoadingBinding((ShimmerFrameLayout) rootView, iconImage, titleText,
          bodyText, ctaText, leftPanel, rightPanel, shimmerFrame);
    }
    // For example, if ad_left_panel is absent, the result is "Missing required view with ID:
    // <package>:id/ad_left_panel" as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
