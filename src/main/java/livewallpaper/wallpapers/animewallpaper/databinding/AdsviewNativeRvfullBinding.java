/*
 * Binds the tree inflated from R.layout.F, a RelativeLayout root, to one required IkmWidgetAdView
 * child with id D2, the same id AdsviewNativeRvBinding reads under a LinearLayout root. inflate
 * builds the tree and calls bind, which returns the binding or throws naming D2.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class AdsviewNativeRvfullBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  public AdsviewNativeRvfullBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsviewNativeRvfullBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsviewNativeRvfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind.
    View root = inflater.inflate(R.layout.F, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsviewNativeRvfullBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.D2;
      // A D2 view of another class fails with ClassCastException on this typed assignment.
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after D2 was
      // found.
      return new AdsviewNativeRvfullBinding((RelativeLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
