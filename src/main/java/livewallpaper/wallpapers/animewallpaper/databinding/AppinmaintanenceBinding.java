/*
 * Wraps a layout whose root is a LinearLayout and exposes its image, nested relative container and
 * four text views as final fields. inflate builds the tree without attaching, adds it to the
 * parent only on request, and passes the root to bind. bind finds each child by id in declaration
 * order, stops at the first that is missing, and throws with that id's resource name. Callers
 * reach the root through the public rootView field, which bind fills with the same object as
 * linearContainer.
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
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class AppinmaintanenceBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView footerText;

  public AppinmaintanenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeContainer, @NonNull LinearLayout linearContainer,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull TextView buttonText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeContainer = relativeContainer;
    this.linearContainer = linearContainer;
    this.messageText = messageText;
    this.titleText = titleText;
    this.buttonText = buttonText;
    this.footerText = footerText;
  }

  @NonNull
  public static AppinmaintanenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppinmaintanenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root params from parent but no
    // parent link. addView then attaches it on request, so attachToParent being true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppinmaintanenceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup being tried, so a break from any step reports exactly
    // that view.
    missingId: {
      id = R.id.X1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.V4;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // Not looked up: this container is the root itself, cast directly, so it and rootView are
      // one object and a non-LinearLayout root throws ClassCastException here.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.E7;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.R7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.S7;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.Z7;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the second cast of rootView cannot fail
      // once the cast above succeeded.
      return new AppinmaintanenceBinding((LinearLayout) rootView, imageView, relativeContainer,
          linearContainer, messageText, titleText, buttonText, footerText);
    }
    // Example: if X1 and V4 are found but R7 is missing, id is R.id.R7 at this point, and the
    // exception text carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
