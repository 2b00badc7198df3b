/*
 * Binds the dialog_rating layout, whose root is a ScrollView holding a star bar, a feedback input
 * with its container, an icon, title, hint and content texts, and cancel, later and submit
 * buttons. inflate creates the tree and passes it to bind. bind looks up all eleven children by id
 * and throws at the first missing one, so no field of a returned binding is null. The stars and
 * feedback containers are both held as separate fields, so callers can show or hide each group as
 * a whole.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogRatingBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView ratingCancel;

  @NonNull
  public final TextView ratingContent;

  @NonNull
  public final TextView ratingLater;

  @NonNull
  public final TextView ratingSubmit;

  @NonNull
  public final LinearLayout ratingFeedbackLayout;

  @NonNull
  public final EditText ratingFeedbackInput;

  @NonNull
  public final LinearLayout ratingStarsLayout;

  @NonNull
  public final TextView ratingHint;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTitle;

  public DialogRatingBinding(@NonNull ScrollView rootView, @NonNull TextView ratingCancel,
      @NonNull TextView ratingContent, @NonNull TextView ratingLater,
      @NonNull TextView ratingSubmit, @NonNull LinearLayout ratingFeedbackLayout,
      @NonNull EditText ratingFeedbackInput, @NonNull LinearLayout ratingStarsLayout,
      @NonNull TextView ratingHint, @NonNull ImageView ratingIcon, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingTitle) {
    this.rootView = rootView;
    this.ratingCancel = ratingCancel;
    this.ratingContent = ratingContent;
    this.ratingLater = ratingLater;
    this.ratingSubmit = ratingSubmit;
    this.ratingFeedbackLayout = ratingFeedbackLayout;
    this.ratingFeedbackInput = ratingFeedbackInput;
    this.ratingStarsLayout = ratingStarsLayout;
    this.ratingHint = ratingHint;
    this.ratingIcon = ratingIcon;
    this.ratingBar = ratingBar;
    this.ratingTitle = ratingTitle;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ScrollView root itself; when attachToParent
    // is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go from rating_cancel to rating_title in the order listed here; if
    // rating_feedback_input and rating_bar are both missing, the first five succeed and
    // rating_feedback_input is reported.
    missingId: {
      id = R.id.rating_cancel;
      TextView ratingCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingCancel == null) {
        break missingId;
      }

      id = R.id.rating_content;
      TextView ratingContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingContent == null) {
        break missingId;
      }

      id = R.id.rating_later;
      TextView ratingLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLater == null) {
        break missingId;
      }

      id = R.id.rating_submit;
      TextView ratingSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      id = R.id.rating_feedback_layout;
      // Both this container and ratingStarsLayout are held as LinearLayouts; a layout declaring
      // another container type fails at the cast.
      LinearLayout ratingFeedbackLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.rating_feedback_input;
      // The feedback field must be an EditText or a subclass of it, otherwise the cast throws
      // ClassCastException.
      EditText ratingFeedbackInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ratingFeedbackInput == null) {
        break missingId;
      }

      id = R.id.rating_stars_layout;
      LinearLayout ratingStarsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsLayout == null) {
        break missingId;
      }

      id = R.id.rating_hint;
      TextView ratingHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingHint == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      ImageView ratingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // This view must be a RatingBar or a subclass, so the cast can succeed.
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      // The cast to ScrollView requires the layout root to be a ScrollView or a subclass of it.
      return new DialogRatingBinding((ScrollView) rootView, ratingCancel, ratingContent,
          ratingLater, ratingSubmit, ratingFeedbackLayout, ratingFeedbackInput, ratingStarsLayout,
          ratingHint, ratingIcon, ratingBar, ratingTitle);
    }
    // The message carries the resource name of the first view not found, taken from id as it stood
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
