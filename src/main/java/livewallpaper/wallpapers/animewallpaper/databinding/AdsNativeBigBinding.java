/*
 * Binds the tree inflated from R.layout.z, whose root must be an IkmWidgetAdLayout, to seven
 * required children: an icon, three text views, an IkmWidgetMediaView and two LinearLayouts. The
 * inflate overloads create the tree and hand its root to bind. bind either returns a fully
 * populated binding or throws, naming the first id it could not find.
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

public final class AdsNativeBigBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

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

  @NonNull
  public final TextView titleView;

  /**
   * Argument order differs from field order, and three TextView parameters sit side by side, so a
   * swap compiles silently; follow this list as bind does.
   */
  public AdsNativeBigBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull TextView titleView,
      @NonNull TextView bodyView, @NonNull TextView callToActionView,
      @NonNull IkmWidgetMediaView mediaView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.titleView = titleView;
  }

  @NonNull
  public static AdsNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.z, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeBigBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run J0, K0, L0, M0, N0, m3, n3 and stop at the first miss; a tree lacking both L0
    // and n3 reports only L0.
    missingId: {
      id = R.id.J0;
      // A child found under this id but of another class fails with ClassCastException on the
      // typed assignment.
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

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root class would surface as ClassCastException.
      return new AdsNativeBigBinding((IkmWidgetAdLayout) rootView, iconView, titleView, bodyView,
          callToActionView, mediaView, contentLayout, footerLayout);
    }
    // Turns the id into its package:type/entry name for the message; an id without a resource
    // entry throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
