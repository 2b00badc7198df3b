/*
 * Holds one inflated view tree as final fields: its RelativeLayout root and eleven children looked
 * up by id, so callers reach them without searching again. The inflate overloads build the tree
 * from R.layout.y and pass its root to bind. bind checks each required child in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first absent id. The
 * layoutMiddle field is not looked up; it receives the root itself.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityWallViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Always the same object as rootView, because bind passes the cast root into this constructor
   * slot.
   */
  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order than the fields are declared, and neighbouring ones often
   * share a type, so a swapped argument still compiles; callers must follow this parameter list as
   * bind does.
   */
  public ActivityWallViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout linearContainer, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutMiddle, @NonNull RelativeLayout layoutBottom,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout_* attributes against, so
   * they are dropped.
   */
  @NonNull
  public static ActivityWallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so LayoutInflater returns the new root rather than the parent,
    // while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.y, parent, false);
    // Attaching is done by hand afterwards; passing true with a null parent throws
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallViewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss, so only one id is ever reported: if both R.id.v2 and R.id.z7
    // are absent, the error names v2 and z7 is never checked.
    missingId: {
      id = R.id.m;
      // findChildViewById returns a generic type, so a child of a different class fails with
      // ClassCastException on this typed assignment rather than with the missing-view error.
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.z2;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.J3;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.N3;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.O3;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.A4;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // first seven children were found; this cast view later fills layoutMiddle.
      RelativeLayout rootView1 = (RelativeLayout) rootView;
      id = R.id.Q5;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.r7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.w7;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView1 sits in the layoutMiddle position, so layoutMiddle and rootView point at one
      // view.
      return new ActivityWallViewBinding((RelativeLayout) rootView, adView, imageLeft, imageRight,
          animationView, frameContainer, linearContainer, layoutTop, rootView1, layoutBottom,
          titleText, subtitleText, labelText);
    }
    // getResourceName returns the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
