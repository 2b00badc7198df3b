/*
 * Binds the layout R.layout.k, exposing seven required child views and the RelativeLayout root as
 * final fields. inflate creates the tree and passes it to bind. bind looks up each ID in order and
 * builds the binding only when all are present; otherwise it throws NullPointerException naming
 * the first missing resource.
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

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final  class ActivityPreviewUpBinding
{
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ImageView img;

  /**
   * A FrameLayout in this layout, looked up under R.id.N3; bind's cast requires exactly this class
   * or a subclass.
   */
  @NonNull
  public final FrameLayout imgBack;

  @NonNull
  public final LinearLayout layoutSubFunction;

  @NonNull
  public final RelativeLayout layoutSubText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  /**
   * Stores the seven views and root as given; the non-null guarantee comes from bind.
   */
  public ActivityPreviewUpBinding(
      @NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView,
      @NonNull ImageView img,
      @NonNull FrameLayout imgBack,
      @NonNull LinearLayout layoutSubFunction,
      @NonNull RelativeLayout layoutSubText,
      @NonNull TextView subText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.adView = adView;
    this.img = img;
    this.imgBack = imgBack;
    this.layoutSubFunction = layoutSubFunction;
    this.layoutSubText = layoutSubText;
    this.subText = subText;
    this.text = text;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand after inflating with attachToRoot false, so bind receives the
   * new root and not the parent. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityPreviewUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven IDs in order and stops at the first absent one. A found view of the wrong
   * class throws ClassCastException instead.
   */
  @NonNull
  public static ActivityPreviewUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.z2;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.N3;
      FrameLayout imgBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.O3;
      LinearLayout layoutSubFunction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubFunction == null) {
        break missingId;
      }

      id = R.id.Q5;
      RelativeLayout layoutSubText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubText == null) {
        break missingId;
      }

      id = R.id.r7;
      TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all seven lookups return a view; the root cast to RelativeLayout
      // happens here.
      return new ActivityPreviewUpBinding((RelativeLayout) rootView, adView, img, imgBack,
          layoutSubFunction, layoutSubText, subText, text);
    }
    // Example: if only the lookup under R.id.z7 fails, id equals R.id.z7 here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
