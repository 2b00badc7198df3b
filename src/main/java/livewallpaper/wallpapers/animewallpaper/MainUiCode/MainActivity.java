/*
 * Runs the home screen: it applies a stored language, fills a tabbed ViewPager from stored JSON
 * tab lists, wires the navigation drawer items, and starts ad preloads, the permission check and
 * an optional in-app update check, all from onCreate in a fixed order. Stored preference values
 * control most branches, and the code treats the string "1" as meaning no value is stored. Back
 * presses go through onBackPressedCallbacks, which closes the drawer, returns to the first tab, or
 * starts the exit flow of an interstitial ad followed by a bottom exit dialog. The rate action
 * picks one of four flows from a stored mode. The update flow registers an install listener before
 * it launches and removes it when a flexible download completes or fails to start. The activity
 * shares its binding, tab list, update manager and review manager fields across these callbacks.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import common.shared.lib.PermissionGrantedHandler;
import ad.widget.show.WallpaperUtils;
import com.codemybrainsout.ratingdialog.RatingDialog;
import ad.widget.show.AdLoader2;
import androidx.core.content.ContextCompat;
import ad.widget.show.AdShowListener;
import ad.widget.show.AdShowListener2;
import ad.widget.show.LoadingDialog;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.AdDisplayHelper;
import ad.widget.show.TextToImageFragment;
import ad.widget.show.AdLoadListener;
import ad.widget.show.CountdownTimer;
import com.blankj.utilcode.util.KeyboardUtils;
import ad.widget.show.InterstitialHelper;
import ad.widget.show.RewardAdManager;
import kotlin.Pair;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.Edge_MainActivity;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity;
import livewallpaper.wallpapers.animewallpaper.ViewPagerAdapter;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.Newdynamictab;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityMainBinding;
import livewallpaper.wallpapers.animewallpaper.widget.AppAlarmManager;
import livewallpaper.wallpapers.animewallpaper.widget.BootReceiver;

public class MainActivity extends AppCompatActivity {
    /**
     * Lets the framework permission request with code 1000 be issued at most once per activity
     * instance; any denial after that is handled by onRequestPermissionsResult, which shows the
     * settings dialog.
     */
    public boolean permissionRequested = false;
    public ReviewManager reviewManager;
    /**
     * Created in onCreate and recreated on demand by showLoadingDialog; the exit-interstitial
     * countdown shows and hides it.
     */
    public Dialog loadingDialog = null;
    /**
     * Starts as an empty list so the admin-enabled branch of setupMainScreen can append to it;
     * setupViewPager reloads it from KEY_DYNAMIC_TABS when it is null or empty.
     */
    public ArrayList<Newdynamictab> tabList = new ArrayList<>();
    /**
     * Set by setupViewPager; onActivityResult forwards results to fragments only while this is
     * non-null.
     */
    public ViewPagerAdapter customPagerAdapter = null;
    public ActivityMainBinding binding;
    /**
     * Created only when the in-app update preference is on, so it stays null otherwise and the
     * update methods must only be reached through checkForAppUpdate.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Built in checkForAppUpdate and registered just before either update flow launches;
     * unregisterInstallListener removes it only when both this and the manager are non-null.
     */
    public InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * Kept so setupViewPager can tell a state restore apart from a fresh start and attach the tabs
     * again after a delay.
     */
    public Bundle savedInstanceState;
    /**
     * Created with this activity's lifecycle in onCreate and destroyed in onDestroy;
     * showExitAdOrDialog uses it to show the exit interstitial.
     */
    public AdDisplayHelper adDisplayHelper;

    /**
     * Enabled from construction, so every back press reaches this handler. An open drawer is
     * closed first; otherwise a press on tab 0 starts the exit flow and a press on any other tab
     * jumps to tab 0 without animation. For example, on tab 2 with the drawer closed, the first
     * press shows tab 0 and the second press starts the exit flow.
     */
    public OnBackPressedCallback onBackPressedCallbacks = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (binding.drawerLayout != null && binding.viewPagerItems != null) {

                // The drawer check comes first so a back press while the drawer is open never
                // leaves the screen or changes the tab.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else if (binding.viewPagerItems.getCurrentItem() == 0 && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    // Start the exit flow when on the first tab
                    showExitAdOrDialog();
                } else {
                    // Switch to the first tab (index 0)
                    binding.viewPagerItems.setCurrentItem(0, false);
                }
            } else {
                // Fallback in case the drawer or pager is null
                showExitAdOrDialog();
            }
        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before anything else in onCreate so setupViewPager, called later through
        // setupMainScreen, can see whether this is a restore.
        this.savedInstanceState = savedInstanceState;

        super.onCreate(savedInstanceState);

        // A stored RemoteLanguage wins unless it is "1"; in that case the user's stored "language"
        // is used. Both paths go through setAppLocale, which also skips "1". Because this runs
        // before the layout is inflated, the views below read their strings from the updated
        // configuration.
        if (!SharedPreferenceManager.getString(this, "RemoteLanguage").equals("1")) {
            String language_code = SharedPreferenceManager.getString(this, "RemoteLanguage");
            setAppLocale(this, language_code);
        } else {
            String language_code = SharedPreferenceManager.getString(this, "language");

            setAppLocale(this, language_code);
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallbacks);

        // The banner loads into the binding, so this must come after setContentView; the preloads
        // that follow do not need the dialog or the helper created below.
        setupBannerAd();


        loadText2ImageAd();

        loadNativeAds();

        loadingDialog = new LoadingDialog(this);
        // The helper receives the lifecycle so it can follow this activity's state; onDestroy also
        // calls destroy on it.
        adDisplayHelper = new AdDisplayHelper(getLifecycle());

        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "MainScr_View"));

        // FLAG_SECURE stops screenshots and screen recording of this window and hides its content
        // in the recent-apps preview.
        if (SharedPreferenceManager.getBoolean(this, SharedPreferenceManager.KEY_SECURE_SCREEN)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Cleared on every creation of this activity.
        SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.KEY_MAIN_SCREEN_FLAG, false);

        // Runs before the tab setup; Dexter is told onSameThread below, so its callbacks run on
        // the thread that starts the check.
        requestStoragePermissions();

        setupMainScreen();

        String text = "100%";
        // The gradient spans the measured width of "100%" in this text's paint, and CLAMP repeats
        // the end colour beyond it. If "100%" measures 60 px, any glyphs past x = 60 are drawn in
        // the second colour only.
        float textWidth = binding.appNameText.getPaint().measureText(text);  // Get the width of the text

// Create a linear gradient for the string text (using Shader)
        Shader textShader = new LinearGradient(0, 0, textWidth, binding.appNameText.getTextSize(),
                new int[]{Color.parseColor("#ff7e35c7"), Color.parseColor("#ff3a23c7")},  // Start and end colors
                null, Shader.TileMode.CLAMP);


        binding.appNameText.getPaint().setShader(textShader);

        // Non-paying users are those whose purchase status and subscription status are both "0";
        // only they see the shimmer button and the upgrade drawer item. Any other value in either
        // key hides both.
        if (SharedPreferenceManager.getString(this, SharedPreferenceManager.KEY_PURCHASE_STATUS).equals("0") &&
                SharedPreferenceManager.getString(this, SharedPreferenceManager.KEY_SUBSCRIPTION_STATUS).equals("0")) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.menuItems.navItem6.setVisibility(View.VISIBLE);  // Show the upgrade text
        } else {
            binding.shimmerLayout.setVisibility(View.GONE);  // Hide the loading animation
            binding.menuItems.navItem6.setVisibility(View.GONE);        // Hide the upgrade text
        }

        // The update manager exists only inside this branch, and checkForAppUpdate depends on it,
        // so the call has to stay here.
        if (SharedPreferenceManager.getBoolean(this, SharedPreferenceManager.KEY_IN_APP_UPDATE_ENABLED)) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
            checkForAppUpdate();
        }
        // Tapping the top promo layout opens the subscription screen.
        binding.topTabNativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(MainActivity.this, SubscriptionActivity.class));
            }
        });
        // Tapping the logo hides the top promo layout; nothing in this class makes it visible
        // again.
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               binding.topTabNativeLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        System.gc();
        super.onDestroy();
        // The banner ad view is destroyed after the superclass teardown, and the helper is
        // destroyed only if it was created.
        if (binding.ikmWidgetAdView != null) {
            binding.ikmWidgetAdView.destroyAd();
            }

        if(adDisplayHelper!=null)adDisplayHelper.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Does nothing once the activity is finishing or destroyed, because a dialog shown on a dead
     * window cannot be attached. Otherwise it reuses the existing dialog or creates a new
     * LoadingDialog first.
     */
    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return; // Avoid showing if the Activity is in a bad state
        }
        if (loadingDialog != null) {
            // If it's already initialized, simply show the dialog
            loadingDialog.show();
        } else {
            // Create and show a new LoadingDialog if it's not initialized
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }


    /**
     * Uses the same lifecycle guard, and dismisses only a dialog that is currently showing.
     */
    public void dismissLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return; // Avoid dismissing if the Activity is in a bad state
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds tabList in one of two ways, persists it as JSON under KEY_DYNAMIC_TABS, builds the
     * pager, and then wires every drawer item, the search icon and the shimmer button.
     */
    private void setupMainScreen() {

        // When this flag is true, the main and category lists are merged and repeated non-default
        // names are removed; when it is false, only the main list is used.
        boolean tablistenabledfromadmin = SharedPreferenceManager.getBooleanValue(this, SharedPreferenceManager.KEY_TAB_LIST_ENABLED);
        String data = SharedPreferenceManager.getString(this, SharedPreferenceManager.KEY_TAB_LIST);
        String datacategory = SharedPreferenceManager.getString(this, SharedPreferenceManager.KEY_CATEGORY_TAB_LIST);


        // The six built-in tabs, each marked isdefault, used whenever the stored tab list is "1".
        String data2 = "[{\"id\":\"1\",\"Name\":\"Live Wallpaper\",\"isdefault\":true},{\"id\":\"3\",\"Name\":\"Trending\",\"isdefault\":true},{\"id\":\"7\",\"Name\":\"Category\",\"isdefault\":true},{\"id\":\"4\",\"Name\":\"3D\",\"isdefault\":true},{\"id\":\"5\",\"Name\":\"Double\",\"isdefault\":true},{\"id\":\"6\",\"Name\":\"Charging\",\"isdefault\":true}]";

        if (tablistenabledfromadmin) {


            // addAll appends to whatever tabList already holds. On first creation the field starts
            // empty, so the list contains only the parsed entries.
            if(tabList==null)tabList=new ArrayList<>();
            if (data.equals("1")) {
                data = data2;
            }
            // A Guava TypeToken captures the generic List type; Gson accepts any reflect Type, so
            // this works the same as Gson's own TypeToken used in the other branch.
            Type listType = new com.google.common.reflect.TypeToken<List<Newdynamictab>>() {
            }.getType();
            Gson gson = new Gson();
            tabList.addAll(gson.fromJson(data, listType));

            // Category tabs are appended after the main tabs only when a category list is stored,
            // so category tabs appear to the right of the main tabs.
            if (!datacategory.equals("1")){
                tabList.addAll(gson.fromJson(datacategory, listType));
            }
            // Default tabs are always kept, even with repeated names, and their names are not
            // added to nameSet. A non-default tab is kept only at the first occurrence of its
            // name, and order is preserved. For example, [Trending default, Nature, Nature,
            // Trending] becomes [Trending default, Nature, Trending], because the non-default
            // Trending is not matched against the default one.
            ArrayList<Newdynamictab> filteredList = new ArrayList<>();
            Set<String> nameSet = new HashSet<>();

            for (Newdynamictab item : tabList) {
                if (item.getIsdefault()) {
                    // Add default items directly without checking duplicates
                    filteredList.add(item);
                } else {
                    // Check for duplicates in non-default items
                    String name = item.getName();
                    if (!nameSet.contains(name)) {
                        nameSet.add(name);
                        filteredList.add(item);
                    }
                }
            }

// Replace the original list with the filtered result
            tabList.clear();
            // Clearing and refilling keeps the same list object instead of assigning a new one.
            tabList.addAll(filteredList);

            // The filtered list is saved so setupViewPager can rebuild tabs from storage when
            // tabList comes back empty.
            String newDynamicTabJson = new Gson().toJson(tabList);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.KEY_DYNAMIC_TABS, newDynamicTabJson);

        } else {

            if (data.equals("1")) {
                data = data2;
            }
            Gson gson = new Gson();
// Specify the type for conversion
            Type listType = new TypeToken<List<Newdynamictab>>() {
            }.getType();
            // Unlike the merge branch, this assigns a new list object and ignores the category
            // list entirely.
            tabList = gson.fromJson(data, listType);

            String newDynamicTabJson = new Gson().toJson(tabList);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.KEY_DYNAMIC_TABS, newDynamicTabJson);
        }

        // tabList must be filled before this call, because the adapter is built from it.
        setupViewPager(binding.viewPagerItems);
        binding.menuButton.setOnClickListener(this::toggleDrawer);



        // Preloads the language-screen ad, opens the language screen and finishes this activity,
        // so this screen is no longer on the back stack behind it.
        binding.menuItems.navItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 WallpaperUtils.registerClick();

                 triggerLanguageAd(MainActivity.this);
                Intent intent = new Intent(MainActivity.this, LanguageActivity.class);
                startActivity(intent);
                finish();
            }
        });



        // Each InterstitialHelper listener runs its own onClicked body, which calls markClicked
        // and WallpaperUtils.registerClick before it navigates and closes the drawer.
        binding.menuItems.navItem2.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                InterstitialHelper.markClicked();


                WallpaperUtils.registerClick();
                Intent intent1 = new Intent(MainActivity.this, WallpaperChangerActivity.class);
                startActivity(intent1);

                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        binding.menuItems.navItem3.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                InterstitialHelper.markClicked();
                WallpaperUtils.registerClick();
                Intent i = new Intent(MainActivity.this, FavoriteActivity.class);
                startActivity(i);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        binding.menuItems.navItem4.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                 InterstitialHelper.markClicked();
                WallpaperUtils.registerClick();
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent i = new Intent(MainActivity.this, SavedWallpaperActivity.class);
                // Items 4 and 5 open the same SavedWallpaperActivity and differ only in this
                // extra: true here and false for item 5.
                i.putExtra("isfromwallpaper", true);
                startActivity(i);
            }
        });
        binding.menuItems.navItem5.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                InterstitialHelper.markClicked();
                WallpaperUtils.registerClick();
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent i = new Intent(MainActivity.this, SavedWallpaperActivity.class);
                i.putExtra("isfromwallpaper", false);
                startActivity(i);
            }
        });

        binding.menuItems.navItem6.setOnClickListener(this::openSubscriptionScreen);
        binding.menuItems.navItem7.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                WallpaperUtils.registerClick();
                SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(MainActivity.this);

                // Seeds the edge-lighting settings with fixed starting values while
                // "imagedesaturationunlocked" reads 0. The block writes that same key as 50, so
                // later taps skip it unless the key is set back to 0.
                if (sharedPreferenceManager.readInt("imagedesaturationunlocked") == 0) {
                    // Update the integer values in SharedPreferences
                    sharedPreferenceManager.writeInt("cyclespeed", 10);
                    sharedPreferenceManager.writeInt("bordersize", 20);
                    sharedPreferenceManager.writeInt("bordersizelockscreen", 20);
                    sharedPreferenceManager.writeInt("radiusbottom", 76);
                    sharedPreferenceManager.writeInt("radiustop", 96);

                    // Update boolean values
                    sharedPreferenceManager.writeBoolean("enablenotch", true);
                    sharedPreferenceManager.writeBoolean("enableimage", false);

                    // Update notch-related settings
                    sharedPreferenceManager.writeInt("notchwidth", 158);
                    sharedPreferenceManager.writeInt("notchheight", 80);
                    sharedPreferenceManager.writeInt("notchradiustop", 28);
                    sharedPreferenceManager.writeInt("notchradiusbottom", 50);
                    sharedPreferenceManager.writeInt("notchfullnessbottom", 82);

                    // Update additional settings
                    sharedPreferenceManager.writeInt("imagevisibilitylocked", 50);
                    sharedPreferenceManager.writeInt("imagevisibilityunlocked", 100);
                    sharedPreferenceManager.writeInt("imagedesaturationlocked", 0);
                    sharedPreferenceManager.writeInt("imagedesaturationunlocked", 50);
                    sharedPreferenceManager.writeInt("selected_color", 0);
                }

                InterstitialHelper.markClicked();
                Intent intent = new Intent(MainActivity.this, Edge_MainActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        binding.menuItems.navItem8.setOnClickListener(this::onRateClicked);
        binding.menuItems.navItem9.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                WallpaperUtils.registerClick();
                InterstitialHelper.markClicked();
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "MainScr_SettingBT_Click"));
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        // Applies the same two-colour gradient, measured against "100%", to the drawer title text.
        TextView version = (TextView) binding.menuItems.titleText;
        String text2 = "100%";
        float textWidth2 = version.getPaint().measureText(text2);  // Get the width of the text

// Create a linear gradient for the string text (using Shader)
        Shader textShader2 = new LinearGradient(0, 0, textWidth2, version.getTextSize(),
                new int[]{Color.parseColor("#ff7e35c7"), Color.parseColor("#ff3a23c7")},  // Start and end colors
                null, Shader.TileMode.CLAMP);


        version.getPaint().setShader(textShader2);

        // The search icon tracks an analytics click event before it opens the search screen.
        binding.searchIcon.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                WallpaperUtils.registerClick();
                InterstitialHelper.markClicked();
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "MainScr_SearchBT_Click"));
                startActivity(new Intent(MainActivity.this, SearchActivity.class));
            }
        });
        binding.shimmerLayout.setOnClickListener(this::openSubscriptionFromView);
        binding.menuItems.navItem10.setOnClickListener(this::shareApp);

    }

    /**
     * Installs the adapter on the given pager, links the top tab layout to it, and counts each
     * page change.
     */
    public final void setupViewPager(ViewPager viewPaper) {

        // Fall back to the stored tab list when none was built
        if (tabList == null || tabList.size() == 0) {

            // Reads the JSON saved by setupMainScreen and replaces tabList with a new list built
            // from it.
            String currentList = SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.KEY_DYNAMIC_TABS);
            Type listType = new TypeToken<ArrayList<Newdynamictab>>() {
            }.getType();
            tabList = new Gson().fromJson(currentList, listType);
        }

        // The adapter gets the activity's fragment manager, so the tab fragments live in this
        // activity's fragment state.
        customPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, tabList);
        viewPaper.setAdapter(customPagerAdapter);

        binding.topTabLayout.setupWithViewPager(binding.viewPagerItems);


        // Keeps up to three pages on each side of the current one alive. With the six default tabs
        // on tab 0, pages 0 to 3 stay in memory.
        binding.viewPagerItems.setOffscreenPageLimit(3);

// When restoring state, attach the tabs again after a short delay
        if (binding.topTabLayout != null && savedInstanceState != null) {
            // On a restore, the tab layout is linked to the pager a second time after 100 ms. The
            // Handler uses the main looper, so this runs on the UI thread after the restore has
            // been laid out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewPaper != null) {
                        if (binding.topTabLayout != null && savedInstanceState != null) {
                            binding.topTabLayout.setupWithViewPager(viewPaper); // Attach ViewPager to TabLayout again
                        }
                    }
                }
            }, 100);
        }

        // Every page selection hides the soft keyboard and adds 1 to KEY_ACTION_COUNT. The exit
        // flow increments the same counter and resets it to 0 after the interstitial is dismissed.
        binding.viewPagerItems.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {


                KeyboardUtils.hideSoftInput(binding.getRoot());
                int currentCount = SharedPreferenceManager.getInt(MyApplication.getInstance(), SharedPreferenceManager.KEY_ACTION_COUNT);
                SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.KEY_ACTION_COUNT, currentCount + 1);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    /**
     * Uses the navigation view itself as the drawer reference, which matches the
     * GravityCompat.START drawer used elsewhere in this class.
     */
    private void toggleDrawer(View view) {
        if (binding.drawerLayout.isDrawerOpen(binding.navView)) {
            binding.drawerLayout.closeDrawer(binding.navView);
        } else {
            binding.drawerLayout.openDrawer(binding.navView);
        }
    }

    private void openSubscriptionScreen(View view) {
        WallpaperUtils.registerClick();
        Intent intent = new Intent(MainActivity.this, SubscriptionActivity.class);
        startActivity(intent);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Starts the rate flow chosen by the stored mode, then closes the drawer.
     */
    public final void onRateClicked(View view) {
        showRateFlow();
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Opens the subscription screen from the shimmer button without registering a click or closing
     * the drawer.
     */
    public final void openSubscriptionFromView(View view) {
        Intent intent = new Intent(MainActivity.this, SubscriptionActivity.class);
        startActivity(intent);
    }

    /**
     * The shared text is the share_message string, then a blank line, then the store listing URL
     * for the package name written into the code. Any exception, including a missing chooser
     * target, is printed and otherwise ignored.
     */
    public final void shareApp(View view) {
        try {
            final String appPackageName = "livewallpaper.wallpapers.animewallpaper";
            StringBuilder strShareMessage = new StringBuilder(getString(R.string.share_message));
            strShareMessage.append("\n \n");
            strShareMessage.append("https://play.google.com/store/apps/details?id=").append(appPackageName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.share_subject));
            shareIntent.putExtra(Intent.EXTRA_TEXT, strShareMessage.toString());
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on request code 8888 with RESULT_OK, and forwards the result to every
     * TextToImageFragment that is currently added and visible, but only while the pager adapter
     * exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( 8888 == requestCode && Activity.RESULT_OK == resultCode) {
            List<Fragment> registeredFragments = getSupportFragmentManager().getFragments();
            for (Fragment frag : registeredFragments) {
                if (frag instanceof TextToImageFragment && frag.isAdded() && frag.isVisible()) {
                    if (customPagerAdapter != null) {
                        customPagerAdapter.getItem(binding.viewPagerItems.getCurrentItem());
                        // Forward the result to the visible TextToImageFragment
                        TextToImageFragment textToImageFragment2 = (TextToImageFragment) frag;
                        textToImageFragment2.onActivityResult(requestCode, resultCode, data);

                    }
                }

            }
        }

    }


    /**
     * Code 1000 matches the request made in requestStoragePermissions. If any required permission
     * is still denied afterwards, the user is sent to the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1000) {
            if (!hasAllPermissions(this, MyApplication.getRequiredPermissions())) {
                showSettingsDialog(MainActivity.this);
            }
        }
    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it, the same listing
     * opens through the web URL.
     */
    public final void openStorePage(View view) {
        Intent rate_app;
        try {
            rate_app = buildStoreIntent("market://details");
            startActivity(rate_app);
        } catch (android.content.ActivityNotFoundException anfe) {
            rate_app = buildStoreIntent("https://play.google.com/store/apps/details");
            startActivity(rate_app);
        }
    }

    private Intent buildStoreIntent(String scheme) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                String.format("%s?id=%s", scheme, getPackageName())));
        // NO_HISTORY keeps the store screen out of the history stack, and MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as a separate task.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    /**
     * Checks the required permissions through Dexter. When all are granted, it runs the granted
     * handler, disables the boot receiver and may schedule the alarm. When any are missing and no
     * request has been made yet, it asks the framework once with code 1000.
     */
    public final void requestStoragePermissions() {
        Dexter.withContext(this)
                .withPermissions(MyApplication.getRequiredPermissions())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            // On API 33 and above, the granted work also requires
                            // POST_NOTIFICATIONS. If that permission is missing, nothing in this
                            // branch runs.
                            if(Build.VERSION.SDK_INT>=33) {
                                if(ContextCompat.checkSelfPermission(MainActivity.this,
                                        Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED) {
                                    PermissionGrantedHandler.onPermissionsGranted(MainActivity.this);
                                    disableBootReceiver();
                                    // The exact alarm is scheduled only when KEY_ALARM_SCHEDULE
                                    // holds a non-empty string.
                                    if (!SharedPreferenceManager.getStringValue(MainActivity.this, SharedPreferenceManager.KEY_ALARM_SCHEDULE).equals("")) {
                                        scheduleExactAlarm();
                                    }
                                }
                            }else {
                                PermissionGrantedHandler.onPermissionsGranted(MainActivity.this);
                                disableBootReceiver();
                                if (!SharedPreferenceManager.getStringValue(MainActivity.this, SharedPreferenceManager.KEY_ALARM_SCHEDULE).equals("")) {
                                    scheduleExactAlarm();
                                }
                            }

                        } else if (!permissionRequested) {
                            // The flag is set before the request so a later Dexter callback in
                            // this instance cannot request again.
                            String[] perms = MyApplication.getRequiredPermissions();
                            permissionRequested = true;
                            requestPermissions(perms, 1000);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The rationale step is skipped by continuing the request at once.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(this::showPermissionError).onSameThread().check();
    }

    /**
     * Any Dexter error shows only a short toast; the error details are not used.
     */
    public final void showPermissionError(DexterError error) {
        Toast.makeText(MainActivity.this, R.string.permission_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * On API 31 and above, it schedules through AppAlarmManager when exact alarms are allowed, and
     * otherwise opens the system page where the user can allow them. Below API 31 this method does
     * nothing.
     */
    public void scheduleExactAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {

                disableBootReceiver();
                AppAlarmManager.scheduleAlarm(MainActivity.this);
            } else {
                // Open the settings page for SCHEDULE_EXACT_ALARM
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                // Opening the settings page does not schedule anything; scheduling happens only on
                // a later call that finds exact alarms allowed.
                startActivity(intent);
            }

        }
    }


    // Disables the boot receiver without killing the app
    public void disableBootReceiver() {
        // The disabled state is saved by the package manager and kept across restarts, and
        // DONT_KILL_APP keeps the running process alive while the change is applied.
        PackageManager pm = getPackageManager();
        ComponentName receiver = new ComponentName(this, BootReceiver.class);
        int flag = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        pm.setComponentEnabledSetting(receiver, flag, PackageManager.DONT_KILL_APP);
    }

    /**
     * The stored KEY_RATE_MODE selects the flow: "true" opens the rating library dialog, "truenew"
     * opens this class's rate dialog, "googleRate" starts the platform in-app review, and any
     * other value opens the store listing directly.
     */
    public void showRateFlow() {
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "Rate_Dialog_View"));
        String rateproperties = SharedPreferenceManager.getString(this, SharedPreferenceManager.KEY_RATE_MODE);
        String ratestars = SharedPreferenceManager.getString(this, SharedPreferenceManager.KEY_RATE_STARS);

        if (rateproperties.equals("true")) {
            runOnUiThread(new Runnable() {
                // Receives the submitted feedback text but ignores it; the only effect is the
                // thanks toast.
                public final void showFeedbackThanks(String s) {
                    Toast.makeText(MainActivity.this, R.string.feedback_thanks, Toast.LENGTH_LONG).show();
                }

                @Override
                public void run() {
                    // The threshold is parsed from the stored KEY_RATE_STARS string, so "4"
                    // becomes 4.0f.
                    new RatingDialog.Builder(MainActivity.this)
                            .session(1)
                            .threshold(Float.parseFloat(ratestars))
                            .ratingBarColor(R.color.rate_bar_color)
                            .negativeButtonText("Maybe Later")
                            .negativeButtonTextColor(R.color.rate_text_color)
                            .positiveButtonTextColor(R.color.rate_text_color)
                            .formTitle("Submit Feedback")
                            .formHint("Tell us where we can improve")
                            .formSubmitText("Submit")
                            .formCancelText("Cancel")
                            .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                            .onRatingBarFormSumbit(s -> showFeedbackThanks(s))
                            .build()
                            .show();
                }
            });

        } else if (rateproperties.equals("truenew")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRateDialog(MainActivity.this);
                }
            });
        } else if (rateproperties.equals("googleRate")) {
            // The review manager is created only on this path, and requestReviewFlow and
            // launchReviewFlowInternal both depend on it.
            reviewManager = ReviewManagerFactory.create(MainActivity.this);
            requestReviewFlow();

        } else {
            // The fallback store behaviour is the same as openStorePage: the market scheme first,
            // then the web URL.
            Intent rate_app;
            try {
                rate_app = buildStoreIntent("market://details");
                startActivity(rate_app);
            } catch (ActivityNotFoundException anfe) {
                rate_app = buildStoreIntent("https://play.google.com/store/apps/details");
                startActivity(rate_app);
            }

        }


    }


    /**
     * This static method and the similar ones below only forward to an instance method or return a
     * field of the given activity; the callbacks in this class use them.
     */
    public static void launchReviewFlow(MainActivity activity, ReviewInfo reviewInfo) {
        activity.launchReviewFlowInternal(reviewInfo);
    }

    public static void triggerLanguageAd(MainActivity activity) {
        activity.loadLanguageAd();
    }

    /**
     * The download-screen native ad is preloaded only when its preference is on. Results of both
     * preloads are ignored.
     */
    private void loadNativeAds() {
        if (SharedPreferenceManager.getBoolean(this, SharedPreferenceManager.KEY_DOWNLOAD_NATIVE_ENABLED)) {
            AdLoader2.preloadAd("downloadscr_native", new AdLoadListener() {

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdLoadFail(IKAdError error) {
                }
            });
        }

        // Preloaded under the same key that showExitDialog loads later, so the exit dialog's ad
        // may already be available.
        AdLoader2.preloadAd("exitdlg_native", new AdLoadListener() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFail(IKAdError error) {

            }
        });

    }

    public static void completeUpdateFromActivity(MainActivity activity) {
        activity.completeUpdate();
    }

    public static void launchFlexibleUpdate(MainActivity activity, AppUpdateInfo appUpdateInfo) {
        activity.startFlexibleUpdate(appUpdateInfo);
    }

    /**
     * Preloads a rewarded ad under the text-to-image key; load results are ignored.
     */
    public final void loadText2ImageAd() {
        new RewardAdManager().loadAd("mainscr_text2image_click_gen", new AdLoadListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
            }
        });
    }


    public static void launchImmediateUpdate(MainActivity activity, AppUpdateInfo appUpdateInfo) {
        activity.startImmediateUpdate(appUpdateInfo);
    }

    public static AppUpdateManager getAppUpdateManager(MainActivity activity) {
        return activity.appUpdateManager;
    }

    public static InstallStateUpdatedListener getInstallStateListener(MainActivity activity) {
        return activity.installStateUpdatedListener;
    }

    /**
     * Connects the child views found by id to the ad layout's title, body, call-to-action, icon
     * and media slots. The inflated layout must contain all five ids. The same instance is
     * returned.
     */
    public static IkmWidgetAdLayout bindNativeAdViews(IkmWidgetAdLayout adView) {
        adView.setTitleView(adView.findViewById(R.id.ad_title));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        return adView;
    }

    /**
     * Returns early for a null, finishing or destroyed activity. Otherwise it shows a
     * bottom-anchored exit dialog with a native ad and two buttons.
     */
    public void showExitDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;  // Prevent showing the dialog if the activity is invalid
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "Dialog_Exit_View"));
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_exit);

        // The window attributes are changed in place to anchor the dialog at the bottom edge with
        // no offset.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.x = 0;   //x position
        wmlp.y = 0;   //y position
        dialog.show();
        IkmWidgetAdView adView = dialog.findViewById(R.id.exit_ad_view);
        IkmWidgetAdLayout adWidget = bindNativeAdViews((IkmWidgetAdLayout) LayoutInflater.from(this)
                .inflate(R.layout.layout_native_exit_ad, null, false));
        // The loading layout is shown while the ad loads; the ad view becomes visible when the ad
        // is shown and is hidden when the show fails, so the dialog still works without an ad.
        adView.loadNativeAd(R.layout.layout_native_exit_ad_loading, adWidget, "exitdlg_native", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShowFail(IKAdError iKAdError) {
                adView.setVisibility(View.GONE);
            }
        });


        // Full width with content height, on a transparent window, so only the layout's own
        // background is drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnNotnow = dialog.findViewById(R.id.btn_not_now);
        TextView btnExit = dialog.findViewById(R.id.btn_exit);

        btnExit.setOnClickListener(v -> exitApp(activity, dialog, v));
        btnNotnow.setOnClickListener(v -> dismissExitDialog(dialog, v));


        // The dialog cannot be cancelled with back or an outside tap, so only Exit or Not now
        // close it.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * finishAffinity also closes the other activities below this one that share its task affinity;
     * the dialog is cancelled afterwards.
     */
    public static void exitApp(Activity activity, Dialog dialog, View v) {
        activity.finish();
        activity.finishAffinity();
        dialog.cancel();
    }

    public static void dismissExitDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Returns true for a null context, a null array or an empty array, and returns false at the
     * first permission that is not granted.
     */
    public static boolean hasAllPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a dialog that cannot be cancelled, with the custom dialog_background drawable; its
     * buttons either open app settings or just close the dialog.
     */
    public void showSettingsDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(R.string.permission_title);
        builder.setMessage(R.string.permission_message);
        builder.setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
            dialog.cancel();
            openAppSettings(activity);

        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        Dialog dialog = builder.create();
        final Drawable d = ContextCompat.getDrawable(this, R.drawable.dialog_background);
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawable(d);
        }


        dialog.show();
    }

    // navigating user to app settings
    public static void openAppSettings(Activity activity) {
        // Opens the app details settings page for the package name written into the code.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "livewallpaper.wallpapers.animewallpaper", null);
        intent.setData(uri);
        // onActivityResult only acts on code 8888, so coming back from settings triggers nothing
        // here. Permissions are next checked when onCreate runs requestStoragePermissions again.
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Shows a centred rate dialog that can be cancelled. Close and Later both dismiss it.
     */
    public void showRateDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rate);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.x = 0;   //x position
        wmlp.y = 0;   //y position

        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imgClose = dialog.findViewById(R.id.rate_close);
        ImageView btnDone = dialog.findViewById(R.id.rate_done);
        ImageView btnLater = dialog.findViewById(R.id.rate_later);

        imgClose.setOnClickListener(view -> dismissRateDialog(dialog, view));
        // Done opens the store listing and leaves the dialog open behind it.
        btnDone.setOnClickListener(this::openStorePage);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    public static void dismissRateDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Requires appUpdateManager to be set, which only the onCreate branch does. The listener is
     * built first so it is ready to register when the async info query succeeds. A failed query
     * has no listener and ends silently.
     */
    public final void checkForAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Listen for updates
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // When a flexible download reports DOWNLOADED, the install is completed
                // immediately, without asking the user first.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    // Call the custom method when download is complete
                    completeUpdateFromActivity(MainActivity.this);
                }
            }
        };

        // Check if the update is available
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // KEY_UPDATE_TYPE "0" chooses a flexible update and any other value an immediate
                // one; the install listener is registered before either flow launches.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                    String updateType = SharedPreferenceManager.getString(MainActivity.this, SharedPreferenceManager.KEY_UPDATE_TYPE);

                    if (updateType.equals("0")) {
                        // Flexible update requested
                        getAppUpdateManager(MainActivity.this).registerListener(getInstallStateListener(MainActivity.this));
                        launchFlexibleUpdate(MainActivity.this, appUpdateInfo);
                    } else {
                        // Immediate update requested
                        getAppUpdateManager(MainActivity.this).registerListener(getInstallStateListener(MainActivity.this));
                        launchImmediateUpdate(MainActivity.this, appUpdateInfo);
                    }
                }
            }
        });
    }

    /**
     * Launch an immediate update.
     */
    public final void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // Uses request code 530; onActivityResult does not handle it, so the result of the
            // update flow is not acted on here.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    530
            );
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Launch a flexible update.
     */
    public final void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        try {

            // Flexible updates download in the background, and the registered listener finishes
            // the install. If launching fails, that listener is removed.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    530
            );

        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            unregisterInstallListener();
        }
    }


    /**
     * Complete the flexible update after download.
     */
    public final void completeUpdate() {
        // Asks the update manager to install the downloaded update, then removes the install
        // listener.
        appUpdateManager.completeUpdate();
        unregisterInstallListener();
    }

    /**
     * Null checks let this run safely when no update check was ever started or no listener was
     * built.
     */
    public final void unregisterInstallListener() {
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    // Request Google In-App Review Flow
    private void requestReviewFlow() {
        // The review info is fetched asynchronously. On success it is passed to
        // launchReviewFlowInternal; a failure is only printed.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnSuccessListener(reviewInfo -> launchReviewFlow(this,
                reviewInfo));
        request.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Launch Review Flow
    private void launchReviewFlowInternal(ReviewInfo reviewInfo) {
        // The completion callback is empty, so the flow ends silently whether or not a review card
        // was displayed.
        Task flow = reviewManager.launchReviewFlow(this, reviewInfo);
        flow.addOnSuccessListener((OnSuccessListener) o -> {

        });
        flow.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Preloads the language-screen bottom ad; the drawer language item calls this just before it
     * starts LanguageActivity.
     */
    public final void loadLanguageAd() {
        AdLoader2.preloadAd("languagescr2_bottom", new AdLoadListener() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFail(IKAdError error) {

            }
        });

    }

    /**
     * Attaching the lifecycle lets the banner follow this activity's lifecycle. The view is shown
     * only after an ad is displayed and hidden on failure, and onDestroy also destroys the ad.
     */
    private void setupBannerAd() {
        binding.ikmWidgetAdView.attachLifecycle(getLifecycle());
        binding.ikmWidgetAdView.loadAd("mainscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowed() {
                binding.ikmWidgetAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShowFail(IKAdError iKAdError) {
                binding.ikmWidgetAdView.setVisibility(View.GONE);
            }
        });
    }

    public static void setAppLocale(Activity context, String language_code) {
        if (!language_code.equals("1")) {
            // Builds a Locale from the code, for example "ja" for Japanese, and makes it the
            // process-wide default.
            Locale locale = new Locale(language_code);
            // Set the default locale for the application.
            Locale.setDefault(locale);
            // Updates this activity's resource configuration, so resources looked up afterwards
            // use the new locale.
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            // Update the Configuration with the new Locale that you just set.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * When ads are allowed, it tries the exit interstitial. A dismissed ad leads to the thank-you
     * screen and finishes this activity; a failed ad leads to the exit dialog. When ads are not
     * allowed, it goes straight to the exit dialog.
     */
    public void showExitAdOrDialog() {

        if (WallpaperUtils.canShowAds()) {
            // The 1500 ms countdown shows the loading dialog when it starts and hides it when it
            // finishes, covering the wait for the interstitial.
            adDisplayHelper.showAd(MainActivity.this, "exitapp_inter", new AdShowListener() {
                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsShowFail(@NonNull IKAdError error) {
                    // On a failed show, KEY_ACTION_COUNT goes up by one (3 becomes 4) before the
                    // exit dialog appears, the same as the no-ads path.
                    int currentCount = SharedPreferenceManager.getInt(MyApplication.getInstance(),
                            SharedPreferenceManager.KEY_ACTION_COUNT);
                    SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.KEY_ACTION_COUNT, currentCount + 1);
                    MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "exitapp_BackButton_Click"));
                    showExitDialog(MainActivity.this);
                }

                @Override
                public void onAdsShowTimeout() {

                }

                @Override
                public void onAdsDismiss() {

                    // After the interstitial is dismissed, the action counter is reset to 0
                    // instead of incremented, and the user leaves through the thank-you screen
                    // instead of the exit dialog.
                    SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.KEY_ACTION_COUNT, 0);
                    MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "exitapp_BackButton_Click"));
                    startActivity(new Intent(MainActivity.this, ThankYouActivity.class));
                    finish();
                }
            }, new CountdownTimer(1500){

                @Override
                public void onFinish() {
                    dismissLoadingDialog();
                }

                @Override
                public void onStart() {
                    showLoadingDialog();
                }
            });
        } else {
            // When ads cannot be shown, the count, analytics event and exit dialog match the
            // failed-ad path exactly.
            int currentCount = SharedPreferenceManager.getInt(MyApplication.getInstance(),
                    SharedPreferenceManager.KEY_ACTION_COUNT);
            SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.KEY_ACTION_COUNT, currentCount + 1);
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "exitapp_BackButton_Click"));
            showExitDialog(MainActivity.this);
        }
    }

}
