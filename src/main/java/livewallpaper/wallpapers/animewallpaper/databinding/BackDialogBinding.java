/*
 * Gives typed access to a dialog layout rooted in a ConstraintLayout: an ad widget view, an image,
 * a Lottie animation view, a frame container and four text views. Both inflate overloads funnel
 * into bind, which searches rootView for eight children by id in a fixed order before building the
 * instance. The first missing child ends the search with an exception naming it, so no field of a
 * returned binding is null. Callers use rootView directly as the root.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class BackDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be an IkmWidgetAdView in the layout; the assignment cast from the generic lookup rejects
   * any other view class with ClassCastException.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView positiveButtonText;

  @NonNull
  public final TextView negativeButtonText;

  public BackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull IkmWidgetAdView adView,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout frameContainer,
      @NonNull TextView positiveButtonText, @NonNull TextView negativeButtonText) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.animationView = animationView;
    this.frameContainer = frameContainer;
    this.positiveButtonText = positiveButtonText;
    this.negativeButtonText = negativeButtonText;
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to compute layout params, because attach is false here. Attaching is
    // done afterward by addView, so a null parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and falls through to the error path with id still set to
    // the lookup that returned null.
    missingId: {
      id = R.id.n;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.t0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.n1;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.t1;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.g4;
      TextView positiveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonText == null) {
        break missingId;
      }

      // This is the last lookup: reaching past it means all eight children exist under rootView.
      id = R.id.V6;
      TextView negativeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new BackDialogBinding((ConstraintLayout) rootView, adView, imageView, titleText,
          messageText, animationView, frameContainer, positiveButtonText, negativeButtonText);
    }
    // Example: if n, t0 and d1 are found but e1 is not, id equals R.id.e1 here, and
    // getResourceName turns it into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
