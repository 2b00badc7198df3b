/*
 * Binds R.layout.N0, whose root is a CardView, to a layout guideline, three star images and two
 * text views. inflate creates the tree and passes it to bind. bind finds each child by id in order
 * and constructs the binding only when all six exist; otherwise it throws with the first missing
 * id. The binding stores references only and keeps no other state.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class NewratedailogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView star1Image;

  @NonNull
  public final ImageView star2Image;

  @NonNull
  public final ImageView star3Image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView buttonText;

  /**
   * Plain assignment of the already-resolved views. bind is where their presence is checked.
   */
  public NewratedailogBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView star1Image, @NonNull ImageView star2Image,
      @NonNull ImageView star3Image, @NonNull TextView titleText,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.star1Image = star1Image;
    this.star2Image = star2Image;
    this.star3Image = star3Image;
    this.titleText = titleText;
    this.buttonText = buttonText;
  }

  @NonNull
  public static NewratedailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewratedailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the CardView itself. The optional
    // attachment happens afterwards.
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewratedailogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The guideline is looked up and held like any other view. A layout without R.id.z1 fails to
      // bind even though a guideline draws nothing.
      id = R.id.z1;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The three stars are checked in the order E4, F4, G4. If several are missing, the
      // lowest-numbered star field is the one reported.
      id = R.id.E4;
      ImageView star1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1Image == null) {
        break missingId;
      }

      id = R.id.F4;
      ImageView star2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2Image == null) {
        break missingId;
      }

      id = R.id.G4;
      ImageView star3Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3Image == null) {
        break missingId;
      }

      id = R.id.h6;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.V6;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. The cast throws ClassCastException if the
      // root is not a CardView.
      return new NewratedailogBinding((CardView) rootView, guideline, star1Image, star2Image,
          star3Image, titleText, buttonText);
    }
    // Builds the message from the resource name of the last id tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
