/*
 * Holds typed references to twenty-three views of one screen layout, plus its RelativeLayout root,
 * so callers can reach them without repeated lookups. Control runs from inflate to bind to the
 * constructor. inflate builds the tree from R.layout.h. bind then resolves each required ID in a
 * fixed order and calls the constructor only when every view is found. A missing view throws a
 * NullPointerException naming that resource, so a binding is never created with a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final  class ActivityLiveBinding
{
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout only at the very
   * end, so a root of another type fails with ClassCastException after every child lookup has
   * already succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The two ad widget fields share a type but come from different IDs (R.id.n and R.id.m), so they
   * are separate views.
   */
  @NonNull
  public final IkmWidgetAdView adViewTop;

  @NonNull
  public final IkmWidgetAdView adViewBottom;

  @NonNull
  public final ImageView badgeBottom;

  @NonNull
  public final ImageView badgeTop;

  @NonNull
  public final ImageView badgeMid;

  /**
   * Media3 player view. Only the reference is held here; this class attaches no player to it.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final FrameLayout adViewConfigLayout;

  @NonNull
  public final ImageView brandingBottom;

  @NonNull
  public final AppCompatImageView brandingImageView;

  @NonNull
  public final TextView brandingText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ConstraintLayout exoPlayerContainer;

  @NonNull
  public final RelativeLayout exoPlayerControllerView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout loadingProgressView;

  /**
   * progressView and progressViewNative are two separate indicators: an animation view and a
   * Material linear progress bar. Each is resolved from its own ID.
   */
  @NonNull
  public final LottieAnimationView progressView;

  @NonNull
  public final LinearProgressIndicator progressViewNative;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  /**
   * Stores each argument as given and checks nothing itself. The non-null guarantee comes from
   * bind, which calls this only after every lookup has returned a view.
   */
  public ActivityLiveBinding(
      @NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adViewTop,
      @NonNull IkmWidgetAdView adViewBottom,
      @NonNull ImageView badgeBottom,
      @NonNull ImageView badgeTop,
      @NonNull ImageView badgeMid,
      @NonNull PlayerView exoPlayer,
      @NonNull FrameLayout adViewConfigLayout,
      @NonNull ImageView brandingBottom,
      @NonNull AppCompatImageView brandingImageView,
      @NonNull TextView brandingText,
      @NonNull ImageView closeButton,
      @NonNull ImageView settingsButton,
      @NonNull ConstraintLayout exoPlayerContainer,
      @NonNull RelativeLayout exoPlayerControllerView,
      @NonNull LinearLayout actionButtons,
      @NonNull RelativeLayout loadingLayout,
      @NonNull RelativeLayout loadingProgressView,
      @NonNull LottieAnimationView progressView,
      @NonNull LinearProgressIndicator progressViewNative,
      @NonNull RelativeLayout mainContentLayout,
      @NonNull LinearLayout titleContainer,
      @NonNull TextView titleText,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.adViewBottom = adViewBottom;
    this.badgeBottom = badgeBottom;
    this.badgeTop = badgeTop;
    this.badgeMid = badgeMid;
    this.exoPlayer = exoPlayer;
    this.adViewConfigLayout = adViewConfigLayout;
    this.brandingBottom = brandingBottom;
    this.brandingImageView = brandingImageView;
    this.brandingText = brandingText;
    this.closeButton = closeButton;
    this.settingsButton = settingsButton;
    this.exoPlayerContainer = exoPlayerContainer;
    this.exoPlayerControllerView = exoPlayerControllerView;
    this.actionButtons = actionButtons;
    this.loadingLayout = loadingLayout;
    this.loadingProgressView = loadingProgressView;
    this.progressView = progressView;
    this.progressViewNative = progressViewNative;
    this.mainContentLayout = mainContentLayout;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.infoText = infoText;
  }

  /**
   * Returns the same object that bind received as its root.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand. With attachToRoot true,
   * LayoutInflater.inflate returns the parent instead of the new layout root, and bind would then
   * search the wrong tree. A non-null parent still lets the inflater build layout params for the
   * root.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h, parent, false);
    // attachToParent true requires a non-null parent; with parent null this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well, provided its root is a RelativeLayout and every ID
   * below exists with the expected view class.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID whose
    // lookup failed, which the error message needs.
    int id;
    // Each step sets id, looks up the view and breaks out of this block on null. The step order
    // decides which ID is reported when several are missing, because only the first absent one is
    // ever reached.
    missingId: {
      id = R.id.n;
      // findChildViewById searches only the children of rootView, never the root itself, and
      // returns null when rootView is not a ViewGroup. A view found with the wrong class makes the
      // cast throw ClassCastException rather than yield null.
      IkmWidgetAdView adViewTop = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.m;
      IkmWidgetAdView adViewBottom = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.L;
      ImageView badgeBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeBottom == null) {
        break missingId;
      }

      id = R.id.Q;
      ImageView badgeTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTop == null) {
        break missingId;
      }

      id = R.id.W;
      ImageView badgeMid = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeMid == null) {
        break missingId;
      }

      id = R.id.o1;
      PlayerView exoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.t1;
      FrameLayout adViewConfigLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewConfigLayout == null) {
        break missingId;
      }

      id = R.id.C1;
      ImageView brandingBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandingBottom == null) {
        break missingId;
      }

      id = R.id.F1;
      AppCompatImageView brandingImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandingImageView == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView brandingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandingText == null) {
        break missingId;
      }

      id = R.id.E2;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.F2;
      ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.X2;
      ConstraintLayout exoPlayerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.a3;
      RelativeLayout exoPlayerControllerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerView == null) {
        break missingId;
      }

      id = R.id.N3;
      LinearLayout actionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.A4;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.O4;
      RelativeLayout loadingProgressView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.U4;
      LottieAnimationView progressView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.E5;
      LinearProgressIndicator progressViewNative = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressViewNative == null) {
        break missingId;
      }

      id = R.id.Q5;
      RelativeLayout mainContentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.v6;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.g8;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.T7;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root cast happens here, last.
      return new ActivityLiveBinding((RelativeLayout) rootView, adViewTop, adViewBottom,
          badgeBottom, badgeTop, badgeMid, exoPlayer, adViewConfigLayout, brandingBottom,
          brandingImageView, brandingText, closeButton, settingsButton, exoPlayerContainer,
          exoPlayerControllerView, actionButtons, loadingLayout, loadingProgressView, progressView,
          progressViewNative, mainContentLayout, titleContainer, titleText, infoText);
    }
    // Example: if the first five lookups succeed and the one for R.id.o1 returns null, id still
    // equals R.id.o1 here. The message then carries that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
