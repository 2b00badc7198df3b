// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.io.File;

/** Entry point: Glide.with(...) gives a RequestManager that starts loads. */
public class Glide {
    private static volatile Glide glide;

    private final Context context;
    /**
     * This pool keeps no bitmaps, unlike Glide's default LruBitmapPool.
     */
    private final BitmapPool bitmapPool = new BitmapPoolAdapter();
    final LruCache<String, Bitmap> memoryCache;

    private Glide(Context context) {
        this.context = context;
        int maxKb = (int) Math.min(Runtime.getRuntime().maxMemory() / 1024 / 8, Integer.MAX_VALUE);
        memoryCache = new LruCache<String, Bitmap>(Math.max(1024, maxKb)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getAllocationByteCount() / 1024);
            }
        };
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return glide;
    }

    /**
     * This returns the folder even when mkdirs fails, where Glide returns null.
     */
    public static File getPhotoCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        return dir;
    }

    /**
     * Each call makes a new RequestManager with no lifecycle; Glide reuses one per context and
     * ties it to the Activity's or Fragment's lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    public Context getContext() {
        return context;
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    public void clearMemory() {
        memoryCache.evictAll();
    }
}
