/*
 * Collects the many views of layout R.layout.p under one immutable object, including an EditText,
 * an IkmWidgetAdView, a RichView, two ProgressBars, two RecyclerViews and a SwipeRefreshLayout,
 * all inside a RelativeLayout root. Callers create it through inflate or inflateAndAttach, which
 * inflate the tree and pass its root to bind. bind resolves twenty-four children in a fixed order,
 * then either constructs the binding or throws a NullPointerException naming the first ID with no
 * view, so no partially filled instance exists.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.ornach.richtext.RichView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivitySearchBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutThree;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final RichView richTextView;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Parameters follow the lookup order in bind. Many share a type (three ConstraintLayouts, three
   * TextViews besides titleText, two RecyclerViews, two ProgressBars), so a swap between them
   * compiles and binds the wrong views without any error.
   */
  public ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchInput, @NonNull IkmWidgetAdView adView,
      @NonNull ImageView imageIcon, @NonNull LinearLayout linearLayoutOne,
      @NonNull TextView titleText, @NonNull ConstraintLayout constraintLayoutOne,
      @NonNull ImageView imageViewOne, @NonNull ConstraintLayout constraintLayoutTwo,
      @NonNull View dividerView, @NonNull ImageView imageViewTwo,
      @NonNull LinearLayoutCompat compatLayout, @NonNull RelativeLayout relativeLayoutOne,
      @NonNull LinearLayout linearLayoutTwo, @NonNull RelativeLayout relativeLayoutTwo,
      @NonNull ConstraintLayout constraintLayoutThree, @NonNull TextView textViewOne,
      @NonNull RichView richTextView, @NonNull ProgressBar progressBarOne,
      @NonNull ProgressBar progressBarTwo, @NonNull RecyclerView recyclerViewOne,
      @NonNull RecyclerView recyclerViewTwo, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewTwo, @NonNull TextView textViewThree) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.adView = adView;
    this.imageIcon = imageIcon;
    this.linearLayoutOne = linearLayoutOne;
    this.titleText = titleText;
    this.constraintLayoutOne = constraintLayoutOne;
    this.imageViewOne = imageViewOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.dividerView = dividerView;
    this.imageViewTwo = imageViewTwo;
    this.compatLayout = compatLayout;
    this.relativeLayoutOne = relativeLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.constraintLayoutThree = constraintLayoutThree;
    this.textViewOne = textViewOne;
    this.richTextView = richTextView;
    this.progressBarOne = progressBarOne;
    this.progressBarTwo = progressBarTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, while attachment is deferred to the
    // explicit addView. Requesting attachment with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a missing child raises the exception with the root already
    // placed in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the ID that was being looked up
    // when a lookup failed.
    int id;
    // Every null check breaks out of this block to the single error path, skipping the constructor
    // call.
    missingId: {
      id = R.id.f;
      // In this layout R.id.f must be an EditText, although another layout uses the same ID for a
      // TextView. Each bind searches only its own root, so the two uses do not clash.
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.m;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.D;
      LinearLayout linearLayoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.U;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.o0;
      ConstraintLayout constraintLayoutOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView imageViewOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.H0;
      ConstraintLayout constraintLayoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.f1;
      // No cast here, so any View type under R.id.f1 satisfies this lookup and only its absence
      // fails.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.V1;
      ImageView imageViewTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.T2;
      LinearLayoutCompat compatLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = R.id.Y2;
      RelativeLayout relativeLayoutOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOne == null) {
        break missingId;
      }

      id = R.id.g3;
      LinearLayout linearLayoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.j3;
      RelativeLayout relativeLayoutTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.R3;
      ConstraintLayout constraintLayoutThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutThree == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView textViewOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.z4;
      // The view under R.id.z4 must be a RichView. Another type there fails this cast with
      // ClassCastException before the remaining lookups run.
      RichView richTextView = (RichView) ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      // The two ProgressBars are fetched back to back under different IDs, and each one is
      // required. If either is absent, the lookup stops before the RecyclerViews.
      id = R.id.A4;
      ProgressBar progressBarOne = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = R.id.B4;
      ProgressBar progressBarTwo = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTwo == null) {
        break missingId;
      }

      id = R.id.c5;
      RecyclerView recyclerViewOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.l5;
      RecyclerView recyclerViewTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      // The SwipeRefreshLayout must be present even though later lookups are still pending, so its
      // absence is reported before the last two TextViews are checked.
      id = R.id.i6;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.l7;
      TextView textViewTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.P7;
      TextView textViewThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast of rootView throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, searchInput, adView, imageIcon,
          linearLayoutOne, titleText, constraintLayoutOne, imageViewOne, constraintLayoutTwo,
          dividerView, imageViewTwo, compatLayout, relativeLayoutOne, linearLayoutTwo,
          relativeLayoutTwo, constraintLayoutThree, textViewOne, richTextView, progressBarOne,
          progressBarTwo, recyclerViewOne, recyclerViewTwo, swipeRefreshLayout, textViewTwo,
          textViewThree);
    }
    // For example, if every view up to R.id.j3 exists but R.id.R3 yields null, the message names
    // R.id.R3's resource name, and the checks from R.id.l4 to R.id.P7 are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflateAndAttach(inflater, null, false);
  }
}
