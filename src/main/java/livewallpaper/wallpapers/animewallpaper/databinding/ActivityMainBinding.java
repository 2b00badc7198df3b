/*
 * Binds a screen layout whose root is a DrawerLayout, holding typed references to its views plus a
 * nested NavItemsBinding for one subtree. inflate builds the tree from R.layout.i and passes it to
 * bind. bind resolves each required ID in order, wraps the view found under R.id.h4 with
 * NavItemsBinding.bind, and only then calls the constructor. The first missing ID aborts binding
 * with a NullPointerException naming that resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final  class ActivityMainBinding
{
  /**
   * Refers to the same object as drawerLayout, since bind passes the cast root for both fields.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final IkmWidgetAdView ikmWidgetAdView;

  @NonNull
  public final RelativeLayout layoutCustomBar;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayoutCompat menuSearch;

  @NonNull
  public final LinearLayout mainContentLayout;

  /**
   * A binding rather than a view; its contents come from NavItemsBinding.bind applied to the
   * subtree found under R.id.h4.
   */
  @NonNull
  public final NavItemsBinding menuItems;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LottieAnimationView shimmerLayout;

  @NonNull
  public final AppCompatImageView topRightImage;

  @NonNull
  public final TabLayout topTabLayout;

  @NonNull
  public final LinearLayout topTabNativeLayout;

  /**
   * Kept as a plain View, so bind casts nothing here and accepts any view class with that ID.
   */
  @NonNull
  public final View viewBtnReactive;

  @NonNull
  public final ViewPager viewPagerItems;

  /**
   * Stores the views that bind has already resolved, as given, without further checks.
   */
  public ActivityMainBinding(
      @NonNull DrawerLayout rootView,
      @NonNull TextView appNameText,
      @NonNull IkmWidgetAdView ikmWidgetAdView,
      @NonNull RelativeLayout layoutCustomBar,
      @NonNull ImageView menuButton,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView logoImage,
      @NonNull LinearLayoutCompat menuSearch,
      @NonNull LinearLayout mainContentLayout,
      @NonNull NavItemsBinding menuItems,
      @NonNull NavigationView navView,
      @NonNull ImageView searchIcon,
      @NonNull LottieAnimationView shimmerLayout,
      @NonNull AppCompatImageView topRightImage,
      @NonNull TabLayout topTabLayout,
      @NonNull LinearLayout topTabNativeLayout,
      @NonNull View viewBtnReactive,
      @NonNull ViewPager viewPagerItems) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.ikmWidgetAdView = ikmWidgetAdView;
    this.layoutCustomBar = layoutCustomBar;
    this.menuButton = menuButton;
    this.drawerLayout = drawerLayout;
    this.logoImage = logoImage;
    this.menuSearch = menuSearch;
    this.mainContentLayout = mainContentLayout;
    this.menuItems = menuItems;
    this.navView = navView;
    this.searchIcon = searchIcon;
    this.shimmerLayout = shimmerLayout;
    this.topRightImage = topRightImage;
    this.topTabLayout = topTabLayout;
    this.topTabNativeLayout = topTabNativeLayout;
    this.viewBtnReactive = viewBtnReactive;
    this.viewPagerItems = viewPagerItems;
  }

  /**
   * Returns the DrawerLayout root, the same object held in drawerLayout.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no container layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, because attaching inside inflate
   * would return the parent instead of this layout's root. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and reports only the first ID
   * that is missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e;
      TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.m;
      IkmWidgetAdView ikmWidgetAdView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (ikmWidgetAdView == null) {
        break missingId;
      }

      id = R.id.v0;
      RelativeLayout layoutCustomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomBar == null) {
        break missingId;
      }

      id = R.id.j1;
      ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, because findChildViewById searches only
      // the root's children. If the root is not a DrawerLayout, this cast throws
      // ClassCastException here, before the later IDs are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.B1;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.f3;
      LinearLayoutCompat menuSearch = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.N3;
      LinearLayout mainContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.h4;
      // Fetched untyped because it goes straight to NavItemsBinding.bind, which takes a View.
      View menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }
      // The nested binding is built before the remaining IDs are checked; if it throws, the
      // lookups below never run.
      NavItemsBinding binding_menuItems = NavItemsBinding.bind(menuItems);

      id = R.id.i4;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.x4;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.U4;
      LottieAnimationView shimmerLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.y5;
      AppCompatImageView topRightImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = R.id.r6;
      TabLayout topTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.w6;
      LinearLayout topTabNativeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topTabNativeLayout == null) {
        break missingId;
      }

      id = R.id.q8;
      View viewBtnReactive = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnReactive == null) {
        break missingId;
      }

      id = R.id.t8;
      ViewPager viewPagerItems = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerItems == null) {
        break missingId;
      }

      // Every required view was found. The root is cast again and passed as both rootView and
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appNameText, ikmWidgetAdView,
          layoutCustomBar, menuButton, drawerLayout, logoImage, menuSearch, mainContentLayout,
          binding_menuItems, navView, searchIcon, shimmerLayout, topRightImage, topTabLayout,
          topTabNativeLayout, viewBtnReactive, viewPagerItems);
    }
    // Example: if the lookup under R.id.i4 returns null, id still holds R.id.i4, and the message
    // gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
