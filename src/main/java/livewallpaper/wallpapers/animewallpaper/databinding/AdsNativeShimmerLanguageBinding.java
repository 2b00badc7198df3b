/*
 * Binds the tree inflated from R.layout.C, whose root is a ShimmerFrameLayout, to the same seven
 * ids and child types that AdsNativeLanguageBinding reads. The inflate overloads create the tree
 * and pass its root to bind. bind finds each child in order and then stores the root twice, as
 * rootView and as shimmerContainer. An absent child ends the lookups and raises a
 * NullPointerException naming its id.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class AdsNativeShimmerLanguageBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final IkmWidgetMediaView mediaView;

  /**
   * Holds the same ShimmerFrameLayout as rootView, since bind passes the one root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments follow lookup order rather than field order, with same-typed views side by side, so
   * a swapped argument still compiles.
   */
  public AdsNativeShimmerLanguageBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView iconView, @NonNull ImageView badgeView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView bodyView,
      @NonNull IkmWidgetMediaView mediaView, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.bodyView = bodyView;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.shimmerContainer = shimmerContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static AdsNativeShimmerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeShimmerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.C, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeShimmerLanguageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The order h, l, J0, K0, L0, M0, N0 decides the message: with J0 and N0 both absent, only J0
    // is named.
    missingId: {
      id = R.id.h;
      // A view of another class under this id fails with ClassCastException on the typed
      // assignment.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.J0;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.N0;
      IkmWidgetMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // Reached only after all seven children are found; a root that is not a ShimmerFrameLayout
      // then throws ClassCastException.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new AdsNativeShimmerLanguageBinding((ShimmerFrameLayout) rootView, headerLayout,
          iconView, badgeView, titleView, subtitleView, bodyView, mediaView, shimmerContainer);
    }
    // The id becomes its package:type/entry name; ids without an entry throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
