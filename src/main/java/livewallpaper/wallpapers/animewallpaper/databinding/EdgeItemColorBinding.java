/*
 * Binds the edge_item_color layout, a RelativeLayout holding one required ImageView, into a small
 * holder built by bind after its single lookup.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class EdgeItemColorBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  public EdgeItemColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is inflated detached and then
   * added with addView.
   */
  public static EdgeItemColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edge_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With only one child there is no labeled block: the one lookup either succeeds and the holder
   * is built, or the exception is thrown at once with that ID's resource name. The root must be a
   * RelativeLayout for the final cast.
   */
  @NonNull
  public static EdgeItemColorBinding bind(@NonNull View rootView) {
    int id = R.id.color_image_view;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EdgeItemColorBinding((RelativeLayout) rootView, imageView);
  }
}
