/*
 * Gives typed access to the native_three_new ad layout, a row laid out by the LinearLayout found
 * as ad_row_layout, with an icon, three text views and a media view. inflate builds the tree and
 * calls bind with its root. bind looks up six children by id, in order, and stops at the first
 * absent one. When all six are present, bind casts the root to IkmWidgetAdLayout and builds the
 * immutable binding.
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

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class NativeThreeNewBinding {
  @NonNull
  public final IkmWidgetAdLayout adLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final IkmWidgetMediaView mediaView;

  public NativeThreeNewBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView ctaText, @NonNull IkmWidgetMediaView mediaView) {
    // adLayout is the inflated root, while rootLayout is the ad_row_layout child inside it.
    this.adLayout = rootView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.ctaText = ctaText;
    this.mediaView = mediaView;
  }

  @NonNull
  public static NativeThreeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no container layout params, when no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeThreeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate yields the layout root. Attaching then happens
    // through addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_three_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeThreeNewBinding bind(@NonNull View rootView) {
    int id;
    // The id of each view is stored before its search, so leaving by break leaves id holding the
    // first one not found. Only that id is reported, even if later views are also missing.
    missingId: {
      id = R.id.ad_row_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ad_media;
      IkmWidgetMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root cast follows all the lookups, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new NativeThreeNewBinding((IkmWidgetAdLayout) rootView, rootLayout, iconImage,
          titleText, bodyText, ctaText, mediaView);
    }
    // For example, if ad_media is absent, the message is "Missing required view with ID:
    // <package>:id/ad_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
