/*
 * Gives typed access to the views of layout R.layout.o, which include a RecyclerView, an
 * IkmWidgetAdView, and text, image and container views under a RelativeLayout root. inflate and
 * inflateAndAttach inflate the tree and hand its root to bind. bind looks up seven children in
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first missing ID.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivitySavedWallBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * titleText comes before adView here, matching the lookup order in bind rather than the field
   * order. titleText and footerText are both TextViews, so exchanging them still compiles.
   */
  public ActivitySavedWallBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull IkmWidgetAdView adView, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull FrameLayout frameLayout,
      @NonNull TextView footerText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedWallBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing lets the inflater derive layout params;
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySavedWallBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps straight to the error path, skipping the return.
    missingId: {
      id = R.id.f;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // R.id.m and R.id.N3 also name views in other layouts here. Each bind searches only its own
      // root, so the shared IDs do not collide.
      id = R.id.m;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.U2;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.N3;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.j5;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySavedWallBinding((RelativeLayout) rootView, titleText, adView, imageView,
          linearLayout, frameLayout, footerText, recyclerView);
    }
    // The message names the ID of the lookup that broke out. For example, if R.id.U2 has no
    // matching view, the message names it, and the FrameLayout, footer and RecyclerView lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySavedWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and the caller must attach it.
    return inflateAndAttach(inflater, null, false);
  }
}
