/*
 * Binds R.layout.R0, whose root is a RelativeLayout, to an ad view, a preview image, a RichView, a
 * title, a play icon, a media3 PlayerView and a content frame. inflate builds the tree and calls
 * bind. bind resolves each id in a fixed order and either returns a fully populated binding or
 * throws with the first missing id. getRoot exposes the root for callers such as an activity's
 * setContentView. Six of the ids are the ones SavewallpaperActivityBinding uses; only R.id.o1 for
 * the player is unique to this class.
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
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.ornach.richtext.RichView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class SavelivewallpaperActivityBinding {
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
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Assigns the resolved views with no checks. bind is the path that guarantees each one is
   * non-null.
   */
  public SavelivewallpaperActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull ImageView previewImage,
      @NonNull RichView richText, @NonNull TextView titleText, @NonNull ImageView playIcon,
      @NonNull PlayerView playerView, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.adView = adView;
    this.previewImage = previewImage;
    this.richText = richText;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.contentFrame = contentFrame;
  }

  /**
   * Returns the same root object stored at construction. Each call gives the same reference.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavelivewallpaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavelivewallpaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the root detached so the result is this layout's RelativeLayout.
    // Attaching is done by hand next.
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavelivewallpaperActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The ad view is checked first, so a layout with several missing views reports R.id.m
      // whenever that one is absent.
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

      // R.id.X is bound as playIcon here and as iconImage in SavewallpaperActivityBinding. The
      // same id serves a different role in each binding.
      id = R.id.X;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The PlayerView lookup comes before the content frame, so if both are absent the message
      // names R.id.o1.
      id = R.id.o1;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.N3;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Every one of the seven lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new SavelivewallpaperActivityBinding((RelativeLayout) rootView, adView, previewImage,
          richText, titleText, playIcon, playerView, contentFrame);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
