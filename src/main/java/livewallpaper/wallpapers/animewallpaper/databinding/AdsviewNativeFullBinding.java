/*
 * Binds the tree inflated from R.layout.D, whose root must be a RelativeLayout, to three required
 * children: a TextView, an IkmWidgetAdView and a RelativeLayout. The inflate overloads create the
 * tree and pass its root to bind. bind either returns a full binding or throws, naming the first
 * missing id.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class AdsviewNativeFullBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The TextView comes first and the RelativeLayout last, unlike the field order; callers must
   * follow this list.
   */
  public AdsviewNativeFullBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull IkmWidgetAdView adView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsviewNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsviewNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.D, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsviewNativeFullBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Order is F, B2, Q3; if F and Q3 are both absent, only F is reported.
    missingId: {
      id = R.id.F;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.B2;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.Q3;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a non-RelativeLayout root
      // would throw ClassCastException.
      return new AdsviewNativeFullBinding((RelativeLayout) rootView, titleView, adView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
