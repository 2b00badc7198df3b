/*
 * Gives typed access to the native_one_new ad layout, which has an icon, three text views and left
 * and right LinearLayout panels, but no media view. inflate builds the tree and calls bind with
 * its root. bind resolves six children by id, in order, and stops at the first missing one. Only
 * when all six are present does bind cast the root to IkmWidgetAdLayout and construct the binding.
 * All fields are final and set once.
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

import livewallpaper.wallpapers.animewallpaper.R;

public final class NativeOneNewBinding {
  @NonNull
  public final IkmWidgetAdLayout adLayout;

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

  public NativeOneNewBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView ctaText, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel) {
    // adLayout holds the inflated root itself, so it stands for the whole ad tree.
    this.adLayout = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.ctaText = ctaText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @NonNull
  public static NativeOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned. A true attachToParent then adds
    // it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.native_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeOneNewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first absent view. The
    // lookup order here begins with ad_icon, which fixes which id is reported when several are
    // missing.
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

      // The root is cast only after all six children are found. A root of another type raises
      // ClassCastException, not the missing-view error.
      return new NativeOneNewBinding((IkmWidgetAdLayout) rootView, iconImage, titleText, bodyText,
          ctaText, leftPanel, rightPanel);
    }
    // For example, if ad_right_panel is absent, the exception message ends with
    // "<package>:id/ad_right_panel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
