/*
 * Binds the dialog_prepair_loading_ads layout: a RelativeLayout root holding a text label and a
 * SpinKitView spinner from the spinkit library. inflate creates the tree and calls bind. bind
 * finds both children by id and throws on the first that is absent.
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

import com.github.ybq.android.spinkit.SpinKitView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogPrepairLoadingAdsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView loadingAdsText;

  @NonNull
  public final SpinKitView loadingSpinner;

  public DialogPrepairLoadingAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingAdsText, @NonNull SpinKitView loadingSpinner) {
    this.rootView = rootView;
    this.loadingAdsText = loadingAdsText;
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lends layout params; the view is added only if attachToParent is true,
    // which then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_prepair_loading_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Text is checked before the spinner, so if both are missing, loading_ads_text is the id
    // reported.
    missingId: {
      id = R.id.loading_ads_text;
      TextView loadingAdsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAdsText == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // The view with this id must be a SpinKitView or a subclass of it, or the cast throws.
      SpinKitView loadingSpinner = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new DialogPrepairLoadingAdsBinding((RelativeLayout) rootView, loadingAdsText,
          loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
