/*
 * Gives typed access to the fragment_category layout, a ConstraintLayout root with several
 * children. These are two TextViews, two nested ConstraintLayouts, an ImageView, a ProgressBar, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate methods inflate the tree detached and route
 * its root through bind. bind checks the eight children in field order and builds the holder only
 * when all are present. getRoot returns that same root, typed as ConstraintLayout.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class FragmentCategoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * A nested ConstraintLayout found by category_constraint_layout. It is distinct from rootView,
   * which is the view given to bind rather than a searched child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound after the RecyclerView in bind, so a layout missing both reports category_recycler_view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Assigns the nine views in parameter order with no checks; passing views in the wrong positions
   * would silently swap fields of the same type.
   */
  public FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView = textView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.constraintLayout2 = constraintLayout2;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with attachToRoot false and added to parent only when attachToParent is
   * true, which then requires a non-null parent.
   */
  public static FragmentCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // For instance, with category_progress_bar absent, four lookups succeed and id is left at
    // R.id.category_progress_bar. The RecyclerView, SwipeRefreshLayout and second TextView are
    // then never searched.
    missingId: {
      id = R.id.category_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.category_constraint_layout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.category_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.category_constraint_layout2;
      ConstraintLayout constraintLayout2 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.category_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.category_swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.category_text_view2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only with all eight children found. The root given to bind must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, textView, constraintLayout,
          imageView, constraintLayout2, progressBar, recyclerView, swipeRefreshLayout, textView2);
    }
    // getResourceName converts the ID left in id into its full resource name, so the message
    // identifies the exact child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
