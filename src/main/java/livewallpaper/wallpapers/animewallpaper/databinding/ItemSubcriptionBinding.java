/*
 * Binds layout y0, rooted in a ConstraintLayout, to typed references for its text, card, frame and
 * container children. inflate builds the tree, optionally attaches it to a parent, and hands the
 * root to bind. bind looks up ten children by id in a fixed order and builds the binding only if
 * every one exists; otherwise it throws, naming the first absent id. Two of the references are
 * plain View fields, so for those only their presence is checked.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemSubcriptionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flwave;

  /**
   * Despite its name this is typed as View; bind takes whatever view is at R.id.C without casting,
   * so it need not be a FrameLayout.
   */
  @NonNull
  public final View frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView offer;

  @NonNull
  public final RelativeLayout rlCustomProgress;

  /**
   * The four text fields use AppCompatTextView, so the views at their ids must be that class or a
   * subclass for bind's casts to succeed.
   */
  @NonNull
  public final AppCompatTextView tvMonthText;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView txtPer;

  /**
   * A plain View like frameLayout, so no cast is applied to it.
   */
  @NonNull
  public final View view2;

  /**
   * Assigns the references without checks; bind is what guarantees each one is non-null.
   */
  public ItemSubcriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flwave, @NonNull View frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull CardView offer, @NonNull RelativeLayout rlCustomProgress,
      @NonNull AppCompatTextView tvMonthText, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView txtPer, @NonNull View view2) {
    this.rootView = rootView;
    this.flwave = flwave;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.offer = offer;
    this.rlCustomProgress = rlCustomProgress;
    this.tvMonthText = tvMonthText;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
    this.txtPer = txtPer;
    this.view2 = view2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubcriptionBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root layout parameters from
    // parent, yet returns that root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.y0, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: a null lookup breaks past the return to the throw, keeping id at the failed
    // lookup's value.
    missingId: {
      id = R.id.B;
      FrameLayout flwave = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flwave == null) {
        break missingId;
      }

      id = R.id.C;
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.v0;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.f6;
      CardView offer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.g6;
      RelativeLayout rlCustomProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCustomProgress == null) {
        break missingId;
      }

      id = R.id.E6;
      AppCompatTextView tvMonthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthText == null) {
        break missingId;
      }

      id = R.id.I6;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.K6;
      AppCompatTextView tvText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.L6;
      AppCompatTextView txtPer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPer == null) {
        break missingId;
      }

      id = R.id.u8;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast assumes layout y0's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ItemSubcriptionBinding((ConstraintLayout) rootView, flwave, frameLayout,
          linearLayout, offer, rlCustomProgress, tvMonthText, tvPrice, tvText, txtPer, view2);
    }
    // Example: if flwave, frameLayout and linearLayout are found but there is nothing at R.id.f6,
    // id stays equal to R.id.f6, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
