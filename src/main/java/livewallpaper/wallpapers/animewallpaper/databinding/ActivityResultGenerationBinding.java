/*
 * Binds the layout R.layout.l, whose root is a ConstraintLayout, to eleven required child views
 * held as final fields. inflate builds the tree and passes its root to bind. bind resolves each ID
 * in a fixed order and calls the constructor only when all are found. The first missing ID raises
 * a NullPointerException naming that resource, so no returned binding holds a null view.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import livewallpaper.wallpapers.animewallpaper.R;

public final  class ActivityResultGenerationBinding
{
  /**
   * Root of the tree; bind casts it to ConstraintLayout only after every child lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final MaterialButton buttonAnime;

  @NonNull
  public final MaterialButton buttonSet;

  /**
   * Three separate ConstraintLayout fields resolved from three distinct IDs (R.id.r0, R.id.u0,
   * R.id.P0). They are different views, not aliases of the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView;

  /**
   * A RoundedImageView from the roundedimageview library; bind's cast requires that class, so a
   * plain ImageView under this ID throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageView2;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final CardView progressBarContainer;

  /**
   * Kept as a plain View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View viewProgressButton;

  /**
   * Stores the eleven views and root as given; bind guarantees each is non-null before calling
   * this.
   */
  public ActivityResultGenerationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adView,
      @NonNull MaterialButton buttonAnime,
      @NonNull MaterialButton buttonSet,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView,
      @NonNull RoundedImageView imageView2,
      @NonNull FrameLayout layoutAd,
      @NonNull CardView progressBarContainer,
      @NonNull View viewProgressButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonAnime = buttonAnime;
    this.buttonSet = buttonSet;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layoutAd = layoutAd;
    this.progressBarContainer = progressBarContainer;
    this.viewProgressButton = viewProgressButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and has no container layout params.
   */
  @NonNull
  public static ActivityResultGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns this layout's root rather than the
   * parent, then attaches it by hand. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityResultGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven child views in order. If rootView is not a ViewGroup, the first lookup
   * returns null and the error names R.id.n.
   */
  @NonNull
  public static ActivityResultGenerationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.M;
      MaterialButton buttonAnime = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAnime == null) {
        break missingId;
      }

      id = R.id.N;
      MaterialButton buttonSet = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.r0;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.u0;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.P0;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.L1;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Z1;
      RoundedImageView imageView2 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.V2;
      FrameLayout layoutAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.M3;
      CardView progressBarContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // Fetched without a cast, matching the plain View field.
      id = R.id.r8;
      View viewProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast happens last.
      return new ActivityResultGenerationBinding((ConstraintLayout) rootView, adView, buttonAnime,
          buttonSet, constraintLayout, constraintLayout2, constraintLayout3, imageView, imageView2,
          layoutAd, progressBarContainer, viewProgressButton);
    }
    // Example: if every lookup up to R.id.M3 succeeds and R.id.r8 returns null, id equals R.id.r8
    // here, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
