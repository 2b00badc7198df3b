/*
 * Holds direct references to the views of layout v0 so callers can reach them without repeated
 * lookups. inflate builds the view tree from that layout, optionally adds it to a parent, and
 * hands the root to bind. bind finds each of seventeen children by id and stops at the first one
 * that is absent. When all are present, it builds the binding with the root cast to
 * RelativeLayout. Every field is final and set once in the constructor.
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
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.deepan.pieprogress.PieProgress;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemRvdoubleBinding {
  /**
   * The same view object given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout llWatchVideo;

  @NonNull
  public final LinearLayout llWatchVideoForFeaturedCategory;

  /**
   * Typed as PieProgress, so the view at R.id.t4 must be that class or a subclass, or bind's cast
   * throws ClassCastException.
   */
  @NonNull
  public final PieProgress pieProgress;

  @NonNull
  public final RelativeLayout rlVideoWatch;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  /**
   * Despite its prefix this is a RelativeLayout, not a TextView; bind casts the view found at
   * R.id.x8 to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tvTextPremium;

  /**
   * Stores the given references as they are, with no null or type checks; bind is the path that
   * verifies each view exists before calling this.
   */
  public ItemRvdoubleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout llWatchVideo,
      @NonNull LinearLayout llWatchVideoForFeaturedCategory, @NonNull PieProgress pieProgress,
      @NonNull RelativeLayout rlVideoWatch, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull RelativeLayout tvTextPremium) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llWatchVideo = llWatchVideo;
    this.llWatchVideoForFeaturedCategory = llWatchVideoForFeaturedCategory;
    this.pieProgress = pieProgress;
    this.rlVideoWatch = rlVideoWatch;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvTextPremium = tvTextPremium;
  }

  /**
   * Returns the same root that bind received, already typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is left
   * unattached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemRvdoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRvdoubleBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout parameters from
    // parent while leaving the view detached. The attaching is then done separately below, and
    // bind always gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.v0, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdoubleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: any missing view breaks out past the return below to the exception code, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.G;
      // findChildViewById searches rootView's children by id, and a null result means the layout
      // has no such view; a found view of another class makes the cast throw ClassCastException.
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.j2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.k2;
      ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView img4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.o2;
      ImageView img5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView img6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.A3;
      RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.B3;
      RelativeLayout layout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.u3;
      LinearLayout llWatchVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWatchVideo == null) {
        break missingId;
      }

      id = R.id.F3;
      LinearLayout llWatchVideoForFeaturedCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWatchVideoForFeaturedCategory == null) {
        break missingId;
      }

      id = R.id.t4;
      PieProgress pieProgress = (PieProgress) ViewBindings.findChildViewById(rootView, id);
      if (pieProgress == null) {
        break missingId;
      }

      id = R.id.Y4;
      RelativeLayout rlVideoWatch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVideoWatch == null) {
        break missingId;
      }

      id = R.id.U6;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.e8;
      TextView tv11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.f8;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.k8;
      TextView tv22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.x8;
      RelativeLayout tvTextPremium = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvTextPremium == null) {
        break missingId;
      }

      // The root cast assumes layout v0's top element is a RelativeLayout; any other root type
      // throws ClassCastException even after all children are found.
      return new ItemRvdoubleBinding((RelativeLayout) rootView, img1, img2, img3, img4, img5, img6,
          layout1, layout2, llWatchVideo, llWatchVideoForFeaturedCategory, pieProgress,
          rlVideoWatch, tv1, tv11, tv2, tv22, tvTextPremium);
    }
    // Example: if img1 through img3 are found but R.id.m2 has no view, id equals R.id.m2 here and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
