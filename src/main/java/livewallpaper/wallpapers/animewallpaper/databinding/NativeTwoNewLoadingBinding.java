/*
 * Binds the layout R.layout.L0, whose root is a ShimmerFrameLayout. It exposes an image, three
 * text views, a media view and two linear layouts, found under the same ids NativeTwoNewBinding
 * uses. inflate creates the tree and hands it to bind. bind resolves each id in order and either
 * builds a complete instance or throws, naming the first absent id. When built through bind,
 * rootView and shimmerView are the same object, so the shimmer can be reached through either
 * field.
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

public final class NativeTwoNewLoadingBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final IkmWidgetMediaView mediaView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Assigns without checks. When called from bind, rootView and shimmerView receive the same
   * reference.
   */
  public NativeTwoNewLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView titleText, @NonNull TextView bodyText,
      @NonNull TextView ctaText, @NonNull IkmWidgetMediaView mediaView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.ctaText = ctaText;
    this.mediaView = mediaView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static NativeTwoNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeTwoNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's ShimmerFrameLayout and not the
    // parent. Attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.L0, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeTwoNewLoadingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in the same order as in NativeTwoNewBinding, so a layout missing the same view
    // reports the same id from both classes.
    missingId: {
      id = R.id.J0;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView ctaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.N0;
      IkmWidgetMediaView mediaView = (IkmWidgetMediaView) ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.m3;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.n3;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The shimmer view is the root itself, not a child found by id, so it cannot be missing. A
      // root of another type fails here with ClassCastException instead.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      // Only reached after all seven child lookups succeed. The root is cast a second time for the
      // rootView field, giving both fields one object.
      return new NativeTwoNewLoadingBinding((ShimmerFrameLayout) rootView, image, titleText,
          bodyText, ctaText, mediaView, topLayout, bottomLayout, shimmerView);
    }
    // The id holds whichever lookup failed last, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
