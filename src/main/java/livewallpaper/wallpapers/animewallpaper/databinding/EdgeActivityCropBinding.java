/*
 * Holds the views of the edge_activity_crop layout: two ImageViews, a CropImageView from the
 * cropper library, a LinearLayout and a TextView, all under a RelativeLayout root. The inflate
 * methods build the tree and defer to bind. bind finds each child by ID in field order and returns
 * a fully populated holder, or throws naming the first absent ID.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class EdgeActivityCropBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Taken from the crop_cropper_view child. The cast in bind requires that child to be a
   * CropImageView, so declaring another view class there fails with ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores the six views without checks; only bind confirms they were found.
   */
  public EdgeActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull CropImageView cropImageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cropImageView = cropImageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * The root is inflated detached, with parent used only for layout parameters, and added
   * afterwards when attachToParent is true; that case needs a non-null parent.
   */
  public static EdgeActivityCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edge_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeActivityCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // For example, if the layout lacks crop_linear_layout, the two image views and the cropper are
    // found first. id then stays at R.id.crop_linear_layout, and crop_text_view is never searched.
    missingId: {
      id = R.id.crop_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.crop_cropper_view;
      CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.crop_image_view2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.crop_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.crop_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all five children are non-null; the root itself must also be a
      // RelativeLayout for this cast to succeed.
      return new EdgeActivityCropBinding((RelativeLayout) rootView, imageView, cropImageView,
          imageView2, linearLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
