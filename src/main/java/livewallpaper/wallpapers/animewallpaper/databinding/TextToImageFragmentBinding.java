/*
 * Holds typed references to the views of the text_to_image_fragment layout, so callers need no
 * findViewById of their own. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every required child under that root. It then builds the binding from the root and all 26
 * children, or throws as soon as one is absent. After that the object only hands out its final
 * fields and getRoot.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Once built, an instance keeps no state but these view references: every field is final and set
 * once in the constructor.
 */
public final class TextToImageFragmentBinding {
  /**
   * The inflated layout root; bind casts the view it is given to RelativeLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnTextToImageFrag;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout conLayoutFrag;

  @NonNull
  public final EditText etTextToImageFrag;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fourthImageLight;

  @NonNull
  public final ImageView fourthImageLightFrag;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutHeaderTextToImage;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutImageLight;

  @NonNull
  public final LinearLayout layoutTextImageLightFrag;

  @NonNull
  public final LinearLayout layoutTextToImage;

  @NonNull
  public final ProgressBar pbTextToImageFrag;

  @NonNull
  public final RelativeLayout rlFragmentTextToImage;

  /**
   * rvGenerateTextToImage1 to 3 are three separate RecyclerViews; the binding only holds them, and
   * adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView rvGenerateTextToImage1;

  @NonNull
  public final RecyclerView rvGenerateTextToImage2;

  @NonNull
  public final RecyclerView rvGenerateTextToImage3;

  @NonNull
  public final NestedScrollView scrollViewGenerateImage;

  @NonNull
  public final TextView tvTextToImage;

  @NonNull
  public final TextView tvTextToImageLight;

  @NonNull
  public final TextView tvTextToImageLightFrag;

  @NonNull
  public final TextView tvTextToImageTwo;

  @NonNull
  public final TextView tvTextToImageTwo1;

  public TextToImageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTextToImageFrag, @NonNull TextView textView,
      @NonNull ConstraintLayout conLayoutFrag, @NonNull EditText etTextToImageFrag,
      @NonNull ImageView firstImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fourthImageLight, @NonNull ImageView fourthImageLightFrag,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutHeaderTextToImage,
      @NonNull ConstraintLayout conLayout,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutImageLight,
      @NonNull LinearLayout layoutTextImageLightFrag, @NonNull LinearLayout layoutTextToImage,
      @NonNull ProgressBar pbTextToImageFrag, @NonNull RelativeLayout rlFragmentTextToImage,
      @NonNull RecyclerView rvGenerateTextToImage1, @NonNull RecyclerView rvGenerateTextToImage2,
      @NonNull RecyclerView rvGenerateTextToImage3, @NonNull NestedScrollView scrollViewGenerateImage,
      @NonNull TextView tvTextToImage, @NonNull TextView tvTextToImageLight,
      @NonNull TextView tvTextToImageLightFrag, @NonNull TextView tvTextToImageTwo,
      @NonNull TextView tvTextToImageTwo1) {
    this.rootView = rootView;
    this.btnTextToImageFrag = btnTextToImageFrag;
    this.textView = textView;
    this.conLayoutFrag = conLayoutFrag;
    this.etTextToImageFrag = etTextToImageFrag;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.fourthImageLight = fourthImageLight;
    this.fourthImageLightFrag = fourthImageLightFrag;
    this.imageView = imageView;
    this.layoutHeaderTextToImage = layoutHeaderTextToImage;
    this.conLayout = conLayout;
    this.layoutImage = layoutImage;
    this.layoutImageLight = layoutImageLight;
    this.layoutTextImageLightFrag = layoutTextImageLightFrag;
    this.layoutTextToImage = layoutTextToImage;
    this.pbTextToImageFrag = pbTextToImageFrag;
    this.rlFragmentTextToImage = rlFragmentTextToImage;
    this.rvGenerateTextToImage1 = rvGenerateTextToImage1;
    this.rvGenerateTextToImage2 = rvGenerateTextToImage2;
    this.rvGenerateTextToImage3 = rvGenerateTextToImage3;
    this.scrollViewGenerateImage = scrollViewGenerateImage;
    this.tvTextToImage = tvTextToImage;
    this.tvTextToImageLight = tvTextToImageLight;
    this.tvTextToImageLightFrag = tvTextToImageLightFrag;
    this.tvTextToImageTwo = tvTextToImageTwo;
    this.tvTextToImageTwo1 = tvTextToImageTwo1;
  }

  /**
   * Returns the root stored at construction, the view to hand to whatever hosts this layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; with a null parent LayoutInflater ignores the root
   * element's layout_* attributes, so the caller must supply layout params when adding the root
   * somewhere.
   */
  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the root view itself
    // comes back rather than the parent; parent still lets the root's layout_* attributes become
    // layout params.
    View root = inflater.inflate(R.layout.text_to_image_fragment, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by ID under rootView and builds the binding, or throws
   * NullPointerException naming the first ID not found; the search order below decides which ID is
   * reported when several are missing.
   */
  @NonNull
  public static TextToImageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labeled block ends only by the return at its bottom or by a break; every break skips the
    // return and falls through to the exception below, with id still holding the ID that failed.
    missingId: {
      id = R.id.btnTextToImageFrag;
      // findChildViewById returns a generic view; if the view with this ID has another type, the
      // assignment throws ClassCastException here rather than the missing-ID exception.
      Button btnTextToImageFrag = ViewBindings.findChildViewById(rootView, id);
      if (btnTextToImageFrag == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.conLayoutFrag;
      ConstraintLayout conLayoutFrag = ViewBindings.findChildViewById(rootView, id);
      if (conLayoutFrag == null) {
        break missingId;
      }

      id = R.id.etTextToImageFrag;
      EditText etTextToImageFrag = ViewBindings.findChildViewById(rootView, id);
      if (etTextToImageFrag == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fourthImageLight;
      ImageView fourthImageLight = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageLight == null) {
        break missingId;
      }

      id = R.id.fourthImageLightFrag;
      ImageView fourthImageLightFrag = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageLightFrag == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTextToImage;
      RelativeLayout layoutHeaderTextToImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTextToImage == null) {
        break missingId;
      }

      // conLayout and conLayoutFrag are two distinct IDs and both must exist; removing either from
      // the layout makes bind throw.
      id = R.id.conLayout;
      ConstraintLayout conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutImageLight;
      LinearLayout layoutImageLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageLight == null) {
        break missingId;
      }

      id = R.id.layoutTextImageLightFrag;
      LinearLayout layoutTextImageLightFrag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextImageLightFrag == null) {
        break missingId;
      }

      id = R.id.layoutTextToImage;
      LinearLayout layoutTextToImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextToImage == null) {
        break missingId;
      }

      id = R.id.pbTextToImageFrag;
      ProgressBar pbTextToImageFrag = ViewBindings.findChildViewById(rootView, id);
      if (pbTextToImageFrag == null) {
        break missingId;
      }

      id = R.id.rlFragmentTextToImage;
      RelativeLayout rlFragmentTextToImage = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentTextToImage == null) {
        break missingId;
      }

      id = R.id.rvGenerateTextToImage1;
      RecyclerView rvGenerateTextToImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rvGenerateTextToImage1 == null) {
        break missingId;
      }

      id = R.id.rvGenerateTextToImage2;
      RecyclerView rvGenerateTextToImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rvGenerateTextToImage2 == null) {
        break missingId;
      }

      id = R.id.rvGenerateTextToImage3;
      RecyclerView rvGenerateTextToImage3 = ViewBindings.findChildViewById(rootView, id);
      if (rvGenerateTextToImage3 == null) {
        break missingId;
      }

      id = R.id.scrollViewGenerateImage;
      NestedScrollView scrollViewGenerateImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewGenerateImage == null) {
        break missingId;
      }

      id = R.id.tvTextToImage;
      TextView tvTextToImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToImage == null) {
        break missingId;
      }

      id = R.id.tvTextToImageLight;
      TextView tvTextToImageLight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToImageLight == null) {
        break missingId;
      }

      id = R.id.tvTextToImageLightFrag;
      TextView tvTextToImageLightFrag = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToImageLightFrag == null) {
        break missingId;
      }

      id = R.id.tvTextToImageTwo;
      TextView tvTextToImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToImageTwo == null) {
        break missingId;
      }

      id = R.id.tvTextToImageTwo1;
      TextView tvTextToImageTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToImageTwo1 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view; the cast of rootView still throws
      // ClassCastException if the layout root is not a RelativeLayout, independent of the child
      // checks.
      return new TextToImageFragmentBinding((RelativeLayout) rootView, btnTextToImageFrag,
          textView, conLayoutFrag, etTextToImageFrag, firstImage, fourthImage, fourthImageLight,
          fourthImageLightFrag, imageView, layoutHeaderTextToImage, conLayout, layoutImage,
          layoutImageLight, layoutTextImageLightFrag, layoutTextToImage, pbTextToImageFrag,
          rlFragmentTextToImage, rvGenerateTextToImage1, rvGenerateTextToImage2,
          rvGenerateTextToImage3, scrollViewGenerateImage, tvTextToImage, tvTextToImageLight,
          tvTextToImageLightFrag, tvTextToImageTwo, tvTextToImageTwo1);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // tvTextToImageTwo1 is reported as
    // livewallpaper.wallpapers.animewallpaper:id/tvTextToImageTwo1 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind either gets a complete binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
