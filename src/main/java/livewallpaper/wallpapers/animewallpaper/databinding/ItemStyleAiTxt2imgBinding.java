/*
 * Binds layout x0, whose root is a ConstraintLayout, to typed references for its image, text and
 * container children. inflate builds the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind checks four children by id and throws, naming the first one missing.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemStyleAiTxt2imgBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView imgAnime;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as a plain View, so bind accepts any view class at R.id.s8 without a cast.
   */
  @NonNull
  public final View viewBtn;

  public ItemStyleAiTxt2imgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView imgAnime,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvName, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgAnime = imgAnime;
    this.linearLayout = linearLayout;
    this.tvName = tvName;
    this.viewBtn = viewBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleAiTxt2imgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStyleAiTxt2imgBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view separate from parent while still taking layout
    // parameters from it, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.x0, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleAiTxt2imgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.R1;
      ShapeableImageView imgAnime = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAnime == null) {
        break missingId;
      }

      id = R.id.P2;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.U7;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.s8;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new ItemStyleAiTxt2imgBinding((ConstraintLayout) rootView, constraintLayout, imgAnime,
          linearLayout, tvName, viewBtn);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; for example, a
    // missing R.id.U7 after the image and linear layout are found reports R.id.U7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
