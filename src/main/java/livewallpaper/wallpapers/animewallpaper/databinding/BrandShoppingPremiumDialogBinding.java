/*
 * Collects the views of a dialog layout rooted in a ConstraintLayout into eighteen final fields: a
 * button, a shimmer container, three images, two nested ConstraintLayouts, a CardView and nine
 * text views. inflate builds the tree without attaching, optionally attaches it, then defers to
 * bind. bind searches for seventeen children in a fixed order and throws as soon as one is
 * missing, naming its id, so a returned binding never holds a null field. The root itself is not
 * looked up; bind casts it at the end.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import livewallpaper.wallpapers.animewallpaper.R;

public final class BrandShoppingPremiumDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Found by id under the root, so unlike rootView this is a nested container, not the root
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  /**
   * Also a nested ConstraintLayout found by lookup; it is distinct from both rootView and
   * constraintContainer unless the layout reuses an id.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView bodyText1;

  @NonNull
  public final TextView bodyText2;

  @NonNull
  public final TextView bodyText3;

  @NonNull
  public final TextView bodyText4;

  @NonNull
  public final TextView bodyText5;

  @NonNull
  public final TextView bodyText6;

  public BrandShoppingPremiumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView titleText, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ConstraintLayout constraintContainer,
      @NonNull TextView priceText, @NonNull TextView oldPriceText,
      @NonNull ConstraintLayout buttonContainer, @NonNull CardView cardView,
      @NonNull TextView bodyText1, @NonNull TextView bodyText2, @NonNull TextView bodyText3,
      @NonNull TextView bodyText4, @NonNull TextView bodyText5, @NonNull TextView bodyText6) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.constraintContainer = constraintContainer;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.buttonContainer = buttonContainer;
    this.cardView = cardView;
    this.bodyText1 = bodyText1;
    this.bodyText2 = bodyText2;
    this.bodyText3 = bodyText3;
    this.bodyText4 = bodyText4;
    this.bodyText5 = bodyText5;
    this.bodyText6 = bodyText6;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandShoppingPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandShoppingPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root params from parent without a parent
    // link. addView attaches it only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandShoppingPremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all seventeen checks. Because id is reassigned before
    // each search, the error path always reports the first child that was not found.
    missingId: {
      id = R.id.I;
      // The generic result is cast to AppCompatButton on assignment, so a different view class at
      // R.id.I throws ClassCastException rather than taking the missing-view path.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.J;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.C0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.G2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.H2;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.c4;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.e4;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.u4;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.w4;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The text views take ids from across the resource table in no shared sequence, so the
      // lookup order follows the field order, not the ids.
      id = R.id.n5;
      TextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText1 == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.X6;
      TextView bodyText3 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText3 == null) {
        break missingId;
      }

      id = R.id.Y6;
      TextView bodyText4 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText4 == null) {
        break missingId;
      }

      id = R.id.Z6;
      TextView bodyText5 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText5 == null) {
        break missingId;
      }

      // This is the final lookup; reaching past it proves all seventeen children exist.
      id = R.id.e7;
      TextView bodyText6 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText6 == null) {
        break missingId;
      }

      // The root cast is done last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child has been found.
      return new BrandShoppingPremiumDialogBinding((ConstraintLayout) rootView, actionButton,
          shimmerLayout, titleText, firstImage, secondImage, thirdImage, constraintContainer,
          priceText, oldPriceText, buttonContainer, cardView, bodyText1, bodyText2, bodyText3,
          bodyText4, bodyText5, bodyText6);
    }
    // Example: if the first eleven lookups succeed and n5 is missing, id equals R.id.n5 here, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
