/*
 * Holds the names of stored settings and reads and writes them through Android SharedPreferences
 * in two separate ways. The static helpers keep each key in its own preferences file named after
 * that key. The instance methods, reached through the lazily built singleton, all use the single
 * "MyPref" file, so a value written one way is not seen the other way even under the same key.
 * Many public fields are aliases holding the same key string, so all aliases of one key share one
 * entry. The readers differ in the default they return for an unset key; objects are kept as Gson
 * JSON strings, and a start-screen flow stored as JSON is parsed on demand.
 */
package livewallpaper.wallpapers.animewallpaper.AdpaterAdCode;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.AppinfoModel;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.ThreeDDetailJson;

import org.json.JSONObject;

public class SharedPreferenceManager {
    /**
     * Each string is the entry name and, for the static helpers, also the file name, so changing a
     * string strands any value already stored under the old one.
     */
    public static String aspectRatioKey = "aspectratio";
    public static String styleKey = "style";
    public static String onOffOpenAdsLanguageScreenKey = "On_Off_Openads_Languagescr";
    public static String securityTypesKey = "typesofsecurity";
    public static String onOffOpenAdsOnboardScreenKey = "On_Off_Openads_Onboardscr";
    /**
     * Only the instance methods use this file; the static helpers never open it.
     */
    public static String prefsName = "MyPref";
    public static String inappOnKey = "InappON";
    public static String wallChangerOptionKey = "WallChangerOption";
    public static String wallChangerHourKey = "WallChangerHour";
    public static String wallpaperDownloadAdKey = "WallpaperDownloadAd";
    public static String rateThresholdKey = "Ratethreshold";
    public static String newDynamicTabKey = "newdynamictab";
    public static String onboardingFullNativeKey = "onboarding_full_native";
    public static String feedLimitKey = "feedlimit";
    public static String rateDialogKey = "Ratedialog";
    public static String videoLimitKey = "videolimit";
    public static String parallexLimitKey = "parallexlimit";
    public static String chargingLimitKey = "charginglimit";
    public static String liveDownloadAdKey = "LiveDownloadAd";
    /**
     * Differs from rateDialogKey only in letter case; preference keys compare case-sensitively, so
     * these are two separate entries.
     */
    public static String rateDialogFlagKey = "ratedialog";
    public static String testAdJsonKey = "TestAdjson";
    public static String remoteLanguageKey = "RemoteLanguage";
    public static String inappIdKey = "InappID";
    public static String screenshotKey = "Scrrenshot";
    public static String preLoadDownloadKey = "ISPreLoadDownload";
    public static String localInterstitialAdCounterKey = "loacalInterstitialAdAdCounter";
    public static String purchasedKey = "IsPurchaged";
    public static String wallChangerEnabledKey = "isWallChangerEnable";
    public static String wallpaperLimitKey = "wallpaperlimit";
    public static String dialogCloseKey = "Dialogclose";
    public static String selectedCatKey = "SelectedCat";
    public static String firstTimeKey = "isFirstTime";
    public static String permissionNextKey = "PermissionNext";
    public static String cAnimationKey = "IsCAnimation";
    public static String rewardScreenKey = "Reward_Screen";
    public static String showRewardKey = "ISShowReward";
    public static String wallChangerCurrentKey = "WallChangerCurrent";
    public static String fullOnboardingAutoNextKey = "fullonboarding_auto_next";
    public static String iapDialogKey = "IAP_Dialog";
    public static String tabSelectedKey = "TabsleectedON";
    public static String rewardDialogKey = "Reward_Dialog";
    public static String autoSelectLanguageKey = "auto_select_language";
    public static String playInappUpdateKey = "PlayInappUpdate";
    public static String splashAdShowKey = "SplashAdShow";
    public static String liveWallpaperSupportKey = "LiveWallpaperSupport";
    public static String liveWallpaperForBrandKey = "LivewallpaperForBrand";
    public static String inappButtonKey = "InappButton";
    public static String saleDialogKey = "Sale_Dialog";
    public static String iapRewardScreenOrderKey = "IAP_Reward_Screen_Order";
    public static String languageScreenLoadNativeKey = "language_screen_loadnative";
    public static String languageScreenShowAllSessionKey = "language_screen_showallsession";
    public static String languageScreenButtonAnimationKey = "language_screen_buttonanimation";
    public static String playViolationKey = "playviolation";
    public static String generatingBottomKey = "generating_bottom";
    public static String iapRewardsButtonKey = "IAPRewardsbutton";
    public static String interstitialRestKey = "InterstitialRest";
    public static String introNativeOnPageKey = "IntroNativeOnpage";
    public static String liveWallpaperKey = "LiveWallpaper";
    public static String liveWallpaperStoppedKey = "ISLivewallpaperStop";
    public static String searchScreenShowCategoryKey = "search_screen_showcategory";
    public static String doubleLimitKey = "doublelimit";
    public static String wallpaperIapDialogShownKey = "WallpaperIAPDialogShow";
    public static String liveIapDialogShownKey = "LiveIAPDialogShow";
    public static String updateTypeKey = "updatetype";
    public static String appMaintenanceKey = "App_Maintenance";
    public static String appMaintenanceMessageKey = "App_MaintenanceMessage";
    public static String appUserMoveKey = "App_User_Move";
    public static String appUserMoveMessageKey = "App_User_MoveMessage";
    public static String appUserMoveLinkKey = "App_User_Move_Link";
    public static String appUpdateKey = "App_Update";
    public static String appUpdateMessageKey = "App_Update_Message";
    public static String showIapAfterSplashKey = "Show_IAP_After_Splash";
    public static String iapDialogShownKey = "IAPDialogShow";
    public static String finalTabListKey = "FinalTabList";
    public static String appOpenRestKey = "AppopenRest";
    public static String languagesKey = "languages";
    public static String uiSetLiveWallpaperButtonKey = "UI_Set_Live_Wallpaper_Button";
    public static String notificationWidgetKey = "Notification_Widget";
    public static String notificationClickKey = "notificationclick";
    public static String notificationRequestIdKey = "Notification_RequestId";
    public static String sessionCountKey = "MySessionCount";
    public static String startScreenFlowKey = "startscreenflow";
    public static String appOpenWallpaperSetKey = "AppopenWallpaperSet";
    public static String avoidPolicyOpenAdInterKey = "avoid_policy_openad_inter";
    public static String avoidPolicyRepeatingInterKey = "avoid_policy_repeating_inter";
    public static String addSetButtonFullViewKey = "Add_Set_Button_FullViewRegularScreen";
    public static String iapScreenTypeKey = "IAPScreentype";
    public static String adClickCounterKey = "Adclickcounter";
    // Names the callers use for the keys above (same stored entries), and a few keys of their own.
    public static String RATE_THRESHOLD = rateThresholdKey, KEY_RATE_STARS = rateThresholdKey, ratingThresholdKey = rateThresholdKey;
    /**
     * Each alias copies its source string once, when the class is initialized; the fields are not
     * final, so reassigning a source later leaves its aliases holding the old name.
     */
    public static String RATE_DIALOG = rateDialogKey, RATE_MODE = rateDialogKey, KEY_RATE_MODE = rateDialogKey, ratingPromptKey = rateDialogKey;
    public static String APP_USER_MOVE_MESSAGE = appUserMoveMessageKey, APP_USER_MOVE_LINK = appUserMoveLinkKey, APP_USER_MOVE = appUserMoveKey;
    public static String APP_UPDATE_MESSAGE = appUpdateMessageKey, APP_UPDATE = appUpdateKey;
    public static String APP_MAINTENANCE_MESSAGE = appMaintenanceMessageKey, APP_MAINTENANCE = appMaintenanceKey;
    public static String VIDEO_LIMIT = videoLimitKey, DOUBLE_LIMIT = doubleLimitKey, CHARGING_LIMIT = chargingLimitKey;
    public static String PARALLAX_LIMIT = parallexLimitKey, parallaxLimitKey = parallexLimitKey;
    public static String WALLPAPER_LIMIT = wallpaperLimitKey, ITEMS_PER_PAGE = wallpaperLimitKey;
    public static String FEED_LIMIT = feedLimitKey, KEY_ITEMS_PER_PAGE = feedLimitKey;
    public static String INAPP_ON = inappOnKey, KEY_PURCHASE_STATUS = inappOnKey;
    public static String INAPP_BUTTON = inappButtonKey, KEY_SUBSCRIPTION_STATUS = inappButtonKey;
    public static String LIVE_WALLPAPER = liveWallpaperKey, REMOTE_LANGUAGE = remoteLanguageKey;
    public static String SCREENSHOT = screenshotKey, SECURE_SCREEN = screenshotKey, KEY_SECURE_SCREEN = screenshotKey;
    public static String PERMISSION_NEXT = permissionNextKey, DIALOG_CLOSE = dialogCloseKey;
    public static String PRELOAD_DOWNLOAD = preLoadDownloadKey, KEY_DOWNLOAD_NATIVE_ENABLED = preLoadDownloadKey;
    public static String LIVE_DOWNLOAD_AD = liveDownloadAdKey, WALLPAPER_DOWNLOAD_AD = wallpaperDownloadAdKey;
    public static String TAB_SELECTED_ON = tabSelectedKey, KEY_TAB_LIST_ENABLED = tabSelectedKey;
    public static String PLAY_INAPP_UPDATE = playInappUpdateKey, KEY_IN_APP_UPDATE_ENABLED = playInappUpdateKey;
    public static String LIVE_WALLPAPER_SUPPORT = liveWallpaperSupportKey, INTRO_NATIVE_ON_PAGE = introNativeOnPageKey;
    public static String APPOPEN_WALLPAPER_SET = appOpenWallpaperSetKey;
    public static String LANGUAGES = languagesKey, LANGUAGE_LIST_CONFIG = languagesKey;
    public static String START_SCREEN_FLOW = startScreenFlowKey, IAP_REWARDS_BUTTON = iapRewardsButtonKey;
    public static String UPDATE_TYPE = updateTypeKey, KEY_UPDATE_TYPE = updateTypeKey;
    public static String AD_SETTINGS_ENTRY = testAdJsonKey;
    public static String ASPECT_RATIO = aspectRatioKey, STYLE = styleKey, NOTIFICATION_CLICK = notificationClickKey;
    public static String LANGUAGE_SHOW_ALL_SESSION = languageScreenShowAllSessionKey;
    public static String LANGUAGE_LOAD_NATIVE = languageScreenLoadNativeKey, RELOAD_LANGUAGE_NATIVE = languageScreenLoadNativeKey;
    public static String LANGUAGE_BUTTON_ANIMATION = languageScreenButtonAnimationKey, LANGUAGE_NEXT_BUTTON_TYPE = languageScreenButtonAnimationKey;
    public static String SEARCH_SHOW_CATEGORY = searchScreenShowCategoryKey, SEARCH_CATEGORY_MODE = searchScreenShowCategoryKey;
    public static String ONBOARDING_FULL_NATIVE = onboardingFullNativeKey, REWARD_SCREEN = rewardScreenKey;
    public static String AUTO_SELECT_LANGUAGE = autoSelectLanguageKey, PRESELECT_FIRST_LANGUAGE = autoSelectLanguageKey;
    public static String UI_SET_LIVE_WALLPAPER_BUTTON = uiSetLiveWallpaperButtonKey, SET_BUTTON_STYLE = uiSetLiveWallpaperButtonKey;
    public static String ADD_SET_BUTTON_FULL_VIEW = addSetButtonFullViewKey;
    public static String AVOID_POLICY_OPENAD_INTER = avoidPolicyOpenAdInterKey, AD_CLICK_RESUME_MODE = avoidPolicyOpenAdInterKey;
    public static String AVOID_POLICY_REPEATING_INTER = avoidPolicyRepeatingInterKey, disableInterstitialOnAdClickKey = avoidPolicyRepeatingInterKey;
    public static String AD_CLICK_COUNTER = adClickCounterKey, APPOPEN_REST = appOpenRestKey, INTERSTITIAL_REST = interstitialRestKey;
    public static String PLAY_VIOLATION = playViolationKey;
    public static String OPENADS_LANGUAGE_SCREEN = onOffOpenAdsLanguageScreenKey, OPENADS_ONBOARD_SCREEN = onOffOpenAdsOnboardScreenKey;
    public static String NOTIFICATION_WIDGET = notificationWidgetKey, KEY_ALARM_SCHEDULE = notificationWidgetKey;
    public static String LIVE_WALLPAPER_FOR_BRAND = liveWallpaperForBrandKey, GENERATING_BOTTOM = generatingBottomKey;
    // The remote DynamicTab list, the interest categories picked in onboarding, and the merged list.
    public static String DYNAMIC_TAB = "DynamicTab", KEY_TAB_LIST = "DynamicTab";
    /**
     * KEY_CATEGORY_TAB_LIST reuses newDynamicTabKey and KEY_DYNAMIC_TABS reuses finalTabListKey,
     * while the DynamicTab pair above is a literal of its own.
     */
    public static String KEY_CATEGORY_TAB_LIST = newDynamicTabKey, KEY_DYNAMIC_TABS = finalTabListKey;
    public static String MAIN_AD_SETTINGS = "MainAdSettings";
    public static String IAP_SCREEN_TYPE = iapScreenTypeKey, IAP_DIALOG = iapDialogKey, premiumDialogTypeKey = iapDialogKey;
    public static String SALE_DIALOG = saleDialogKey, SHOW_IAP_AFTER_SPLASH = showIapAfterSplashKey;
    public static String IAP_REWARD_SCREEN_ORDER = iapRewardScreenOrderKey;
    public static String REWARD_DIALOG = rewardDialogKey, WATCH_ADS_DIALOG_MODE = rewardDialogKey;
    public static String FULL_ONBOARDING_AUTO_NEXT = fullOnboardingAutoNextKey;
    public static String SESSION_COUNT = sessionCountKey, SPLASH_AD_SHOWN = splashAdShowKey;
    // Per-launch "dialog already shown" flags, reset by the splash.
    public static String SESSION_FLAG_ONE = iapDialogShownKey, SESSION_FLAG_TWO = wallpaperIapDialogShownKey, SESSION_FLAG_THREE = liveIapDialogShownKey;
    // True until the main screen is reached once: the start flow runs, onboarding screens chain on.
    public static String START_FLOW_PENDING = firstTimeKey, ONBOARDING_ENABLED = firstTimeKey, KEY_MAIN_SCREEN_FLAG = firstTimeKey;
    // purchasedKey reads true while the user has not bought premium, so ads and locks apply.
    public static String IS_PURCHASED = purchasedKey, IN_APP_STATE = purchasedKey, ADS_ENABLED = purchasedKey;
    /**
     * All six names on this line and the one above resolve to "IsPurchaged", so writing through
     * any one of them changes what all the others read.
     */
    public static String KEY_ADS_ENABLED = purchasedKey, REQUIRE_AD = purchasedKey, LOCK_PRIVATE_CONTENT = purchasedKey;
    public static String INTER_AD_COUNT = localInterstitialAdCounterKey, KEY_ACTION_COUNT = localInterstitialAdCounterKey;
    /**
     * These keys, down to FREE_VIP_STATUS, are literals not taken from the first block; two names
     * that share one literal share one entry.
     */
    public static String INTER_FAIL_COUNT = "InterFailCount", AD_SHOW_FAIL_COUNT = "AdShowFailCount";
    public static String RATE_SHOW_COUNT = "RateShowCount", ratingShowCountKey = "RateShowCount";
    public static String USE_VIDEO_PLAYER = "UseVideoPlayer", SKIP_LANGUAGE_INTER = "SkipLanguageInter";
    public static String SHOW_PREVIEW_BUTTON = "ShowPreviewButton", GENERATE_COUNT = "GenerateCount";
    public static String FREE_VIP_ENABLED = "FreeVipEnabled", FREE_VIP_STATUS = "FreeVipStatus";
    // Items between two native ads in the lists; unset (no value stored) means no list ads.
    public static String adIntervalKey = "NativeAdInterval", AD_INTERVAL = adIntervalKey;
    /**
     * All four interval names read one entry, so the wallpaper and category lists cannot be given
     * different intervals through them.
     */
    public static String WALLPAPER_AD_INTERVAL = adIntervalKey, CATEGORY_AD_INTERVAL = adIntervalKey;
    // The list adapters' native-ad settings: the ad key of a list, the rows of the home, charging and category ads.
    public static String NATIVE_AD_KEY = "NativeAdKey", nativeAdKey = NATIVE_AD_KEY, NATIVE_AD = NATIVE_AD_KEY, SETTINGS_KEY = NATIVE_AD_KEY;
    /**
     * NATIVE_AD_KEY and the six other names on this line and the previous one are one entry; for
     * example, a value written under trendingKey is what a read under appSettingsKey returns.
     */
    public static String AD_CONFIG = NATIVE_AD_KEY, trendingKey = NATIVE_AD_KEY, appSettingsKey = NATIVE_AD_KEY;
    /**
     * Each position has its own literal, unlike the shared ad-key entry above.
     */
    public static String HOME_NATIVE_POSITION = "HomeNativePosition", chargingAdPositionKey = "ChargingNativePosition", selectedIndexKey = "CategoryNativePosition";
    /**
     * Set by the first getInstance call and reused afterwards.
     */
    public static SharedPreferenceManager instance;
    /**
     * Instance fields, so these two keys live only in the "MyPref" file and are read back through
     * readJson.
     */
    public String threeDDetailJsonKey = "3d_wallpaper_detail_json";
    public String themesListKey = "3d_wallpaper_detail_json_one";
    public SharedPreferences preferences;

    public SharedPreferenceManager(Context context) {
        // A null context falls back to the application instance that MyApplication keeps.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // Taking the application context keeps the singleton from holding an Activity; mode 0 is
        // MODE_PRIVATE.
        preferences = context.getApplicationContext().getSharedPreferences(prefsName, 0);
    }

    // The static helpers store each key in its own preferences file named after the key.
    public static void saveBoolean(Context context, String key, Boolean value) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // The file name is the key itself, so each key stored this way gets a separate preferences
        // file with a single entry.
        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
        // A null Boolean throws NullPointerException on unboxing, before anything is written.
        editor.putBoolean(key, value.booleanValue());
        // apply updates memory at once and queues the disk write, so a read right after already
        // sees the new value.
        editor.apply();
    }

    public static void saveInt(Context context, String key, int value) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveString(Context context, String key, String value) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveFloat(Context context, String key, float value) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static AppinfoModel getAppInfo(String key, Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, 0);
        // With nothing stored, getString yields null and Gson returns null for it; JSON that does
        // not fit AppinfoModel throws, because this reader, unlike readJson, catches nothing.
        return (AppinfoModel) new Gson().fromJson(sharedPreferences.getString(key, null), new TypeToken<AppinfoModel>() {
        }.getType());
    }

    public static Boolean getBoolean2(Context context, String key) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // An unset key reads as true, so a flag that was never saved counts as on.
        return Boolean.valueOf(context.getSharedPreferences(key, 0).getBoolean(key, true));
    }

    public static Boolean getBooleanDefaultFalse(Context context, String key) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // Same read as getBoolean2, except that an unset key counts as false.
        return Boolean.valueOf(context.getSharedPreferences(key, 0).getBoolean(key, false));
    }

    public static SharedPreferenceManager getInstance(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // Only the first call's context is used; later calls get the existing instance whatever
        // they pass.
        if (instance == null) {
            instance = new SharedPreferenceManager(context);
        }
        return instance;
    }

    public static int getInt2(Context context, String key) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // An unset key reads as 0.
        return context.getSharedPreferences(key, 0).getInt(key, 0);
    }

    public static int getIntDefaultOne(Context context, String key) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // An unset key reads as 1.
        return context.getSharedPreferences(key, 0).getInt(key, 1);
    }

    public static String getNextActivityName(Context context, String key) {
        String fallback = "";
        try {
            // Parses the flow JSON saved under startScreenFlowKey, looks up the array named by key
            // and uses only element 0. With {"k":[{"NextActivityName":"X"}]} and key "k", the
            // result is "X". An unset flow reads as "1" through getString2, which is not a JSON
            // object, so it lands in the catch and yields "". A missing key, an empty array or a
            // missing field does the same.
            return new JSONObject(getString2(context, startScreenFlowKey)).getJSONArray(key).getJSONObject(0).getString("NextActivityName");
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed for every failure, including the ordinary unset-flow
            // case.
            return fallback;
        }
    }

    public static String getNextKeyName(Context context, String key) {
        String fallback = "";
        try {
            // Same walk as getNextActivityName, but returns the element's NextKeyName field.
            return new JSONObject(getString2(context, startScreenFlowKey)).getJSONArray(key).getJSONObject(0).getString("NextKeyName");
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }

    public static String getBottomScreenKey(Context context, String key) {
        try {
            String string = new JSONObject(getString2(context, startScreenFlowKey)).getJSONArray(key).getJSONObject(0).getString("NextActivityName");
            // Matches by substring in this order, and the first match wins. A name such as
            // "app.LanguageActivity" gives "languagescr2_bottom". A name matching none of the four
            // gives "", as does any parse failure.
            return string.contains("LanguageActivity") ? "languagescr2_bottom" : string.contains("ActivityIntro") ? "onboardingscr1_bottom" : string.contains("PermissionActivity") ? "permissionscr_bottom" : string.contains("ActivityOnBoardingCategory") ? "selectinterestedscr_bottom" : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getString2(Context context, String key) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // An unset key reads as "1", not as empty text; getStringOrEmpty is the variant that
        // returns "".
        return context.getSharedPreferences(key, 0).getString(key, "1");
    }

    public static String getStringOrEmpty(Context context, String key) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        return context.getSharedPreferences(key, 0).getString(key, "");
    }

    public static float getFloat2(Context context, String key) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // An unset key reads as 12.0f.
        return context.getSharedPreferences(key, 0).getFloat(key, 12.0f);
    }

    public static void saveAppInfo(AppinfoModel appinfoModel, String key, Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
        // Gson serializes a null model as the text "null", which getAppInfo later turns back into
        // null.
        editor.putString(key, new Gson().toJson(appinfoModel));
        editor.apply();
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean(key, value);
        // commit writes synchronously on the calling thread and its success result is dropped,
        // unlike the apply used by the static savers and saveJson.
        edit.commit();
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public ThreeDDetailJson getThreeDDetailJson() {
        // Returns null when nothing is stored, when the text is empty or when it does not parse.
        return (ThreeDDetailJson) readJson(this.threeDDetailJsonKey, ThreeDDetailJson.class);
    }

    public ThemesListObject getThemesList() {
        return (ThemesListObject) readJson(this.themesListKey, ThemesListObject.class);
    }

    public SharedPreferences getPreferences() {
        // Gives callers the "MyPref" instance itself, so they can read or edit entries without the
        // typed helpers.
        return this.preferences;
    }

    public final Object readJson(String key, Class cls) {
        String string = this.preferences.getString(key, null);
        if (string == null) {
            return null;
        }
        if (string.length() == 0) {
            return null;
        }
        try {
            // Any parse failure is swallowed and reported as null, so a caller cannot tell bad
            // data from no data.
            return new Gson().fromJson(string, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean getBooleanValue(String key) {
        // An unset key reads as true, taken from "MyPref" and not from the per-key files that the
        // static getBoolean reads.
        return this.preferences.getBoolean(key, true);
    }

    public int getIntValue(String key) {
        // An unset key reads as 0.
        return this.preferences.getInt(key, 0);
    }

    public final void saveJson(String key, Object obj) {
        // Replaces the whole stored JSON; nothing is merged with the previous value.
        this.preferences.edit().putString(key, new Gson().toJson(obj)).apply();
    }

    public void setThreeDDetailJson(ThreeDDetailJson threeDDetailJson) {
        saveJson(this.threeDDetailJsonKey, threeDDetailJson);
    }

    public void setThemesList(ThemesListObject themesListObject) {
        saveJson(this.themesListKey, themesListObject);
    }

    // Instance names the callers use for the "MyPref" reads and writes above.
    public int readInt(String key) {
        // Reads "MyPref", so it does not see values written by the static putInt or setInt, which
        // go to per-key files.
        return getIntValue(key);
    }

    public void writeInt(String key, int value) {
        setInt(key, value);
    }

    public void writeBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    // The static helpers under the names the callers use.
    public static String getString(Context context, String key) {
        // Returns "1" for an unset key, while getStringValue and readString below return "" in
        // that case.
        return getString2(context, key);
    }

    public static String getStringValue(Context context, String key) {
        return getStringOrEmpty(context, key);
    }

    public static String readString(Context context, String key) {
        return getStringOrEmpty(context, key);
    }

    public static void putString(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static void setString(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        // An unset key reads as true.
        return getBoolean2(context, key);
    }

    /**
     * Shares its name with the instance getBooleanValue(String) but behaves differently. This one
     * reads the per-key file and treats an unset key as false; that one reads "MyPref" and treats
     * an unset key as true.
     */
    public static boolean getBooleanValue(Context context, String key) {
        return getBooleanDefaultFalse(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        saveBoolean(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return getInt2(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        saveInt(context, key, value);
    }

    /**
     * Overloads the instance setInt(String, int) through its extra Context argument. This one
     * writes the per-key file with apply; that one writes "MyPref" with commit.
     */
    public static void setInt(Context context, String key, int value) {
        saveInt(context, key, value);
    }

    public static void saveObject(AppinfoModel appinfoModel, String key, Context context) {
        // Accepts only an AppinfoModel and stores it as JSON in the per-key file.
        saveAppInfo(appinfoModel, key, context);
    }

    public static String getActivityName(Context context, String key) {
        return getNextActivityName(context, key);
    }

    public static String getNextActivityKey(Context context, String key) {
        return getNextKeyName(context, key);
    }

    public static String getOpenActivityAdKey(Context context, String key) {
        // getOpenActivityAdKey and getNextActivityAdPlacement return the same bottom-screen key
        // for a given flow key.
        return getBottomScreenKey(context, key);
    }

    public static String getNextActivityAdPlacement(Context context, String key) {
        return getBottomScreenKey(context, key);
    }
}
