/*
 * Turns the dialog_inspiration_detail layout into a binding with typed references to its
 * ConstraintLayout root, a close ImageView, a RoundedImageView from the makeramen library and five
 * TextViews. inflate builds the view tree and passes it to bind. bind looks up the seven children
 * by id, stops at the first missing one and throws NullPointerException with that id's resource
 * name. A returned binding therefore never holds a null field.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogInspirationDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailClose;

  @NonNull
  public final RoundedImageView detailImage;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView detailCategory;

  @NonNull
  public final TextView detailInfo;

  @NonNull
  public final TextView detailApply;

  public DialogInspirationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailClose, @NonNull RoundedImageView detailImage,
      @NonNull TextView detailName, @NonNull TextView detailDescription,
      @NonNull TextView detailCategory, @NonNull TextView detailInfo,
      @NonNull TextView detailApply) {
    this.rootView = rootView;
    this.detailClose = detailClose;
    this.detailImage = detailImage;
    this.detailName = detailName;
    this.detailDescription = detailDescription;
    this.detailCategory = detailCategory;
    this.detailInfo = detailInfo;
    this.detailApply = detailApply;
  }

  @NonNull
  public static DialogInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root, not the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_inspiration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspirationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked in declaration order from detail_close to detail_apply, and id always
    // holds the id of the current lookup, so the reported name is the first absent view in that
    // order.
    missingId: {
      id = R.id.detail_close;
      ImageView detailClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailClose == null) {
        break missingId;
      }

      id = R.id.detail_image;
      // The cast requires the layout to declare this view as a RoundedImageView or a subclass of
      // it; a plain ImageView with this id fails here with ClassCastException.
      RoundedImageView detailImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_description;
      TextView detailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_category;
      TextView detailCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailCategory == null) {
        break missingId;
      }

      id = R.id.detail_info;
      TextView detailInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.detail_apply;
      TextView detailApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailApply == null) {
        break missingId;
      }

      // The root is cast last; all seven children were non-null to reach this line.
      return new DialogInspirationDetailBinding((ConstraintLayout) rootView, detailClose,
          detailImage, detailName, detailDescription, detailCategory, detailInfo, detailApply);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
