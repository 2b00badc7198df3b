/*
 * Binds R.layout.M0, whose root is a RelativeLayout, to a title TextView and ten LinearLayout
 * items. bind looks up all eleven ids one after another and builds the binding only once every
 * lookup has returned a view. The first null result ends the search, and its id is reported in the
 * exception. The fields are final and set once, so a binding describes exactly one inflated tree.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class NavItemsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout navItem1;

  @NonNull
  public final LinearLayout navItem2;

  @NonNull
  public final LinearLayout navItem3;

  @NonNull
  public final LinearLayout navItem4;

  @NonNull
  public final LinearLayout navItem5;

  @NonNull
  public final LinearLayout navItem6;

  @NonNull
  public final LinearLayout navItem7;

  @NonNull
  public final LinearLayout navItem8;

  @NonNull
  public final LinearLayout navItem9;

  @NonNull
  public final LinearLayout navItem10;

  /**
   * Takes the root, the title and the items in order from navItem1 to navItem10, matching the
   * order bind collects them. The arguments are not checked here.
   */
  public NavItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout navItem1, @NonNull LinearLayout navItem2,
      @NonNull LinearLayout navItem3, @NonNull LinearLayout navItem4,
      @NonNull LinearLayout navItem5, @NonNull LinearLayout navItem6,
      @NonNull LinearLayout navItem7, @NonNull LinearLayout navItem8,
      @NonNull LinearLayout navItem9, @NonNull LinearLayout navItem10) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.navItem1 = navItem1;
    this.navItem2 = navItem2;
    this.navItem3 = navItem3;
    this.navItem4 = navItem4;
    this.navItem5 = navItem5;
    this.navItem6 = navItem6;
    this.navItem7 = navItem7;
    this.navItem8 = navItem8;
    this.navItem9 = navItem9;
    this.navItem10 = navItem10;
  }

  @NonNull
  public static NavItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as this layout's RelativeLayout even when a parent is
    // given. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.M0, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // titleText is checked first, so a layout that lacks both it and any item reports R.id.e.
      id = R.id.e;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The field numbers fix the lookup order, not a pattern in the ids. navItem1 uses R.id.k1,
      // navItem2 uses R.id.o3, and navItem3 to navItem10 use R.id.U3 through R.id.b4.
      id = R.id.k1;
      LinearLayout navItem1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem1 == null) {
        break missingId;
      }

      id = R.id.o3;
      LinearLayout navItem2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem2 == null) {
        break missingId;
      }

      id = R.id.U3;
      LinearLayout navItem3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem3 == null) {
        break missingId;
      }

      id = R.id.V3;
      LinearLayout navItem4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem4 == null) {
        break missingId;
      }

      id = R.id.W3;
      LinearLayout navItem5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem5 == null) {
        break missingId;
      }

      id = R.id.X3;
      LinearLayout navItem6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem6 == null) {
        break missingId;
      }

      id = R.id.Y3;
      LinearLayout navItem7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem7 == null) {
        break missingId;
      }

      id = R.id.Z3;
      LinearLayout navItem8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem8 == null) {
        break missingId;
      }

      id = R.id.a4;
      LinearLayout navItem9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem9 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all eleven views were found.
      id = R.id.b4;
      LinearLayout navItem10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navItem10 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new NavItemsBinding((RelativeLayout) rootView, titleText, navItem1, navItem2, navItem3,
          navItem4, navItem5, navItem6, navItem7, navItem8, navItem9, navItem10);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName names
    // that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
