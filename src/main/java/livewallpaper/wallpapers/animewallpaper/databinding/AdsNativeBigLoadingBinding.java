/*
 * Binds the tree inflated from R.layout.A, whose root is a ShimmerFrameLayout, to the same seven
 * ids and child types that AdsNativeBigBinding uses. The inflate overloads create the tree and
 * pass its root to bind. bind finds the children in a fixed order, then stores the root twice, as
 * rootView and as shimmerContainer. If a child is absent, a NullPointerException naming the first
 * missing id is thrown instead of a binding being returned.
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
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class AdsNativeBigLoadingBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView callToActionView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final IkmWidgetMediaView mediaView;

  /**
   * Refers to the same ShimmerFrameLayout as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order differs from the field order and places several TextViews together, so
   * arguments must follow this list exactly.
   */
  public AdsNativeBigLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull TextView titleView,
      @NonNull TextView bodyView, @NonNull TextView callToActionView,
      @NonNull IkmWidgetMediaView mediaView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.shimmerContainer = shimmerContainer;
    this.titleView = titleView;
  }

  @NonNull
  public static AdsNativeBigLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeBigLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.A, parent, false);
    // A true flag needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeBigLoadingBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The order J0, K0, L0, M0, N0, m3, n3 decides which id is reported: with K0 and m3 both
    // absent, the message names K0 and m3 is never searched.
    missingId: {
      id = R.id.J0;
      // A view found under this id but of the wrong class fails with ClassCastException on this
      // assignment.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.N0;
      IkmWidgetMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.m3;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.n3;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Runs only once all seven children exist, so a root of another class throws
      // ClassCastException after the children were checked, not before.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new AdsNativeBigLoadingBinding((ShimmerFrameLayout) rootView, iconView, titleView,
          bodyView, callToActionView, mediaView, contentLayout, footerLayout, shimmerContainer);
    }
    // getResourceName yields the package:type/entry form, and throws Resources.NotFoundException
    // for an id without an entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
