/*
 * Binds R.layout.S0, whose root is a RelativeLayout, to an ad view, a preview image, a RichView, a
 * title, two image views, a content frame and a footer RelativeLayout. inflate builds the tree and
 * passes it to bind. bind checks eight ids in a fixed order and builds the binding only when all
 * are found; otherwise it throws naming the first missing one. getRoot returns the stored root for
 * use as a screen's content view. The instance keeps no state beyond these final references.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.ornach.richtext.RichView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class SavewallpaperActivityBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RichView richText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Stores the views exactly as passed. No argument is checked here, unlike in bind.
   */
  public SavewallpaperActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull ImageView previewImage,
      @NonNull RichView richText, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull ImageView downloadIcon, @NonNull FrameLayout contentFrame,
      @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.previewImage = previewImage;
    this.richText = richText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.downloadIcon = downloadIcon;
    this.contentFrame = contentFrame;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns the root held since construction, the same reference on every call.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavewallpaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavewallpaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so the returned root is this layout's RelativeLayout
    // even when a parent is given.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavewallpaperActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The first five ids, m through X, match those in SavelivewallpaperActivityBinding and are
      // checked in the same order.
      id = R.id.m;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.L;
      RichView richText = (RichView) ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.V;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view under R.id.X is held here as iconImage; SavelivewallpaperActivityBinding holds it
      // as playIcon.
      id = R.id.X;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // R.id.J1 is checked before the content frame and footer, so its absence is reported ahead
      // of theirs.
      id = R.id.J1;
      ImageView downloadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.N3;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The footer lookup is last. A layout missing only R.id.A4 still fails after all seven
      // earlier lookups succeed.
      id = R.id.A4;
      RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new SavewallpaperActivityBinding((RelativeLayout) rootView, adView, previewImage,
          richText, titleText, iconImage, downloadIcon, contentFrame, footerLayout);
    }
    // getResourceName resolves the failed id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
