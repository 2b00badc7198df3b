/*
 * Binds the dialog_setwall_viewpager layout: a LinearLayout root with a close row and four option
 * rows, all LinearLayoutCompat. It uses the same option_both, option_home, option_lock and
 * option_live ids as the dialog_setwall binding, but its close row is found under pager_close.
 * inflate creates the tree and calls bind, which throws naming the first missing id.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogSetwallViewpagerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat pagerClose;

  @NonNull
  public final LinearLayoutCompat optionBoth;

  @NonNull
  public final LinearLayoutCompat optionHome;

  @NonNull
  public final LinearLayoutCompat optionLock;

  @NonNull
  public final LinearLayoutCompat optionLive;

  public DialogSetwallViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat pagerClose, @NonNull LinearLayoutCompat optionBoth,
      @NonNull LinearLayoutCompat optionHome, @NonNull LinearLayoutCompat optionLock,
      @NonNull LinearLayoutCompat optionLive) {
    this.rootView = rootView;
    this.pagerClose = pagerClose;
    this.optionBoth = optionBoth;
    this.optionHome = optionHome;
    this.optionLock = optionLock;
    this.optionLive = optionLive;
  }

  /**
   * Returns the root that bind stored, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetwallViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is left unattached, and the caller adds rootView where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetwallViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root view; the optional addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setwall_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetwallViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is pager_close, then both, home, lock, live; if pager_close is missing, the message
    // names it even when option rows are also absent.
    missingId: {
      id = R.id.pager_close;
      LinearLayoutCompat pagerClose = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (pagerClose == null) {
        break missingId;
      }

      // R.id values are shared across the app, so this is the same id used for option_both in the
      // other setwall layout; each lookup searches only this tree.
      id = R.id.option_both;
      LinearLayoutCompat optionBoth = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionBoth == null) {
        break missingId;
      }

      id = R.id.option_home;
      LinearLayoutCompat optionHome = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionHome == null) {
        break missingId;
      }

      id = R.id.option_lock;
      LinearLayoutCompat optionLock = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionLock == null) {
        break missingId;
      }

      id = R.id.option_live;
      LinearLayoutCompat optionLive = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (optionLive == null) {
        break missingId;
      }

      // All five rows were found to reach here; the root must be a LinearLayout or a subclass, or
      // the cast throws.
      return new DialogSetwallViewpagerBinding((LinearLayout) rootView, pagerClose, optionBoth,
          optionHome, optionLock, optionLive);
    }
    // Resolves the failing id to its resource name, so the exception shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
