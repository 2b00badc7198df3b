/*
 * Binds the layout R.layout.j and returns its nine required child views with their RelativeLayout
 * root. inflate builds the tree, bind looks up each child ID in a fixed order, and the constructor
 * stores the results. The first missing ID stops binding with a NullPointerException naming that
 * resource, so every field of a returned binding is non-null.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final  class ActivityPermissionBinding
{
  /**
   * Root of the tree; bind casts it to RelativeLayout only after all nine child lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layoutImportant;

  /**
   * The platform android.widget.Switch, so the cast in bind needs that class or a subclass in the
   * layout.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvImportantTitle;

  @NonNull
  public final TextView tvSubImportant;

  @NonNull
  public final TextView tvTurnOn;

  @NonNull
  public final TextView txtStatus;

  /**
   * Stores the views resolved by bind unchanged and performs no validation of its own.
   */
  public ActivityPermissionBinding(
      @NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView,
      @NonNull AppCompatImageView backButton,
      @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout layoutImportant,
      @NonNull Switch switchBtn,
      @NonNull TextView tvImportantTitle,
      @NonNull TextView tvSubImportant,
      @NonNull TextView tvTurnOn,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.layoutImportant = layoutImportant;
    this.switchBtn = switchBtn;
    this.tvImportantTitle = tvImportantTitle;
    this.tvSubImportant = tvSubImportant;
    this.tvTurnOn = tvTurnOn;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root, then adds it by
   * hand. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rootView is not a ViewGroup, findChildViewById returns null on the first step, and
   * the error names R.id.n rather than reporting a bad root.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.I0;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.V2;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.s4;
      ConstraintLayout layoutImportant = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImportant == null) {
        break missingId;
      }

      id = R.id.j6;
      Switch switchBtn = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.x6;
      TextView tvImportantTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTitle == null) {
        break missingId;
      }

      id = R.id.z6;
      TextView tvSubImportant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubImportant == null) {
        break missingId;
      }

      id = R.id.A6;
      TextView tvTurnOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      id = R.id.B6;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((RelativeLayout) rootView, adView, backButton,
          frameLayout, layoutImportant, switchBtn, tvImportantTitle, tvSubImportant, tvTurnOn,
          txtStatus);
    }
    // id still holds the last ID tried, which is the first one whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
