/*
 * Wraps the dialog_confirm_setwall layout, whose root is a LinearLayoutCompat holding a title, a
 * message and confirm and cancel TextViews. inflate creates the tree and passes it to bind. bind
 * resolves the four children by id and throws at the first absent one, so a returned binding has
 * every field set.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogConfirmSetwallBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancelSetWallpaper;

  @NonNull
  public final TextView confirmSetWallpaper;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final TextView confirmTitle;

  public DialogConfirmSetwallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancelSetWallpaper, @NonNull TextView confirmSetWallpaper,
      @NonNull TextView confirmMessage, @NonNull TextView confirmTitle) {
    this.rootView = rootView;
    this.cancelSetWallpaper = cancelSetWallpaper;
    this.confirmSetWallpaper = confirmSetWallpaper;
    this.confirmMessage = confirmMessage;
    this.confirmTitle = confirmTitle;
  }

  /**
   * Returns the root stored by the constructor, for code that needs the whole layout as one view.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSetwallBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached; the caller decides where rootView goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSetwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root; the manual addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_setwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSetwallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run cancel, confirm, message, title; if only confirm_title is missing, the three
    // earlier lookups succeed and the exception names confirm_title.
    missingId: {
      id = R.id.cancel_set_wallpaper;
      TextView cancelSetWallpaper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSetWallpaper == null) {
        break missingId;
      }

      id = R.id.confirm_set_wallpaper;
      TextView confirmSetWallpaper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmSetWallpaper == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new DialogConfirmSetwallBinding((LinearLayoutCompat) rootView, cancelSetWallpaper,
          confirmSetWallpaper, confirmMessage, confirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
