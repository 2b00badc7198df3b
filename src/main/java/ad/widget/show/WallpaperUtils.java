/*
 * Sets saved images as the wallpaper, shares files, names and unpacks the app's folders, adjusts
 * the window, and keeps the interstitial counter. Folder constants are resolved once at class load
 * from the shared storage folders. The getters under filesDir and cacheDir make their folder on
 * each call. The frequency helpers use AppContextHolder's context, with one preferences file per
 * key, and do nothing or answer false while that context is null.
 */
package ad.widget.show;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Wallpaper and file helpers of the app: sets a saved image as the home, lock or both
 * wallpapers through WallpaperManager, names the app's folders, unpacks downloaded parallax packs,
 * and keeps the local interstitial frequency counter.
 *
 * The counters and flags use the same storage as SharedPreferenceManager's static helpers (one
 * preferences file per key, named after the key), so both read the same values.
 */
public class WallpaperUtils {
    private static final String TAG = "WallpaperUtils";

    /** Folder name of the app under the shared Pictures, Movies and Download folders. */
    public static final String APP_FOLDER = "LiveWallpapers";

    /** Relative to Pictures, as GPUImageView.saveToPictures takes it; tempDir is its full path. */
    public static final String tempRelativePath = APP_FOLDER + "/.temp";
    /**
     * tempDir and tempRelativePath name the same folder, one as an absolute path and one relative
     * to Pictures.
     */
    public static final String tempDir = publicDir(Environment.DIRECTORY_PICTURES) + tempRelativePath + "/";
    /** Saved wallpapers, visible in the gallery. */
    public static final String wallpaperDownloadDir = publicDir(Environment.DIRECTORY_PICTURES) + APP_FOLDER + "/";
    /** Saved live wallpaper videos, visible in the gallery. */
    public static final String liveDownloadDir = publicDir(Environment.DIRECTORY_MOVIES) + APP_FOLDER + "/";
    /** Working copies of downloaded live wallpaper videos. */
    public static final String liveDir = publicDir(Environment.DIRECTORY_DOWNLOADS) + APP_FOLDER + "/.live/";

    /** Local count of user actions since the last interstitial (SharedPreferenceManager key). */
    static final String KEY_INTERSTITIAL_COUNTER = "loacalInterstitialAdAdCounter";
    /** Remote-config interval: the number of actions between two interstitials. */
    static final String KEY_AD_CLICK_COUNTER = "Adclickcounter";
    /** True while the user has no purchase, so ads may show (SharedPreferenceManager.purchasedKey). */
    static final String KEY_PURCHASED = "IsPurchaged";
    static final String KEY_AD_STATUS = "AdStatus";
    static final String KEY_PENDING_PATH = "PendingPath";

    public WallpaperUtils() {
    }

    private static String publicDir(String type) {
        // A trailing slash is always added, so the constants append their folder names directly.
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath() + "/";
    }

    // ---------------------------------------------------------------- wallpapers

    /** Sets the image file as the home screen wallpaper. Returns false when it could not be set. */
    public boolean setHomeWallpaper(Context context, String imagePath) {
        // FLAG_SYSTEM alone leaves the lock screen wallpaper as it was.
        return setWallpaper(context, imagePath, WallpaperManager.FLAG_SYSTEM);
    }

    /** Sets the image file as the lock screen wallpaper. */
    public boolean setLockWallpaper(Context context, String imagePath) {
        return setWallpaper(context, imagePath, WallpaperManager.FLAG_LOCK);
    }

    /** Sets the image file as both the home and the lock screen wallpaper. */
    public boolean setBothWallpaper(Context context, String imagePath) {
        return setWallpaper(context, imagePath, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }

    private boolean setWallpaper(Context context, String imagePath, int which) {
        // A null path, a missing file, or bytes that BitmapFactory cannot decode all give a null
        // bitmap, and so false.
        Bitmap bitmap = imagePath == null || !new File(imagePath).isFile() ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            Log.w(TAG, "No image to set at " + imagePath);
            return false;
        }
        try {
            // A null crop hint uses the whole image, and true allows backup. which holds
            // FLAG_SYSTEM, FLAG_LOCK or both OR-ed together, so one call can set both screens.
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which);
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Setting the wallpaper failed", e);
            return false;
        }
    }

    /** Opens the share sheet for a saved image. */
    public void shareImage(Activity activity, File file) {
        share(activity, file, "image/*");
    }

    /** Opens the share sheet for a saved live wallpaper video. */
    public void processVideoFile(Activity activity, File file) {
        share(activity, file, "video/*");
    }

    private static void share(Activity activity, File file, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        // UriUtils supplies the stream URI, and the read grant lets the receiving app open it.
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A chooser always shows the share sheet instead of going straight to a default app.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // ---------------------------------------------------------------- folders and files

    /** The folder the parallax and 3D live wallpapers read their current pack from. */
    public static String getAppFolderPath(Context context) {
        File dir = new File(context.getFilesDir(), "wallpaper");
        // The folder is made on every call, so callers can write into the returned path at once.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Scratch folder for images being prepared; ends with a separator. */
    public static String getWallpaperTempDir(Context context) {
        File dir = new File(context.getCacheDir(), "wallpaper_temp");
        dir.mkdirs();
        // Because the folder is under the cache, the system may clear these files when space runs
        // low.
        return dir.getAbsolutePath() + File.separator;
    }

    /** Folder of downloaded parallax and 3D packs; ends with a separator. */
    public static String getParallaxDir(Context context) {
        File dir = new File(context.getFilesDir(), "parallax");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The downloaded pack file of that name. */
    public static String getParallaxFilePath(Context context, String fileName) {
        // This only joins the name, without checking that the file exists.
        return getParallaxDir(context) + fileName;
    }

    /** The folder a pack of that file name is unpacked into: its name without the extension. */
    public static String getParallaxSubDir(Context context, String fileName) {
        // "city.zip" gives parallax/city and "a.b.zip" gives parallax/a.b. ".hidden" keeps its
        // name because its dot is at 0, and null gives parallax/pack.
        String name = fileName == null ? "pack" : fileName;
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return getParallaxDir(context) + name;
    }

    /**
     * Unpacks the zip at zipPath into destDir (made if missing). Entries that would land outside
     * destDir are skipped. Returns false when the archive cannot be read.
     */
    public static boolean copyFile(String zipPath, String destDir) {
        File dest = new File(destDir);
        dest.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            // The canonical root ends with a separator, so a sibling such as dest2 cannot pass the
            // prefix test below.
            String root = dest.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[16 * 1024];
            ZipEntry entry;
            int count = 0;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // An entry such as "../a.png" resolves outside root and is skipped without failing
                // the rest.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are made because an archive may list a file before, or without, its
                // folder entry.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
                // Only written files count, so an archive of folders only, or one with every entry
                // skipped, returns false.
                count++;
            }
            return count > 0;
        } catch (IOException e) {
            Log.w(TAG, "Unpacking " + zipPath + " failed", e);
            return false;
        }
    }

    // ---------------------------------------------------------------- screen

    public static float dpToPx(Resources resources, float dp) {
        // With density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        ViewTypes.setWindowFlag(activity, bits, on);
    }

    /** Lays the activity out behind transparent status and navigation bars. */
    public static void makeFullscreen(Activity activity) {
        Window window = activity.getWindow();
        // The LAYOUT flags let content draw under both bars without hiding them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // The translucent flags are cleared because bar colours set while they are on are not
        // applied. Colour 0 then makes both bars fully transparent.
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // When no capabilities come back, the older NetworkInfo answer decides.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps != null) {
            // The capability means the network claims internet access, not that access was
            // validated.
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---------------------------------------------------------------- interstitial frequency

    private static SharedPreferences prefs(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /** False once the user has bought a plan; ads are never shown then. */
    public static boolean canShowAds() {
        Context context = AppContextHolder.getContext();
        // A missing value counts as true, so a fresh install shows ads until a purchase writes
        // false.
        return context != null && prefs(context, KEY_PURCHASED).getBoolean(KEY_PURCHASED, true);
    }

    /**
     * True when an interstitial is due: ads may show and the local action counter has reached the
     * remote "Adclickcounter" interval (a missing or unreadable interval means every time). The
     * ad flows reset the counter to 0 after a dismissed interstitial.
     */
    public static boolean shouldShowInterstitial() {
        if (!canShowAds()) {
            return false;
        }
        Context context = AppContextHolder.getContext();
        // Because canShowAds returned true, context is not null here.
        int counter = prefs(context, KEY_INTERSTITIAL_COUNTER).getInt(KEY_INTERSTITIAL_COUNTER, 0);
        int interval;
        try {
            interval = Integer.parseInt(prefs(context, KEY_AD_CLICK_COUNTER).getString(KEY_AD_CLICK_COUNTER, "0").trim());
        } catch (NumberFormatException | NullPointerException e) {
            interval = 0;
        }
        // With interval "5", counter 3 gives false and counter 5 gives true. A missing value reads
        // as "0" and an unparsable one becomes 0, so any counter, which starts at 0, passes.
        return counter >= interval;
    }

    /** Counts one user action toward the interstitial interval. */
    public static void incrementCounter() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences p = prefs(context, KEY_INTERSTITIAL_COUNTER);
        // apply writes in the background but updates the in-memory value at once, so the next read
        // already sees the new count.
        p.edit().putInt(KEY_INTERSTITIAL_COUNTER, p.getInt(KEY_INTERSTITIAL_COUNTER, 0) + 1).apply();
    }

    /** A menu or list click counts as an action toward the interstitial interval. */
    public static void registerClick() {
        // This only forwards to incrementCounter, so a click weighs the same as any other action.
        incrementCounter();
    }

    /** Records the state of the last full-screen ad ("" once it has been dismissed). */
    public static void setAdStatus(String status) {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            prefs(context, KEY_AD_STATUS).edit().putString(KEY_AD_STATUS, status).apply();
        }
    }

    /** Records where the app goes after an ad is dismissed (e.g. "Background"). */
    public static void savePendingPath(String path) {
        // A null context drops the value silently, as in setAdStatus.
        Context context = AppContextHolder.getContext();
        if (context != null) {
            prefs(context, KEY_PENDING_PATH).edit().putString(KEY_PENDING_PATH, path).apply();
        }
    }
}
