/*
 * Runs the launch screen: it applies the saved locale, resets per-launch ad counters, and stops at
 * a retry sheet when there is no network. Otherwise it starts the ad SDK and the banner, then
 * fetches Firebase Remote Config, and all later work happens in the completion callback
 * `applyRemoteConfig`. That callback copies config values into `SharedPreferenceManager`, then
 * does one of three things: shows a maintenance, user-move or update notice; jumps to a screen
 * named by the launch intent extras; or preloads the next screen's ad and shows the splash ad. The
 * splash-ad callbacks funnel into `navigateNext`, which the `nextStarted` flag guards so that only
 * the first call routes. Routing depends on preference flags and a stored session counter.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.WallpaperUtils;
import ad.widget.show.AdLoader2;
import ad.widget.show.ViewTypes;
import ad.widget.show.AdShowListener;
import ad.widget.show.AdShowListener2;
import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdLoadListener;
import ad.widget.show.RewardAdManager;
import kotlin.Pair;
import app.shared.core.AppNoticeDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Job;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.AppinfoModel;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivitySplashBinding;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Created by `showNoInternetDialog` and dismissed by `onRetryClick` before the activity is
     * recreated; it stays null on launches that have network.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Set to true only in the web-link branch of `applyRemoteConfig`, just before this activity
     * and its affinity are finished.
     */
    public boolean openedExternalLink = false;
    /**
     * Holds the job returned by `AdLoader2.showSplashAd`; `onDestroy` cancels it if present.
     */
    public Job adJob;
    /**
     * Inflated in `onCreate` before any ad or dialog code touches `adView`.
     */
    public ActivitySplashBinding binding;

    /**
     * One-way latch; `navigateNext` sets it on the first call and every later call returns
     * immediately, so ad dismiss, fail and timeout callbacks cannot start two destinations.
     */
    public boolean nextStarted = false;

    /**
     * Preloads the reward ad for the `rewardscr_clickbutton` placement so it is ready on a later
     * screen. Both callbacks are empty, so a failed load is silently ignored. It is only called
     * from `navigateNext` when `REWARD_SCREEN` is "1".
     */
    private void loadRewardAd() {
        RewardAdManager rewardAdManager = new RewardAdManager();
        rewardAdManager.loadAd("rewardscr_clickbutton", new AdLoadListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdLoadFail(IKAdError error) {}
        });
    }

    /**
     * The code "1" means keep the current locale. Any other code becomes both the JVM default
     * locale and the configuration of the activity's resources. For example, "fr" makes strings
     * resolve from French resources for this activity. The caller must pass a non-null code,
     * because `equals` is called on it.
     */
    public static void setAppLocale(Activity activity, String languageCode) {
        if (!languageCode.equals("1")) {
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Static entry point used by the anonymous ad callbacks; duplicate calls are harmless because
     * the guard lives in `navigateNext`.
     */
    public static void proceedToNextScreen(SplashActivity activity) {
        // central routing logic
        activity.navigateNext();
    }



    /**
     * Completion handler for the remote-config fetch. The config writes and dialogs are skipped
     * when the task failed, so the preferences keep their earlier values, and the splash ad is
     * shown as usual.
     */
    public final void applyRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The `getString` and `getBoolean` reads below return the values already activated by
            // the completed task; this second fetch is not awaited.
            firebaseRemoteConfig.fetchAndActivate();
            // Despite its name, this value is treated as a JSON document and parsed into
            // `AppinfoModel` further down.
            String baseUrl = firebaseRemoteConfig.getString("MainBaseUrl");
            // Expected to be a JSON object string; it is parsed inside the try block and also
            // stored raw under `MAIN_AD_SETTINGS` after it.
            String adSettings = firebaseRemoteConfig.getString("MainAdSettings");
            String dynamicTabs = firebaseRemoteConfig.getString("DynamicTab");
            String languages = firebaseRemoteConfig.getString("languages");
            String startScreenFlow = firebaseRemoteConfig.getString("startscreenflow");
            String updateMsg = firebaseRemoteConfig.getString("updatetype");
            String generatingBottom = firebaseRemoteConfig.getString("generating_bottom");
            String brandStr = firebaseRemoteConfig.getString("BRANDS_STRING");
            String liveWallpaperForBrand = firebaseRemoteConfig.getString("LivewallpaperForBrand");
            String notificationWidget = firebaseRemoteConfig.getString("Notification_Widget");
            // Remote Config `getBoolean` returns false for a key that has no value, so these flags
            // default to off.
            boolean iapButtonRewards = firebaseRemoteConfig.getBoolean("IAPRewardsbutton");
            boolean notificationClick = firebaseRemoteConfig.getBoolean("notificationclick");
            boolean languageScreenLoadAds = firebaseRemoteConfig.getBoolean("language_screen_loadnative");
            boolean languageScreenShowAllSession = firebaseRemoteConfig.getBoolean("language_screen_showallsession");
            String onOffOpenAdsLanguage = firebaseRemoteConfig.getString("On_Off_Openads_Languagescr");
            String onOffOpenAdsOnboard = firebaseRemoteConfig.getString("On_Off_Openads_Onboardscr");
            boolean appOpenRest = firebaseRemoteConfig.getBoolean("AppopenRest");
            boolean interstitialRest = firebaseRemoteConfig.getBoolean("InterstitialRest");
            boolean playViolation = firebaseRemoteConfig.getBoolean("playviolation");
            String languageScreenButtonAnimation = firebaseRemoteConfig.getString("language_screen_buttonanimation");
            String searchScreenShowCategory = firebaseRemoteConfig.getString("search_screen_showcategory");
            String onboarding_full_native = firebaseRemoteConfig.getString("onboarding_full_native");
            String rewardScreen = firebaseRemoteConfig.getString("Reward_Screen");
            String autoselectLanguage = firebaseRemoteConfig.getString("auto_select_language");
            String uiSetLiveWallpaperButton = firebaseRemoteConfig.getString("UI_Set_Live_Wallpaper_Button");
            String add_Set_Button_FullViewRegularScreen = firebaseRemoteConfig.getString("Add_Set_Button_FullViewRegularScreen");
            String IAPScreentype = firebaseRemoteConfig.getString("IAPScreentype");
            String IAPDialog = firebaseRemoteConfig.getString("IAP_Dialog");
            String avoid_policy_openad_inter = firebaseRemoteConfig.getString("avoid_policy_openad_inter");
            String avoid_policy_repeating_inter = firebaseRemoteConfig.getString("avoid_policy_repeating_inter");
            String adclickcounter = firebaseRemoteConfig.getString("Adclickcounter");
            String SaleDialog = firebaseRemoteConfig.getString("Sale_Dialog");
            String showiapafterSplash = firebaseRemoteConfig.getString("Show_IAP_After_Splash");
            String iapRewardScreen = firebaseRemoteConfig.getString("IAP_Reward_Screen_Order");
            String RewardDialog = firebaseRemoteConfig.getString("Reward_Dialog");
            String fullonboardnextbtn = firebaseRemoteConfig.getString("fullonboarding_auto_next");
            // `JSONObject.getString` and `getBoolean` throw on a missing key, which ends the block
            // at that point. Writes already made stay, and the rest of the block is skipped. For
            // example, if "videolimit" is absent, the rate and maintenance entries are saved, but
            // `VIDEO_LIMIT` and everything after it, including `LANGUAGES`, are not. The writes
            // after the catch still run.
            try {
                JSONObject jsonObject = new JSONObject(adSettings);
                // Keys read with `get*` are mandatory for the rest of the block; keys read with
                // `opt*` further down fall back to the given default instead of throwing.
                SharedPreferenceManager.putString(this, SharedPreferenceManager.RATE_THRESHOLD, jsonObject.getString("Ratethreshold"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.RATE_DIALOG, jsonObject.getString("Ratedialog"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.APP_USER_MOVE_MESSAGE, jsonObject.getString("App_User_MoveMessage"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.APP_USER_MOVE_LINK, jsonObject.getString("App_User_Move_Link"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.APP_USER_MOVE, jsonObject.getString("App_User_Move"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.APP_UPDATE_MESSAGE, jsonObject.getString("App_Update_Message"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.APP_UPDATE, jsonObject.getString("App_Update"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.APP_MAINTENANCE_MESSAGE, jsonObject.getString("App_MaintenanceMessage"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.APP_MAINTENANCE, jsonObject.getString("App_Maintenance"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.VIDEO_LIMIT, jsonObject.getString("videolimit"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.DOUBLE_LIMIT, jsonObject.getString("doublelimit"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.CHARGING_LIMIT, jsonObject.getString("charginglimit"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.PARALLAX_LIMIT, jsonObject.getString("parallexlimit"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.WALLPAPER_LIMIT, jsonObject.getString("wallpaperlimit"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.FEED_LIMIT, jsonObject.getString("feedlimit"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.INAPP_ON, jsonObject.getString("InappON"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.INAPP_BUTTON, jsonObject.getString("InappButton"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.LIVE_WALLPAPER, jsonObject.getString("LiveWallpaper"));
                // The default "1" is the value `setAppLocale` treats as keep the locale, so a
                // config without this field leaves the language alone.
                SharedPreferenceManager.putString(this, SharedPreferenceManager.REMOTE_LANGUAGE, jsonObject.optString("RemoteLanguage", "1"));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.SCREENSHOT, jsonObject.getBoolean("Scrrenshot"));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.PERMISSION_NEXT, jsonObject.getBoolean("PermissionNext"));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.DIALOG_CLOSE, jsonObject.getBoolean("Dialogclose"));
                // Preloading downloads defaults to on, while the other optional flags below
                // default to off.
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.PRELOAD_DOWNLOAD, jsonObject.optBoolean("ISPreLoadDownload", true));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.LIVE_DOWNLOAD_AD, jsonObject.optBoolean("LiveDownloadAd", false));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.WALLPAPER_DOWNLOAD_AD, jsonObject.optBoolean("WallpaperDownloadAd", false));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.TAB_SELECTED_ON, jsonObject.optBoolean("TabsleectedON", false));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.PLAY_INAPP_UPDATE, jsonObject.optBoolean("PlayInappUpdate", false));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.LIVE_WALLPAPER_SUPPORT, jsonObject.optBoolean("LiveWallpaperSupport", false));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.INTRO_NATIVE_ON_PAGE, jsonObject.optBoolean("IntroNativeOnpage", false));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.APPOPEN_WALLPAPER_SET, jsonObject.optBoolean("AppopenWallpaperSet", false));

                // These plain Remote Config values are written inside the try block, so an invalid
                // or incomplete `MainAdSettings` JSON also prevents them from being saved this
                // time.
                SharedPreferenceManager.putString(this, SharedPreferenceManager.LANGUAGES, languages);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.START_SCREEN_FLOW, startScreenFlow);
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.IAP_REWARDS_BUTTON, iapButtonRewards);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.UPDATE_TYPE, updateMsg);
                // The same constant serves as both the JSON field name and the preference key.
                SharedPreferenceManager.putString(this, SharedPreferenceManager.AD_SETTINGS_ENTRY, jsonObject.getString(SharedPreferenceManager.AD_SETTINGS_ENTRY));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.ASPECT_RATIO, jsonObject.optString("aspectratio", "ratio_9_16"));
                SharedPreferenceManager.putString(this, SharedPreferenceManager.STYLE, jsonObject.optString("style", "84"));
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.NOTIFICATION_CLICK, notificationClick);
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.LANGUAGE_SHOW_ALL_SESSION, languageScreenShowAllSession);
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.LANGUAGE_LOAD_NATIVE, languageScreenLoadAds);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.LANGUAGE_BUTTON_ANIMATION, languageScreenButtonAnimation);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.SEARCH_SHOW_CATEGORY, searchScreenShowCategory);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.ONBOARDING_FULL_NATIVE, onboarding_full_native);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.REWARD_SCREEN, rewardScreen);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.AUTO_SELECT_LANGUAGE, autoselectLanguage);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.UI_SET_LIVE_WALLPAPER_BUTTON, uiSetLiveWallpaperButton);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.ADD_SET_BUTTON_FULL_VIEW, add_Set_Button_FullViewRegularScreen);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.AVOID_POLICY_OPENAD_INTER, avoid_policy_openad_inter);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.AVOID_POLICY_REPEATING_INTER, avoid_policy_repeating_inter);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.AD_CLICK_COUNTER, adclickcounter);
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.APPOPEN_REST, appOpenRest);
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.INTERSTITIAL_REST, interstitialRest);
                SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.PLAY_VIOLATION, playViolation);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.OPENADS_LANGUAGE_SCREEN, onOffOpenAdsLanguage);
                SharedPreferenceManager.putString(this, SharedPreferenceManager.OPENADS_ONBOARD_SCREEN, onOffOpenAdsOnboard);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // These writes sit outside the try block, so they happen whenever the fetch task
            // succeeded, even if the ad-settings JSON was unusable.
            SharedPreferenceManager.putString(this, SharedPreferenceManager.NOTIFICATION_WIDGET, notificationWidget);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.LIVE_WALLPAPER_FOR_BRAND, liveWallpaperForBrand);
            // Stored under the literal key "BRANDS_STRING", which `isBrandDevice` reads back.
            SharedPreferenceManager.putString(this, "BRANDS_STRING", brandStr);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.GENERATING_BOTTOM, generatingBottom);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.DYNAMIC_TAB, dynamicTabs);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.MAIN_AD_SETTINGS, adSettings);

            SharedPreferenceManager.putString(this, SharedPreferenceManager.IAP_SCREEN_TYPE, IAPScreentype);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.IAP_DIALOG, IAPDialog);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.SALE_DIALOG, SaleDialog);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.SHOW_IAP_AFTER_SPLASH, showiapafterSplash);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.IAP_REWARD_SCREEN_ORDER, iapRewardScreen);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.REWARD_DIALOG, RewardDialog);
            SharedPreferenceManager.putString(this, SharedPreferenceManager.FULL_ONBOARDING_AUTO_NEXT, fullonboardnextbtn);

            // App info model
            Gson gson = new Gson();
            // The `MainBaseUrl` string is deserialized with Gson and saved as an object under
            // "Appinfo" for other screens to read.
            AppinfoModel appinfoModel = gson.fromJson(baseUrl, AppinfoModel.class);
            SharedPreferenceManager.saveObject(appinfoModel, "Appinfo", SplashActivity.this);
            // Notices are checked in priority order: maintenance, then user move, then update. The
            // first that applies shows an `AppNoticeDialog` with mode 0, 1 or 2. None of these
            // paths shows the splash ad or calls `navigateNext`, so the user stays on the splash
            // screen behind the dialog.
            if (SharedPreferenceManager.getString(SplashActivity.this, SharedPreferenceManager.APP_MAINTENANCE).equals("true")) {
                // Show Maintanance Mode Dailog
                Dialog dialog = new AppNoticeDialog(this, 0);
                dialog.show();
                // The dialog is sized to 90% of the screen width after `show()`; on a 1080 px wide
                // screen that gives 972 px.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                if (SharedPreferenceManager.getString(SplashActivity.this, SharedPreferenceManager.APP_USER_MOVE).equals("true")) {
                    // Show User Move Dialog
                    Dialog dialog = new AppNoticeDialog(this, 1);
                    dialog.show();
                    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                    dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // The stored `APP_UPDATE` string is parsed as a decimal integer and compared
                    // with 47. "48" opens the update dialog; "47" or lower falls through to normal
                    // routing.
                    if (Integer.parseInt(SharedPreferenceManager.getString(SplashActivity.this, SharedPreferenceManager.APP_UPDATE)) > 47) {
                        // Show Update Dialog
                        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                        Dialog dialog = new AppNoticeDialog(this, 2);
                        dialog.show();
                        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                    } else {
                        // Open the screen requested by the launch extras
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getStringExtra(ViewTypes.EXTRA_CATEGORY_NAME) != null) {
                                String category_Name = getIntent().getStringExtra(ViewTypes.EXTRA_CATEGORY_NAME);
                                // The category id is forwarded as-is and may be null if only the
                                // name was supplied.
                                String category_Id = getIntent().getStringExtra(ViewTypes.EXTRA_CATEGORY_ID);
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                intent.putExtra("category_name", category_Name);
                                intent.setAction("main");
                                intent.putExtra("category_Id", category_Id);
                                startActivity(intent);
                                finish();
                            } else if (getIntent().getStringExtra(ViewTypes.EXTRA_TAB) != null) {
                                String Tab = getIntent().getStringExtra(ViewTypes.EXTRA_TAB);
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                intent.putExtra("Tab", Tab);
                                intent.setAction("main");
                                startActivity(intent);
                                finish();
                            } else if (getIntent().getStringExtra(ViewTypes.EXTRA_ACTIVITY) != null) {
                                String Activity = getIntent().getStringExtra(ViewTypes.EXTRA_ACTIVITY);
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                intent.putExtra("Activity", Activity);
                                intent.setAction("main");
                                startActivity(intent);
                                finish();
                            } else if (getIntent().getStringExtra(ViewTypes.EXTRA_WEB_LINK) != null) {
                                // Remember that an external link was opened.
                                openedExternalLink = true;
                                String weblink = getIntent().getStringExtra(ViewTypes.EXTRA_WEB_LINK);
                                // The link is opened in whatever app handles `ACTION_VIEW` for
                                // that URI.
                                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(weblink));
                                webIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                overridePendingTransition(0, 0);
                                startActivity(webIntent);
                                // `finish()` is followed by `finishAffinity()`, so any other
                                // activities of this task are closed as well and only the external
                                // viewer remains.
                                finish();
                                finishAffinity();
                                // Exclude this task from recents so it doesn't appear in app-switcher.
                                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                                if (am != null) {
                                    List<ActivityManager.AppTask> tasks = am.getAppTasks();
                                    if (tasks != null && tasks.size() > 0) {
                                        tasks.get(0).setExcludeFromRecents(true);
                                    }
                                }
                            } else {
                                // Extras were present but none of the four keys matched, so the
                                // normal splash-ad path runs.
                                preloadOpenActivityAd();
                                showSplashAd();
                            }
                        } else {
                            preloadOpenActivityAd();
                            showSplashAd();
                        }
                    }
                }
            }
        } else {
            // A failed fetch skips all preference writes and dialogs; the splash ad still decides
            // when to navigate.
            preloadOpenActivityAd();
            showSplashAd();
        }
    }

    /**
     * Dismissing the sheet before `recreate()` keeps its window from outliving the old activity
     * instance. The new instance runs `onCreate` again, which re-checks the network, so a retry
     * without network shows a fresh sheet. Any exception is only logged.
     */
    public final void onRetryClick(View v) {
        try {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            recreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The banner is tied to the activity lifecycle, shown only after its show callback fires and
     * hidden on failure. A click does nothing here.
     */
    public void setupBannerAd() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadSplashBanner(new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {}

            @Override
            public void onAdShowFail(IKAdError error) {
                binding.adView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Preloads the ad for the `mainscr_click_item` placement through a lifecycle-bound helper so
     * it is ready on the main screen; results are ignored.
     */
    public final void loadMainScreenAd() {
        AdDisplayHelper adDisplayHelper2 = new AdDisplayHelper(getLifecycle());
        adDisplayHelper2.loadAd("mainscr_click_item", new AdLoadListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdLoadFail(IKAdError error) {}
        });
    }



    /**
     * True from `onAdsShowed` until `onAdsDismiss`. While it is true, the fail and timeout
     * callbacks do not navigate, so a visible ad is only left through its dismiss callback.
     */
    public boolean splashAdShown = false;

    /**
     * Centralized navigation logic. Call this whenever splash finishes (ad dismissed, timeout, skip/show-fail).
     * Guarded to avoid double navigation.
     */
    public final void navigateNext() {
        // If navigation already started, ignore subsequent calls
        if (nextStarted) return;
        // Set before any other work, so a re-entrant call from a second ad callback returns at the
        // check above.
        nextStarted = true;

        loadMainScreenAd();

        // Read through the application instance rather than this activity; the value must be
        // non-null for the `equals` call.
        String showRewardOrNot = SharedPreferenceManager.readString(MyApplication.getInstance(), SharedPreferenceManager.REWARD_SCREEN);
        if (showRewardOrNot.equals("1")) {
            loadRewardAd();
        }

        try {
            // The video-player override applies only to a listed brand on API 30, 31 or 33. For
            // example, with `BRANDS_STRING` "brand_a,brand_b", manufacturer "Brand_A" and API 31:
            // a `LIVE_WALLPAPER_FOR_BRAND` value containing "opengl" sets `USE_VIDEO_PLAYER`
            // false. Any other value sets it true and forces `LIVE_WALLPAPER` to "videoplayer".
            // Exceptions here are logged and routing continues.
            if (isBrandDevice(Build.MANUFACTURER)) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R || Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    if (SharedPreferenceManager.getString(SplashActivity.this, SharedPreferenceManager.LIVE_WALLPAPER_FOR_BRAND).contains("opengl")) {
                        SharedPreferenceManager.putBoolean(SplashActivity.this, SharedPreferenceManager.USE_VIDEO_PLAYER, false);
                    } else {
                        SharedPreferenceManager.putBoolean(SplashActivity.this, SharedPreferenceManager.USE_VIDEO_PLAYER, true);
                        SharedPreferenceManager.putString(this, SharedPreferenceManager.LIVE_WALLPAPER, "videoplayer");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A pending start flow resumes at the screen stored under "OneActivityOpen". The saved
        // class name and its next-screen key must both be non-empty; otherwise `MainActivity`
        // opens. This branch does not touch the session counter.
        if (SharedPreferenceManager.getBoolean(SplashActivity.this, SharedPreferenceManager.START_FLOW_PENDING)) {
            String ActivityName = SharedPreferenceManager.getActivityName(SplashActivity.this, "OneActivityOpen");
            String nextactivityCLass = SharedPreferenceManager.getNextActivityKey(SplashActivity.this, "OneActivityOpen");
            if (!ActivityName.equals("") && !nextactivityCLass.equals("")) {
                try {
                    // The class name comes from preferences. If it cannot be loaded the error is
                    // logged and MainActivity is opened instead.
                    Class<?> clazz = Class.forName(ActivityName);
                    Intent intent = new Intent(SplashActivity.this, clazz);
                    // The stored next-screen key is handed on so the resumed screen knows where to
                    // go after it.
                    intent.putExtra("NextactivityKey", nextactivityCLass);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        } else if (!SharedPreferenceManager.getBoolean(SplashActivity.this, SharedPreferenceManager.START_FLOW_PENDING)
                && SharedPreferenceManager.getBoolean(SplashActivity.this, SharedPreferenceManager.LANGUAGE_SHOW_ALL_SESSION)) {
            Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
            // The language screen receives "FiveActivityOpen" as its next key and, like the branch
            // above, leaves the session counter unchanged.
            intent.putExtra("NextactivityKey", "FiveActivityOpen");
            startActivity(intent);
            finish();
        } else if (SharedPreferenceManager.getBoolean(MyApplication.getInstance(), SharedPreferenceManager.IN_APP_STATE)) {
            String flowType = SharedPreferenceManager.getString(this, SharedPreferenceManager.SHOW_IAP_AFTER_SPLASH);
            int sessionsCount = SharedPreferenceManager.getInt(this, SharedPreferenceManager.SESSION_COUNT);

            if ((flowType.equals("2") && sessionsCount == 2) || (flowType.equals("3") && (sessionsCount == 2 || sessionsCount == 3))) {
                Intent openNext = new Intent(SplashActivity.this, SubscriptionActivity.class);
                openNext.putExtra("ISFROM", "Splash");
                startActivity(openNext);
            } else {
                Intent openNext = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(openNext);
            }
            finish();
            // The counter is saved after the destination is started, so the next launch evaluates
            // the flow type with the incremented value.
            SharedPreferenceManager.putInt(SplashActivity.this, SharedPreferenceManager.SESSION_COUNT, sessionsCount + 1);
        } else {
            // Default route: the session counter is incremented, then `MainActivity` opens.
            int sessionsCount = SharedPreferenceManager.getInt(SplashActivity.this, SharedPreferenceManager.SESSION_COUNT);
            SharedPreferenceManager.putInt(SplashActivity.this, SharedPreferenceManager.SESSION_COUNT, sessionsCount + 1);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Builds a bottom sheet that cannot be cancelled by back or an outside tap, with the exit
     * button hidden. Retry is the only way out, and it recreates the activity. `onCreate` returns
     * right after calling this, so no ad SDK setup or config fetch happens without network.
     */
    public final void showNoInternetDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.d);
        bottomSheetDialog.setContentView(R.layout.O0);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        // styling
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent window background and full-width, wrap-height layout are set before the
        // sheet is shown.
        bottomSheetDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextView dialogTitle = bottomSheetDialog.findViewById(R.id.h8);
        TextView dialogDescription = bottomSheetDialog.findViewById(R.id.i8);
        dialogTitle.setText(R.string.x0);
        dialogDescription.setText(R.string.L0);
        TextView buttonTV = bottomSheetDialog.findViewById(R.id.c8);
        buttonTV.setText(R.string.A0);

        TextView exitButtonTV = bottomSheetDialog.findViewById(R.id.b8);
        exitButtonTV.setVisibility(View.GONE);

        buttonTV.setOnClickListener(this::onRetryClick);

        bottomSheetDialog.show();

    }

    public boolean isBrandDevice(String manufacturer) {
        // The stored brand string is split on commas and each entry is compared exactly with the
        // lower-cased manufacturer. Entries must therefore be lower case with no spaces; an entry
        // " brand_b" does not match "brand_b".
        List<String> brandList = Arrays.asList(SharedPreferenceManager.getString(this, "BRANDS_STRING").split(","));
        if (brandList.contains(manufacturer.toLowerCase())) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A remote language other than "1" overrides the user's saved "language" choice. Because
        // this runs before `setContentView`, the layout inflated below already uses the chosen
        // locale.
        if (!SharedPreferenceManager.getString(SplashActivity.this, "RemoteLanguage").equals("1")) {
            setAppLocale(SplashActivity.this, SharedPreferenceManager.getString(SplashActivity.this, "RemoteLanguage"));
        } else {
            setAppLocale(SplashActivity.this, SharedPreferenceManager.getString(SplashActivity.this, "language"));

        }

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "SplashScr_View"));

        // The layout is drawn behind the status bar, the translucent-status flag is cleared and
        // the bar is made transparent, so the splash content fills the whole screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WallpaperUtils.setWindowFlag(SplashActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        // Per-launch ad state is reset every time the splash screen is created: the fail counter
        // goes to zero and the three session flags are cleared.
        SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.AD_SHOW_FAIL_COUNT, 0);
        SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.SESSION_FLAG_ONE, false);
        SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.SESSION_FLAG_TWO, false);
        SharedPreferenceManager.putBoolean(this, SharedPreferenceManager.SESSION_FLAG_THREE, false);


        // Without network, only the retry sheet is shown; the `return` skips the SDK setup, the
        // banner and the config fetch.
        if (!WallpaperUtils.isNetworkAvailable(SplashActivity.this)) {
            showNoInternetDialog();
            return;
        }

        // The ad SDK must be initialized before the banner and splash ad calls that follow.
        AdLoader2.initialize(SplashActivity.this, null);
        setupBannerAd();

        // Start the 30s splash ad timeout unless the in-app flag is set
        if (!SharedPreferenceManager.getBoolean(this, SharedPreferenceManager.IN_APP_STATE)) {
            AdLoader2.setSplashTimeout(true, 30 * 1000);
        }

        // The activity then waits on the fetch; routing continues only from its completion
        // callback.
        fetchRemoteConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the splash-ad job lets the ad loading it runs stop with the activity.
        if (adJob != null) {
            try {
                adJob.cancel(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The banner is released when the activity is destroyed.
        if (binding.adView != null) {
            binding.adView.destroyAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets a 200-second minimum fetch interval, so launches within 200 seconds of a successful
     * fetch reuse the cached values. The completion listener calls `applyRemoteConfig` for both
     * successful and failed tasks.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(200)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            applyRemoteConfig(remoteConfig, task);
        });
    }

    /**
     * Preloads the ad for the screen that `navigateNext` will open. It uses the ad key stored
     * under "OneActivityOpen" when the start flow is pending, or when the language screen shows on
     * every session. An empty key skips the preload, and so do the other routes.
     */
    public void preloadOpenActivityAd() {
        if (SharedPreferenceManager.getBoolean(SplashActivity.this, SharedPreferenceManager.START_FLOW_PENDING)) {
            String oppenactivityCLass = SharedPreferenceManager.getOpenActivityAdKey(SplashActivity.this, "OneActivityOpen");
            if (!oppenactivityCLass.equals("")) {
                AdLoader2.preloadAd(oppenactivityCLass, new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {}

                    @Override
                    public void onAdLoadFail(IKAdError error) {}

                });
            }
        } else {
            if (SharedPreferenceManager.getBoolean(SplashActivity.this, SharedPreferenceManager.LANGUAGE_SHOW_ALL_SESSION)) {
                String oppenactivityCLass = SharedPreferenceManager.getOpenActivityAdKey(SplashActivity.this, "OneActivityOpen");
                if (!oppenactivityCLass.equals("")) {
                    AdLoader2.preloadAd(oppenactivityCLass, new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {}

                        @Override
                        public void onAdLoadFail(IKAdError error) {}

                    });
                }
            }
        }
    }

    public void showSplashAd() {
        // The returned job is kept so `onDestroy` can cancel it.
        adJob = AdLoader2.showSplashAd(SplashActivity.this, new AdShowListener() {
            @Override
            public void onAdsShowed() {
                // Both the field and the preference record that the ad is on screen; the field
                // stops the fail and timeout callbacks from navigating while it is visible.
                splashAdShown = true;
                SharedPreferenceManager.putBoolean(SplashActivity.this, SharedPreferenceManager.SPLASH_AD_SHOWN, true);
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                // The fail counter read here was reset to zero in `onCreate`, so it counts show
                // failures for this launch only.
                int ccount = SharedPreferenceManager.getInt(MyApplication.getInstance(), SharedPreferenceManager.AD_SHOW_FAIL_COUNT);
                SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.AD_SHOW_FAIL_COUNT, ccount + 1);
                SharedPreferenceManager.putBoolean(SplashActivity.this, SharedPreferenceManager.SPLASH_AD_SHOWN, false);
                // Ensure navigation happens even if ad fails
                if (!splashAdShown) {
                    proceedToNextScreen(SplashActivity.this);
                }
            }

            @Override
            public void onAdsShowTimeout() {
                // A timeout also writes `SPLASH_AD_SHOWN` as true before navigating, unless an ad
                // is already being displayed.
                SharedPreferenceManager.putBoolean(SplashActivity.this, SharedPreferenceManager.SPLASH_AD_SHOWN, true);
                if (!splashAdShown) {
                    proceedToNextScreen(SplashActivity.this);
                }
            }

            @Override
            public void onAdsDismiss() {
                // Dismissal always navigates; if a timeout or failure already did, the
                // `nextStarted` guard turns this call into a no-op.
                splashAdShown = false;
                WallpaperUtils.setAdStatus("");
                SharedPreferenceManager.putBoolean(SplashActivity.this, SharedPreferenceManager.SPLASH_AD_SHOWN, true);
                proceedToNextScreen(SplashActivity.this);
            }
        });
    }
}
