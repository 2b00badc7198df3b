/*
 * Gives typed access to the views of the native_four_new ad layout, whose root is an
 * IkmWidgetAdLayout. inflate creates the tree and hands the root to bind. bind resolves seven
 * children by id in declaration order and stops at the first absent one. Once every child is
 * present, bind casts the root and builds the binding. The fields are final, so each binding stays
 * tied to the single tree it was built from.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class NativeFourNewBinding {
  @NonNull
  public final IkmWidgetAdLayout adLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final IkmWidgetMediaView mediaView;

  public NativeFourNewBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull ImageView coverImage, @NonNull TextView titleText, @NonNull TextView bodyText,
      @NonNull TextView ctaText, @NonNull IkmWidgetMediaView mediaView) {
    // The root view is stored as adLayout. It is the whole inflated tree, not one of the looked-up
    // children.
    this.adLayout = rootView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.ctaText = ctaText;
    this.mediaView = mediaView;
  }

  @NonNull
  public static NativeFourNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params, and the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFourNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent. Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_four_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFourNewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves id holding the first view not found. The
    // order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.ad_content_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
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

      // The IkmWidgetAdLayout cast runs only after all lookups succeed. A root of a different type
      // fails with ClassCastException rather than the missing-view message.
      return new NativeFourNewBinding((IkmWidgetAdLayout) rootView, rootLayout, iconImage,
          coverImage, titleText, bodyText, ctaText, mediaView);
    }
    // For example, if ad_call_to_action is absent, the message reads "Missing required view with
    // ID: <package>:id/ad_call_to_action".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
