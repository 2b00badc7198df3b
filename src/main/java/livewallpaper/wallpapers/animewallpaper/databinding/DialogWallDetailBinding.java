/*
 * Binds the dialog_wall_detail layout, a LinearLayout root with six required TextViews, into one
 * holder of final fields. Both inflate methods go through bind. bind searches for the six children
 * in field order and either returns a fully populated holder or throws, naming the first absent
 * ID.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogWallDetailBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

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

  public DialogWallDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Returns the same root the constructor stored, typed as LinearLayout so callers need no cast.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater keeps parent only as the source of layout parameters; attaching,
   * if asked, happens afterwards through addView, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  public static DialogWallDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If wall_detail_text_view4 is missing, the first three lookups succeed and id is left at
    // R.id.wall_detail_text_view4. Text views five and six are then never looked up.
    missingId: {
      id = R.id.wall_detail_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wall_detail_text_view2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wall_detail_text_view3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.wall_detail_text_view4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.wall_detail_text_view5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.wall_detail_text_view6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException even when all six children exist.
      return new DialogWallDetailBinding((LinearLayout) rootView, textView, textView2, textView3,
          textView4, textView5, textView6);
    }
    // The message names the ID held in id at the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
