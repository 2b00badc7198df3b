/*
 * Gathers the constants that the app's adapters, favourites, launch intents and media URLs share,
 * and applies window flags. The view-type, category and extra values are compile-time constants.
 * The URL bases are joined from RetrofitClientInstance.baseUrl() when the class first loads.
 * setStatusBarFlags and setWindowFlag do the same thing.
 */
package ad.widget.show;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;

/**
 * Shared constants of the app's lists and screens: adapter view types, favourite categories,
 * launch extras, the media bases that relative server paths are resolved against, and the window
 * flag helper.
 */
public final class ViewTypes {

    /** RecyclerView view types: a content row and a native-ad row. */
    public static final int ITEM = 0;
    public static final int AD = 1;
    /**
     * These are aliases, so adapters that use either name agree on 0 for content and 1 for ads.
     */
    public static final int TYPE_ITEM = ITEM;
    public static final int TYPE_NATIVE_AD = AD;

    /** wallCat values of favourite rows, one per favourites tab. */
    public static final String wallCategory = "Wallpaper";
    public static final String defaultCategory = "3D";
    public static final String liveType = "Live";

    /** Extras of a notification launch that the splash screen forwards to the main screen. */
    public static final String EXTRA_CATEGORY_NAME = "category_name";
    public static final String EXTRA_CATEGORY_ID = "category_Id";
    public static final String EXTRA_TAB = "Tab";
    public static final String EXTRA_ACTIVITY = "Activity";
    public static final String EXTRA_WEB_LINK = "weblink";

    public static final String supportEmail = "support@wallpapers.example";

    /**
     * Bases for media paths the server sends relative (status_url "0"). They sit under the media
     * folder of the wallpaper API server that the setting wallpaper.api.url names (the same
     * setting RetrofitClientInstance reads).
     */
    public static final String baseUrl = RetrofitClientInstance.baseUrl() + "media/";
    /**
     * Every base below extends baseUrl, which is fixed once at class load. The image and download
     * pair, both charging bases and all four double bases each resolve to the same folder.
     */
    public static final String assetBaseUrl = baseUrl + "assets/";
    public static final String imageBaseUrl = baseUrl + "parallax/";
    public static final String downloadBaseUrl = baseUrl + "parallax/";
    public static final String chargingVideoBase = baseUrl + "charging/";
    public static final String chargingDownloadBase = baseUrl + "charging/";
    public static final String doubleThumbnail1Base = baseUrl + "double/";
    public static final String doubleThumbnail2Base = baseUrl + "double/";
    public static final String doubleDownload1Base = baseUrl + "double/";
    public static final String doubleDownload2Base = baseUrl + "double/";

    private ViewTypes() {
    }

    /** Sets or clears the given window flag bits, e.g. FLAG_TRANSLUCENT_STATUS. */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (on) {
            // OR sets only the given bits, and the AND with the complement below clears only them,
            // so other flags keep their state. For example, flags 0b0101 with bits 0b0100 cleared
            // gives 0b0001.
            params.flags |= bits;
        } else {
            params.flags &= ~bits;
        }
        // The window applies changed flags only when the params are set back.
        window.setAttributes(params);
    }

    public static void setStatusBarFlags(Activity activity, int bits, boolean on) {
        setWindowFlag(activity, bits, on);
    }
}
