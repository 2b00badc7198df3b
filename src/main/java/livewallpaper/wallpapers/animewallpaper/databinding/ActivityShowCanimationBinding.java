/*
 * Binds the views of a display screen, whose root is a CoordinatorLayout, to typed final fields,
 * including a Media3 PlayerView for video and a Material linear progress indicator. inflate builds
 * the tree and forwards the root to bind. bind resolves 27 required children by id in field order.
 * A missing child aborts with an exception naming its id, and a full pass yields an instance whose
 * views never change afterwards.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Holds references only; it neither creates nor releases any player or ad state tied to the views
 * it exposes.
 */
public final class ActivityShowCanimationBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The field names do not follow the ids: adView is bound to R.id.n and adViewNative to R.id.m,
   * the id the settings bindings use for their adView. Go by the ids in bind when matching fields
   * to the layout.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final IkmWidgetAdView adViewNative;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final FrameLayout flPlayerView;

  @NonNull
  public final ImageView ivAnimeImg;

  /**
   * Despite the iv prefix, this is a Media3 PlayerView, the view that renders a player's video
   * output, and bind casts the found view to that class.
   */
  @NonNull
  public final PlayerView ivAnimeClip;

  /**
   * Typed as AppCompatImageView, so the view under its id must be that class or a subclass for the
   * cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout llTextAuthor;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Despite its name, this is a Material LinearProgressIndicator rather than a SeekBar. It
   * displays progress and has no drag thumb for the user.
   */
  @NonNull
  public final LinearProgressIndicator seekbarprogress;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Assigns all 28 arguments as given, with no validation. bind is what guarantees they are
   * non-null and of the right class.
   */
  public ActivityShowCanimationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull IkmWidgetAdView adViewNative,
      @NonNull RelativeLayout relativeLayout1, @NonNull FrameLayout flPlayerView,
      @NonNull ImageView ivAnimeImg, @NonNull PlayerView ivAnimeClip,
      @NonNull AppCompatImageView ivBack, @NonNull TextView textView1,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout llTextAuthor,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull LinearProgressIndicator seekbarprogress,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewNative = adViewNative;
    this.relativeLayout1 = relativeLayout1;
    this.flPlayerView = flPlayerView;
    this.ivAnimeImg = ivAnimeImg;
    this.ivAnimeClip = ivAnimeClip;
    this.ivBack = ivBack;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.relativeLayout2 = relativeLayout2;
    this.llTextAuthor = llTextAuthor;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.seekbarprogress = seekbarprogress;
    this.linearLayout3 = linearLayout3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Returns the CoordinatorLayout cast in bind. The PlayerView, the indicators and the other views
   * all sit below it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCanimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's layout params and is attached to
   * explicitly afterwards. A null parent is usable only when attachToParent is false.
   */
  public static ActivityShowCanimationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 27 lookups in field order. Each failure breaks out of the labeled block with id set to
   * that lookup's id, and success falls through to construction.
   */
  @NonNull
  public static ActivityShowCanimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if this first lookup returns null, id remains R.id.n, none of the other 26
      // lookups run, and the exception names R.id.n's resource.
      id = R.id.n;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.m;
      IkmWidgetAdView adViewNative = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewNative == null) {
        break missingId;
      }

      id = R.id.v;
      RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.t1;
      FrameLayout flPlayerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayerView == null) {
        break missingId;
      }

      id = R.id.C1;
      ImageView ivAnimeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimeImg == null) {
        break missingId;
      }

      id = R.id.D1;
      // A null result means the id is absent. If a view with this id exists but is not a
      // PlayerView, the cast throws ClassCastException instead.
      PlayerView ivAnimeClip = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimeClip == null) {
        break missingId;
      }

      id = R.id.F1;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.u2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.y2;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.J2;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.a3;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.y3;
      LinearLayout llTextAuthor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextAuthor == null) {
        break missingId;
      }

      id = R.id.E3;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.N3;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.r4;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.O4;
      RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.a5;
      RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.E5;
      LinearProgressIndicator seekbarprogress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (seekbarprogress == null) {
        break missingId;
      }

      id = R.id.v6;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Lookups run in field order, not id order, so here R.id.q7 is checked before R.id.b7. The
      // order matters only for which id gets reported when several views are missing.
      id = R.id.q7;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.b7;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.x7;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.g8;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.T7;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only after all 27 views are found. The root must also be a CoordinatorLayout, or
      // this cast throws even though every child resolved.
      return new ActivityShowCanimationBinding((CoordinatorLayout) rootView, adView, adViewNative,
          relativeLayout1, flPlayerView, ivAnimeImg, ivAnimeClip, ivBack, textView1, imageView1,
          imageView2, imageView3, imageView4, imageView5, relativeLayout2, llTextAuthor,
          linearLayout1, linearLayout2, progressBar, relativeLayout3, relativeLayout4,
          seekbarprogress, linearLayout3, textView2, textView3, textView4, textView5, textView6);
    }
    // Converts the failing id into its package:type/entry name so the NullPointerException states
    // which required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
