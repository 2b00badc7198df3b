/*
 * Binds the views of a second settings layout, whose root is a CoordinatorLayout, to typed final
 * fields. The inflate overloads create the tree and pass its root to bind. bind resolves 14
 * required children by id and either returns a complete instance or throws, naming the first id it
 * could not find.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Every field is final and assigned once in the constructor, so an instance always refers to the
 * tree it was bound from.
 */
public final class ActivitySettingnewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final TextView appname;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llchangesize;

  @NonNull
  public final RelativeLayout xx;

  @NonNull
  public final RelativeLayout rlspinnerbox;

  @NonNull
  public final Spinner spinnerHshape;

  @NonNull
  public final Spinner spinnerVshape;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final ToggleButton toggleButton2;

  @NonNull
  public final ToggleButton toggleButton3;

  @NonNull
  public final ToggleButton toggleButton4;

  @NonNull
  public final ToggleButton toggleButton5;

  /**
   * Assigns its arguments without checks. Non-null values are guaranteed only when bind is the
   * caller.
   */
  public ActivitySettingnewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appbar, @NonNull TextView appname, @NonNull IkmWidgetAdView adView,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llchangesize,
      @NonNull RelativeLayout xx, @NonNull RelativeLayout rlspinnerbox,
      @NonNull Spinner spinnerHshape, @NonNull Spinner spinnerVshape,
      @NonNull ToggleButton toggleButton1, @NonNull ToggleButton toggleButton2,
      @NonNull ToggleButton toggleButton3, @NonNull ToggleButton toggleButton4,
      @NonNull ToggleButton toggleButton5) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appname = appname;
    this.adView = adView;
    this.ivBack = ivBack;
    this.llchangesize = llchangesize;
    this.xx = xx;
    this.rlspinnerbox = rlspinnerbox;
    this.spinnerHshape = spinnerHshape;
    this.spinnerVshape = spinnerVshape;
    this.toggleButton1 = toggleButton1;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
    this.toggleButton5 = toggleButton5;
  }

  /**
   * Returns the CoordinatorLayout that bind cast from its argument. All other fields are found
   * somewhere below it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand only when asked, so parent mainly supplies layout
   * params. Attaching requires a non-null parent.
   */
  public static ActivitySettingnewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 14 children in field order and stops at the first one missing. The later lookups
   * are never made, so only that first id is reported.
   */
  @NonNull
  public static ActivitySettingnewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the layout has no view with R.id.a, the very first break fires, id still
      // equals R.id.a, and the exception names that resource.
      id = R.id.a;
      LinearLayout appbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.f;
      TextView appname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.m;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // R.id values are shared across the whole app, so this is the same id ActivitySettingBinding
      // uses for its llchangesize. Each binding still searches only the tree it is given.
      id = R.id.T2;
      LinearLayoutCompat llchangesize = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llchangesize == null) {
        break missingId;
      }

      id = R.id.h3;
      RelativeLayout xx = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (xx == null) {
        break missingId;
      }

      id = R.id.Z4;
      RelativeLayout rlspinnerbox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlspinnerbox == null) {
        break missingId;
      }

      id = R.id.X5;
      Spinner spinnerHshape = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerHshape == null) {
        break missingId;
      }

      id = R.id.Y5;
      Spinner spinnerVshape = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerVshape == null) {
        break missingId;
      }

      id = R.id.k6;
      ToggleButton toggleButton1 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.l6;
      ToggleButton toggleButton2 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton2 == null) {
        break missingId;
      }

      id = R.id.n6;
      ToggleButton toggleButton3 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton3 == null) {
        break missingId;
      }

      id = R.id.p6;
      ToggleButton toggleButton4 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton4 == null) {
        break missingId;
      }

      id = R.id.q6;
      ToggleButton toggleButton5 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton5 == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeed. It also requires the layout root to be a
      // CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivitySettingnewBinding((CoordinatorLayout) rootView, appbar, appname, adView,
          ivBack, llchangesize, xx, rlspinnerbox, spinnerHshape, spinnerVshape, toggleButton1,
          toggleButton2, toggleButton3, toggleButton4, toggleButton5);
    }
    // The id left over from the failed lookup is turned into its resource name, so the
    // NullPointerException message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
