/*
 * Binds the dialog_setwall layout: a LinearLayout root with a close control and four option rows
 * for both, home, lock and live, each a LinearLayoutCompat. inflate builds the tree and calls
 * bind. bind resolves the five children by id in order and throws, naming the first that is
 * missing. A returned binding has every row set.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogSetwallBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat setwallClose;

  @NonNull
  public final LinearLayoutCompat optionBoth;

  @NonNull
  public final LinearLayoutCompat optionHome;

  @NonNull
  public final LinearLayoutCompat optionLock;

  @NonNull
  public final LinearLayoutCompat optionLive;

  public DialogSetwallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat setwallClose, @NonNull LinearLayoutCompat optionBoth,
      @NonNull LinearLayoutCompat optionHome, @NonNull LinearLayoutCompat optionLock,
      @NonNull LinearLayoutCompat optionLive) {
    this.rootView = rootView;
    this.setwallClose = setwallClose;
    this.optionBoth = optionBoth;
    this.optionHome = optionHome;
    this.optionLock = optionLock;
    this.optionLive = optionLive;
  }

  /**
   * Returns the LinearLayout root passed in by bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetwallBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the return value; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetwallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Close is checked first, then both, home, lock, live; a layout lacking option_lock and
    // option_live reports option_lock.
    missingId: {
      id = R.id.setwall_close;
      // The close control is looked up as a LinearLayoutCompat container, not as a button or
      // image.
      LinearLayoutCompat setwallClose =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (setwallClose == null) {
        break missingId;
      }

      id = R.id.option_both;
      LinearLayoutCompat optionBoth = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionBoth == null) {
        break missingId;
      }

      id = R.id.option_home;
      LinearLayoutCompat optionHome = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionHome == null) {
        break missingId;
      }

      id = R.id.option_lock;
      LinearLayoutCompat optionLock = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionLock == null) {
        break missingId;
      }

      id = R.id.option_live;
      LinearLayoutCompat optionLive = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionLive == null) {
        break missingId;
      }

      // The root is cast to LinearLayout while the rows are LinearLayoutCompat, so the layout must
      // match each of these types exactly or by subclass.
      return new DialogSetwallBinding((LinearLayout) rootView, setwallClose, optionBoth, optionHome,
          optionLock, optionLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
