/*
 * Wraps one inflated view tree whose root is an IkmWidgetAdLayout and holds typed references to
 * seven of its descendant views. Callers get an instance either from inflate, which builds the
 * tree from R.layout.K0 and passes it to bind, or from bind on a tree they already have. bind
 * looks up each id in a fixed order and either returns a binding with every field set or throws,
 * so no field is left null. An instance holds no other state and does not change after
 * construction.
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

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class NativeTwoNewBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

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

  /**
   * Stores the views as given, with no checks of its own; bind is the path that confirms each view
   * exists before calling this.
   */
  public NativeTwoNewBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView ctaText,
      @NonNull IkmWidgetMediaView mediaView, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.ctaText = ctaText;
    this.mediaView = mediaView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static NativeTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root is inflated without parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches separately below. The parent can still
    // supply layout params, and the inflater returns this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.K0, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeTwoNewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The ids are checked in field order and the search stops at the first miss. For example, if
    // both R.id.K0 and R.id.M0 are absent, the message names only R.id.K0.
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

      // Reaching this line means all seven lookups found a view. The root cast throws
      // ClassCastException if the inflated root is not an IkmWidgetAdLayout.
      return new NativeTwoNewBinding((IkmWidgetAdLayout) rootView, image, titleText,
          bodyText, ctaText, mediaView, topLayout, bottomLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
