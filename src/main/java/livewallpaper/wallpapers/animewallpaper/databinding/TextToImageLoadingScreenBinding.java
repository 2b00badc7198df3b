/*
 * Holds typed references to the nine child views and the RelativeLayout root of the
 * text_to_image_loading_screen layout. inflate creates the view tree and passes it to bind, and
 * bind can also wrap a tree inflated elsewhere; either way every child ID has to be present or no
 * binding is made. Apart from the view types, which include two ad widget views, a Lottie
 * animation view and an AutoScrollContent, it works the same way as TextToImageFragmentBinding:
 * final fields set once and read directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dalnebex.studios.autoscrollcontent.AutoScrollContent;

import livewallpaper.wallpapers.animewallpaper.R;

public final class TextToImageLoadingScreenBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * adView and adView2 share the same ad widget type and are both required; bind fails if the
   * layout drops either one.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final IkmWidgetAdView adView2;

  @NonNull
  public final ConstraintLayout conLayoutTextToImage;

  @NonNull
  public final FrameLayout frameLayoutDetail;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Despite the rv prefix, this field is an AutoScrollContent, and rvTextToImageLoadingScreen
   * below is a RelativeLayout, not a RecyclerView.
   */
  @NonNull
  public final AutoScrollContent rvAutoScrollTextToImageLoadingScreen;

  @NonNull
  public final RelativeLayout rvTextToImageLoadingScreen;

  @NonNull
  public final TextView tvTextToImageLoadingScreen;

  /**
   * Assigns the ten references as given; only bind guarantees they are non-null.
   */
  public TextToImageLoadingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull IkmWidgetAdView adView2,
      @NonNull ConstraintLayout conLayoutTextToImage, @NonNull FrameLayout frameLayoutDetail,
      @NonNull ImageView imageView33, @NonNull LottieAnimationView lottieView,
      @NonNull AutoScrollContent rvAutoScrollTextToImageLoadingScreen,
      @NonNull RelativeLayout rvTextToImageLoadingScreen,
      @NonNull TextView tvTextToImageLoadingScreen) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView2 = adView2;
    this.conLayoutTextToImage = conLayoutTextToImage;
    this.frameLayoutDetail = frameLayoutDetail;
    this.imageView33 = imageView33;
    this.lottieView = lottieView;
    this.rvAutoScrollTextToImageLoadingScreen = rvAutoScrollTextToImageLoadingScreen;
    this.rvTextToImageLoadingScreen = rvTextToImageLoadingScreen;
    this.tvTextToImageLoadingScreen = tvTextToImageLoadingScreen;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextToImageLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextToImageLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching is a separate addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.text_to_image_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine IDs in the order listed, stopping at the first absent one, and casts the root
   * to RelativeLayout once all are found.
   */
  @NonNull
  public static TextToImageLoadingScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // A break leaves id pointing at the missing ID, which the exception after the block reports by
    // resource name.
    missingId: {
      id = R.id.adView;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView2;
      IkmWidgetAdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.conLayoutTextToImage;
      ConstraintLayout conLayoutTextToImage = ViewBindings.findChildViewById(rootView, id);
      if (conLayoutTextToImage == null) {
        break missingId;
      }

      id = R.id.frameLayoutDetail;
      FrameLayout frameLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDetail == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rvAutoScrollTextToImageLoadingScreen;
      AutoScrollContent rvAutoScrollTextToImageLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoScrollTextToImageLoadingScreen == null) {
        break missingId;
      }

      id = R.id.rvTextToImageLoadingScreen;
      RelativeLayout rvTextToImageLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvTextToImageLoadingScreen == null) {
        break missingId;
      }

      id = R.id.tvTextToImageLoadingScreen;
      TextView tvTextToImageLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToImageLoadingScreen == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // fails with ClassCastException here.
      return new TextToImageLoadingScreenBinding((RelativeLayout) rootView, adView, adView2,
          conLayoutTextToImage, frameLayoutDetail, imageView33, lottieView,
          rvAutoScrollTextToImageLoadingScreen, rvTextToImageLoadingScreen,
          tvTextToImageLoadingScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
