/*
 * Application subclass that sets up process-wide services at startup: onCreate stores the object
 * behind getInstance, initializes Firebase, registers activities and a listener with the ad
 * loader, starts billing and, once purchases are rechecked, writes the user's plan into shared
 * preferences. It also installs a crash handler that relaunches the splash screen and then passes
 * the exception on. The remaining members are static helpers used across the app: API-level
 * permission checks, an app key hashed from a launch timestamp, the signing certificate hash and
 * the package name, the battery level, and in-app product id lists. Most helpers call getInstance,
 * so they depend on onCreate having run.
 */
package livewallpaper.wallpapers.animewallpaper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import ad.widget.show.AdCallback;
import ad.widget.show.WallpaperUtils;
import ad.widget.show.BaseSdkApplication;
import ad.widget.show.AdLoader2;
import ad.widget.show.BillingHelper;
import androidx.multidex.MultiDex;
import ad.widget.show.ProductCallback;
import ad.widget.show.EventTracker;
import ad.widget.show.IapConfig;
import kotlin.Pair;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ActivityResultGeneration;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ActivitySaveImgToImg;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ActivitySetting;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ActivityText2ImgGenerate;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryLiveItemActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CongratulationActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CropActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.EditingActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.FavoriteActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.LiveActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.LiveSavedActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MoreFeedActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.RewardScreenActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SaveWallpaperActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SavedWallpaperActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SearchActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SettingActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ShowCAnimationActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ThreeDDownloadActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.WallpaperChangerActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.WallpaperViewActivity;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.ActivityIntro;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.ActivityOnBoardingCategory;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.PermissionActivity;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.ThreeDDetailJson;

public class MyApplication extends BaseSdkApplication {

    /**
     * Set in onCreate and null until then, so getInstance and every helper that calls it must not
     * run before the application is created.
     */
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * Created when the class is first loaded; the no-argument Handler constructor binds it to the
     * looper of the thread doing that loading.
     */
    public static final Handler handler = new Handler();
   /**
    * Set in onCreate to Images/outputImage.jpg under the app's internal files directory.
    */
   public static String outputImagePath;

    /**
     * Always reports reward ads as enabled to the base class.
     */
    @Override
    public boolean enableRewardAd() {
        return true;
    }

    /**
     * MultiDex.install runs right after the base context is attached and before onCreate,
     * so it can rely on a usable context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);

    }

    /**
     * True when the saved live-wallpaper-support flag is off; when the flag is on, true only if
     * the device declares the live wallpaper system feature.
     */
    public boolean shouldShowLiveWallpaper() {
        if (SharedPreferenceManager.getBoolean2(getInstance(), SharedPreferenceManager.liveWallpaperSupportKey)) {
            if (hasLiveWallpaperFeature(getPackageManager())) {
                return true;
            }
        } else {
            return true;

        }

        return false;
    }
    public static boolean hasLiveWallpaperFeature(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER);
    }

    /**
     * Fetches the FirebaseAnalytics instance on each call instead of reading the
     * mFirebaseAnalytics field.
     */
    public void logAnalyticsEvent(String eventName, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getInstance());

        firebaseAnalytics.logEvent(eventName, bundle);

    }

    /**
     * Raw list shared through the application object; stays null until setItems is called.
     */
    public ArrayList items;


    /**
     * Never returns null: when no list is set, a new empty list is returned but not stored, so
     * adding to it leaves items null.
     */
    public ArrayList getItems() {
        return this.items == null ? new ArrayList() : this.items;
    }


    public void setItems(ArrayList items) {
        this.items = items;
    }


    /**
     * Every id list offered here is built from getProductIds(true), so the non-consumable,
     * consumable and subscription lists each hold the same 13 ids, while the other-products list
     * is empty.
     */
    @Override
    public IapConfig configIAPData() {
        return new IapConfig() {
            @Override
            public boolean isIapEnabled() {
                return true;
            }

            @Override
            public ArrayList getNonConsumableIds() {
                ArrayList productIds = getProductIds(true);
                ArrayList nonConsumableIds = new ArrayList<>(productIds);
                return nonConsumableIds;
            }

            @Override
            public ArrayList getConsumableIds() {
                ArrayList productIds2 = getProductIds(true);
                ArrayList consumableIds = new ArrayList<String>(productIds2);
                return consumableIds;
            }

            @Override
            public ArrayList getSubscriptionIds() {
                ArrayList productIds3 = getProductIds(true);
                ArrayList subscriptionIds = new ArrayList<String>(productIds3);
                return subscriptionIds;
            }


            @Override
            public ArrayList getOtherProductIds() {
                ArrayList newArrayList = new ArrayList<String>();
                return newArrayList;
            }
        };
    }


    /**
     * Builds a new list on each call: a weekly, monthly and yearly id for each of the four sets s1
     * to s4, which is 12 ids, plus the lifetime id when includeLifetime is true, giving 13.
     */
    public ArrayList getProductIds(boolean includeLifetime) {
        ArrayList mList = new ArrayList<>();
        mList.add("weekly_premium_wallpaper_s1");
        mList.add("monthly_premium_wallpaper_s1");
        mList.add("yearly_premium_wallpaper_s1");
        mList.add("weekly_premium_wallpaper_s2");
        mList.add("monthly_premium_wallpaper_s2");
        mList.add("yearly_premium_wallpaper_s2");
        mList.add("weekly_premium_wallpaper_s3");
        mList.add("monthly_premium_wallpaper_s3");
        mList.add("yearly_premium_wallpaper_s3");
        mList.add("weekly_premium_wallpaper_s4");
        mList.add("monthly_premium_wallpaper_s4");
        mList.add("yearly_premium_wallpaper_s4");
        if (includeLifetime) {
            mList.add("life_time_remove_ads_01");
        }
        return mList;
    }

    /**
     * Assigned in onCreate right after Firebase is initialized.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    public ThreeDDetailJson threeDDetail;
    public ThemesListObject themesList;

    /**
     * Lower-case hex MD5 of the string's bytes in the platform default charset; returns an empty
     * string if the MD5 algorithm is unavailable.
     */
    public static String md5(String s) {
        try {
            String MD5 = "MD5";
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes "ff" rather than
                // a sign-extended value; a byte of 10 gives "a", which the loop pads to "0a", so
                // each byte takes exactly two digits and a 16-byte digest gives 32 characters.
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hashes each signing certificate with SHA-1 and Base64-encodes the digest; with several
     * signatures only the last one's hash is kept. Any failure is printed, and the empty string or
     * the hash computed so far is returned.
     */
    public static String getSignatureHash(Context context) {
        String encoded = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which wraps lines and ends the output with a newline;
                // getAppKey strips these before hashing.
                encoded = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Empty until getTimestamp first runs, then fixed for the life of the process.
     */
    public static String launchTimestamp = "";

    /**
     * Records the time of the first call in milliseconds, so every later call, and every app key
     * built from it, uses the same value.
     */
    public static String getTimestamp() {
        if (launchTimestamp.equals("")) {
            launchTimestamp = String.valueOf(System.currentTimeMillis());
        }
        return launchTimestamp;
    }

    // MD5 of the launch timestamp, the signing certificate hash and the package name
    public static String getAppKey() {
        MyApplication applicationClass = MyApplication.getInstance();
        String sign = getSignatureHash(applicationClass);
        // Newlines from the Base64 hash are removed so the key does not depend on the encoder's
        // line breaks; the package name is a fixed literal rather than read from the context.
        String text = getTimestamp() + sign.replace("\n", "") + "livewallpaper.wallpapers.animewallpaper";
        return md5(text);
    }
    /**
     * registerReceiver with a null receiver registers nothing and returns the last sticky
     * ACTION_BATTERY_CHANGED intent. The level is turned into a truncated percentage: level 45 of
     * scale 100 gives 45, and level 3 of scale 7 gives 42.857, which becomes 42.
     */
    public static int getBatteryLevel(Context context) {
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        float batteryPct = level / (float) scale;

        return (int) (batteryPct * 100);
    }
    /**
     * Permission set used below API level 33.
     */
    public static String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Permission set used from API level 33; it includes the notification permission, which
     * hasPermissions can leave out of its check.
     */
    public static String[] mediaPermissions = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.POST_NOTIFICATIONS"};

    /**
     * Returns one of the shared arrays itself, not a copy, so callers must not change its entries.
     */
    public static String[] getRequiredPermissions() {
        if(android.os.Build.VERSION.SDK_INT>=33)
            return mediaPermissions;

        else
            return storagePermissions;

    }

    /**
     * True only if every required permission is granted; with skipNotification true, the
     * notification permission counts as granted whatever its state. On API 33, with images and
     * video granted but notifications denied, the result is true with skipNotification true and
     * false otherwise. skipNotification is unboxed, so it must not be null.
     */
    public static Boolean hasPermissions(Context context, Boolean skipNotification) {
        Boolean p =true;
        for (int i=0;i< getRequiredPermissions().length;i++){

            if((skipNotification &&getRequiredPermissions()[i].equals("android.permission.POST_NOTIFICATIONS"))|| context.checkSelfPermission(MyApplication.getRequiredPermissions()[i]) == PackageManager.PERMISSION_GRANTED)
                continue;
            p=false;
        }
        return p;
    }

    /**
     * Passes the name and key/value pairs to EventTracker unchanged.
     */
    public  void trackEvent(String eventName, Pair<String, ?>... eventParam) {
        EventTracker.track(eventName,eventParam);
    }

    public String text;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so getInstance works for the billing, preference and crash-handler code that
        // runs next.
        instance = this;
        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Hands the ad loader the activity classes it should work with; an activity left out of
        // this list is not passed to it.
        AdLoader2.registerActivities(RewardScreenActivity.class, ActivityText2ImgGenerate.class, ActivityResultGeneration.class,
                ActivitySaveImgToImg.class, CategoryLiveItemActivity.class, LanguageActivity.class, ActivityIntro.class, PermissionActivity.class, ShowCAnimationActivity.class, MainActivity.class, SettingActivity.class, LiveActivity.class, ThreeDDownloadActivity.class, FavoriteActivity.class, SearchActivity.class, WallpaperViewActivity.class, LiveSavedActivity.class, SaveWallpaperActivity.class, WallpaperChangerActivity.class, SavedWallpaperActivity.class, EditingActivity.class, CategoryItemViewPagerActivity.class, CategoryItemActivity.class, Edge_MainActivity.class, CropActivity.class, ActivityOnBoardingCategory.class, ActivitySetting.class, MoreFeedActivity.class, CongratulationActivity.class);
        AdLoader2.setAdsEnabled(true);
        AdLoader2.setPreloadEnabled(true);
        BillingHelper.isBillingSupported(getInstance());
        BillingHelper instance = BillingHelper.INSTANCE;
        instance.initBilling(getInstance());
        // The callback runs after purchases are rechecked. It checks weekly, then monthly, then
        // yearly, then lifetime, and the first match wins: a match stores false under purchasedKey
        // and a plan label under inappIdKey, while no match stores true, the id "1" and "0" under
        // inappOnKey. A billing failure writes nothing, so earlier stored values remain.
        instance.reCheckIAP(new ProductCallback() {
            @Override
            public void onBillingFail() {
            }

            @Override
            public void onBillingSuccess() {

                if (BillingHelper.isSubscribed("weekly_premium_wallpaper_s1") || BillingHelper.isSubscribed("weekly_premium_wallpaper_s2") || BillingHelper.isSubscribed("weekly_premium_wallpaper_s3") || BillingHelper.isSubscribed("weekly_premium_wallpaper_s4")) {
                    SharedPreferenceManager.saveBoolean(getInstance(), SharedPreferenceManager.purchasedKey, false);
                    SharedPreferenceManager.saveString(getInstance(), SharedPreferenceManager.inappIdKey, "weekly");
                } else if (BillingHelper.isSubscribed("monthly_premium_wallpaper_s1") || BillingHelper.isSubscribed("monthly_premium_wallpaper_s2") || BillingHelper.isSubscribed("monthly_premium_wallpaper_s3") || BillingHelper.isSubscribed("monthly_premium_wallpaper_s4")) {
                    SharedPreferenceManager.saveBoolean(getInstance(), SharedPreferenceManager.purchasedKey, false);
                    SharedPreferenceManager.saveString(getInstance(), SharedPreferenceManager.inappIdKey, "monthly");
                } else if (BillingHelper.isSubscribed("yearly_premium_wallpaper_s1") || BillingHelper.isSubscribed("yearly_premium_wallpaper_s2") || BillingHelper.isSubscribed("yearly_premium_wallpaper_s3") || BillingHelper.isSubscribed("yearly_premium_wallpaper_s4")) {
                    SharedPreferenceManager.saveBoolean(getInstance(), SharedPreferenceManager.purchasedKey, false);
                    SharedPreferenceManager.saveString(getInstance(), SharedPreferenceManager.inappIdKey, "monthly");
                } else if (BillingHelper.isPurchased("life_time_remove_ads_01")) {
                    SharedPreferenceManager.saveBoolean(getInstance(), SharedPreferenceManager.purchasedKey, false);
                    SharedPreferenceManager.saveString(getInstance(), SharedPreferenceManager.inappIdKey, "life_time");
                } else {
                    SharedPreferenceManager.saveBoolean(getInstance(), SharedPreferenceManager.purchasedKey, true);
                    SharedPreferenceManager.saveString(getInstance(), SharedPreferenceManager.inappIdKey, "1");
                    SharedPreferenceManager.saveString(getInstance(), SharedPreferenceManager.inappOnKey, "0");
                }
            }
        }, true);

        outputImagePath = getFilesDir() + "/Images/outputImage.jpg";

        // Replaces the default handler for every thread. Uncaught exceptions are printed, the
        // splash screen is started, and the exception is then passed on to the previous handler.
        previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // Only dismissal does anything, saving the pending path under "Background" through
        // WallpaperUtils; the failure, timeout, shown and loaded callbacks are empty.
        adListener = new AdCallback() {

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdsShowTimeout() {

            }

            @Override
            public void onAdDismiss() {
                WallpaperUtils.savePendingPath("Background");
            }

            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdLoaded() {

            }
        };
        AdLoader2.setAdListener(adListener);


    }

    public AdCallback adListener;

    /**
     * Holds the default handler that existed before onCreate replaced it; it must be read before
     * setDefaultUncaughtExceptionHandler, or it would hold crashHandler and the handler would call
     * itself.
     */
    private Thread.UncaughtExceptionHandler previousCrashHandler;

    /**
     * Built with the application object, so it already exists when onCreate installs it. The flags
     * start the splash activity in a new task from the application context and clear activities
     * above it; a failure to start is printed and ignored so the exception still reaches the
     * previous handler.
     */
    public Thread.UncaughtExceptionHandler crashHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            ex.printStackTrace();
            try {
                Intent intent = new Intent(getInstance(), SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.this.startActivity(intent);
            } catch (Exception ex1) {
                ex1.printStackTrace();
            }
            // Handing the exception on keeps whatever the previous handler does with the crash;
            // with no previous handler, nothing more happens here.
            if (previousCrashHandler != null) {
                previousCrashHandler.uncaughtException(thread, ex);
            }
        }
    };

}
