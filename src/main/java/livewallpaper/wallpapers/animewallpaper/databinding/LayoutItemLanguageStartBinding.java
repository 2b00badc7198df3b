/*
 * Binds layout A0, a LinearLayout root, to typed references for the children named imgCheck,
 * layoutLanguage and tvLanguageName. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind requires all three children by id before constructing the
 * binding.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class LayoutItemLanguageStartBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * A ConstraintLayout nested under the LinearLayout root, not the root itself; bind finds it by
   * R.id.G5.
   */
  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final TextView tvLanguageName;

  public LayoutItemLanguageStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ConstraintLayout layoutLanguage,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutLanguage = layoutLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemLanguageStartBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout parameters while the inflated root, not
    // parent, is returned for bind.
    View root = inflater.inflate(R.layout.A0, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of this block past the return, leaving id set to the id that was
    // not found.
    missingId: {
      id = R.id.U1;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.G5;
      ConstraintLayout layoutLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.g7;
      TextView tvLanguageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutItemLanguageStartBinding((LinearLayout) rootView, imgCheck, layoutLanguage,
          tvLanguageName);
    }
    // Example: if imgCheck is found but there is no view at R.id.G5, id stays equal to R.id.G5,
    // and getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
