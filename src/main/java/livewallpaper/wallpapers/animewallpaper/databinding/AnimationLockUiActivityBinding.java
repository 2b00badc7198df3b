/*
 * Binds a layout's player view, two images, two containers and six text views into final fields;
 * one of the text views is the custom LockHourTextView. inflate inflates without attaching,
 * optionally adds the root to the given parent, then calls bind. bind resolves eleven children by
 * id in a fixed order and casts the root to CoordinatorLayout. Any absent child stops the lookup
 * and raises an exception naming that id, so a caller gets either a complete binding or none.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.UtilCode.LockHourTextView;

public final class AnimationLockUiActivityBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as LockHourTextView, so the view under R.id.u7 in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LockHourTextView hourText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView footerText;

  public AnimationLockUiActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlayerView playerView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout linearContainer,
      @NonNull RelativeLayout relativeContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull LockHourTextView hourText,
      @NonNull TextView timeText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.linearContainer = linearContainer;
    this.relativeContainer = relativeContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.hourText = hourText;
    this.timeText = timeText;
    this.footerText = footerText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationLockUiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationLockUiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationLockUiActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. id is reassigned before
    // each search, so after a break it names the child that was not found.
    missingId: {
      id = R.id.D1;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.y3;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.X4;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.b7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r7;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.s7;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.u7;
      // The generic lookup result is cast on assignment, so a view of another class at this id
      // throws ClassCastException instead of breaking out.
      LockHourTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.x7;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found, so a root of the wrong type
      // shows up as ClassCastException, not as the missing-view exception.
      return new AnimationLockUiActivityBinding((CoordinatorLayout) rootView, playerView, firstImage,
          secondImage, linearContainer, relativeContainer, titleText, subtitleText, dateText,
          hourText, timeText, footerText);
    }
    // Example: if every lookup through s7 succeeds but u7 is absent, the break leaves id at
    // R.id.u7, and the resource lookup turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
