/*
 * Binds layout B0, rooted in a ConstraintLayout, to typed references for twenty-two child views:
 * several ConstraintLayout and CardView containers, image and text views named for next, pre, psd,
 * save and share, and title and chat texts. inflate builds the tree, optionally attaches it to a
 * parent, and passes the root to bind. bind checks each of the twenty-two children by id in a
 * fixed order and throws, naming the first one absent; otherwise it constructs the binding. The
 * root is stored twice, as rootView and as main.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class LockScreenActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final ConstraintLayout ct1;

  @NonNull
  public final ConstraintLayout ct2;

  @NonNull
  public final ConstraintLayout ct3;

  /**
   * Unlike ct1 to ct3, this is a CardView; bind casts the view at R.id.O0 accordingly.
   */
  @NonNull
  public final CardView ct4;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final ImageView imgPsd;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final CardView layoutContentLockscreen;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Typed ConstraintLayout despite its prefix, while its counterpart llNext is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llPre;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds an ImageView, not a TextView: bind casts the view at R.id.T5 to ImageView, so image
   * methods apply here and text methods do not.
   */
  @NonNull
  public final ImageView tvDate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPsd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView;

  /**
   * Assigns all twenty-four references without checks; bind is the path that ensures each is
   * non-null.
   */
  public LockScreenActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChat,
      @NonNull ConstraintLayout ct1, @NonNull ConstraintLayout ct2, @NonNull ConstraintLayout ct3,
      @NonNull CardView ct4, @NonNull ImageView imgNext, @NonNull ImageView imgPre,
      @NonNull ImageView imgPsd, @NonNull ImageView imgSave, @NonNull ImageView imgShare,
      @NonNull CardView layoutContentLockscreen, @NonNull LinearLayout llNext,
      @NonNull ConstraintLayout llPre, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout main, @NonNull ImageView tvDate, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull TextView tvPsd, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvChat = tvChat;
    this.ct1 = ct1;
    this.ct2 = ct2;
    this.ct3 = ct3;
    this.ct4 = ct4;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.imgPsd = imgPsd;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.layoutContentLockscreen = layoutContentLockscreen;
    this.llNext = llNext;
    this.llPre = llPre;
    this.linearLayout = linearLayout;
    this.main = main;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvPsd = tvPsd;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.textView = textView;
  }

  /**
   * Returns the root, which is also the main field.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LockScreenActivityBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout parameters, so the inflated root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.B0, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScreenActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: every null lookup breaks out past the return to the throw below, and id keeps
    // the value of that failed lookup.
    missingId: {
      id = R.id.Y;
      // findChildViewById searches below rootView, so an id carried by the root itself would not
      // match; a found view of the wrong class fails the cast with ClassCastException.
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.E0;
      ConstraintLayout ct1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ct1 == null) {
        break missingId;
      }

      id = R.id.F0;
      ConstraintLayout ct2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ct2 == null) {
        break missingId;
      }

      id = R.id.G0;
      ConstraintLayout ct3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ct3 == null) {
        break missingId;
      }

      id = R.id.O0;
      CardView ct4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ct4 == null) {
        break missingId;
      }

      id = R.id.K1;
      ImageView imgNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.O1;
      ImageView imgPre = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.Q1;
      ImageView imgPsd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPsd == null) {
        break missingId;
      }

      id = R.id.S1;
      ImageView imgSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.k3;
      CardView layoutContentLockscreen = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLockscreen == null) {
        break missingId;
      }

      id = R.id.q3;
      LinearLayout llNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.w3;
      ConstraintLayout llPre = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPre == null) {
        break missingId;
      }

      id = R.id.x3;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups, so it runs only after the first fourteen children are
      // found. If one of those is missing, the missing-view error comes first; if all are found
      // and the root is not a ConstraintLayout, ClassCastException is thrown instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.T5;
      ImageView tvDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.C7;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.D7;
      TextView tvPre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.F7;
      TextView tvPsd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsd == null) {
        break missingId;
      }

      id = R.id.I7;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.L7;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.N7;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Q7;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LockScreenActivityBinding(main, tvChat, ct1, ct2, ct3, ct4, imgNext,
          imgPre, imgPsd, imgSave, imgShare, layoutContentLockscreen, llNext, llPre, linearLayout,
          main, tvDate, tvNext, tvPre, tvPsd, tvSave, tvShare, tvTitle, textView);
    }
    // Example: if all views up to imgSave are found but there is nothing at R.id.W1, id stays
    // equal to R.id.W1, so the message reports that resource's name and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
