/*
 * Wraps a small layout, a RelativeLayout root with a TextView and a LinearLayout, in a binding
 * with three final fields. inflate inflates without attaching, adds the root to parent on request,
 * and calls bind. bind finds both children by id, throws naming the first missing one, and
 * otherwise casts the root and builds the instance. getRoot returns that same root.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogAnimationSetSuccessfullyBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout buttonContainer;

  public DialogAnimationSetSuccessfullyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageText, @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.buttonContainer = buttonContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimationSetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimationSetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when present, supplies layout params only; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimationSetSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so leaving the block early hands the missing child's id to the
    // error path.
    missingId: {
      id = R.id.a0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.Y4;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type; it runs only
      // once both children are found.
      return new DialogAnimationSetSuccessfullyBinding((RelativeLayout) rootView, messageText,
          buttonContainer);
    }
    // Example: a found a0 but missing Y4 leaves id at R.id.Y4, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
