/*
 * Holds typed references to the views of layout R.layout.m so callers can reach them without
 * repeated lookups. inflate and inflateAndAttach build the view tree and pass its root to bind.
 * bind finds each required child by ID in a fixed order and builds an object of final fields. The
 * first child it cannot find stops the lookup with a NullPointerException naming that ID, and the
 * root must be a RelativeLayout because bind casts it to one.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityRewardScreenBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameters follow the lookup order in bind rather than the field order. Four of them are
   * TextViews, so swapping two of those arguments still compiles and silently binds the wrong
   * view.
   */
  public ActivityRewardScreenBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeContainer, @NonNull LinearLayout linearContainer,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.imageView = imageView;
    this.relativeContainer = relativeContainer;
    this.linearContainer = linearContainer;
    this.footerText = footerText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardScreenBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachment is left off here and done explicitly below. With attachToParent true the parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last ID
    // that was tried.
    int id;
    missingId: {
      id = R.id.n0;
      // The view is searched for under rootView only. If a view of another type carries this ID,
      // the cast throws ClassCastException instead of reaching the missing-view path.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.C1;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.O4;
      RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.v6;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.X7;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ActivityRewardScreenBinding((RelativeLayout) rootView, cardView, primaryText,
          secondaryText, tertiaryText, imageView, relativeContainer, linearContainer, footerText);
    }
    // Reached only through a break, so id is the first ID whose view was null. For example, if the
    // CardView exists but R.id.v1 does not, the message gives the resource name of R.id.v1, and
    // R.id.w1 through R.id.X7 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRewardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and there is nothing to
    // attach it to.
    return inflateAndAttach(inflater, null, false);
  }
}
