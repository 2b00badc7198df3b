// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One load: fetches the model (http(s) URL, file path or file/content/android.resource URI, asset,
 * resource id, byte[], Bitmap or Drawable) on a background thread, decodes it to a Bitmap within
 * the target size (a video gives its first frame), applies the bitmap transformations and delivers
 * the result to the listeners and the target on the main thread (submit() delivers in place).
 */
final class SingleRequest<R> implements Request, SizeReadyCallback {
    /**
     * Every load runs as its own job on four daemon threads, unlike Glide's engine, which joins
     * identical loads in progress into one job.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-source-thread");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private enum Status { PENDING, WAITING_FOR_SIZE, RUNNING, COMPLETE, FAILED, CLEARED }

    private final RequestBuilder<R> builder;
    private final BaseRequestOptions<?> options;
    private final Target<R> target;
    private final boolean deliverOnMainThread;
    private final Context context;
    private final Object model;
    private volatile Status status = Status.PENDING;
    private Future<?> job;

    SingleRequest(RequestBuilder<R> builder, BaseRequestOptions<?> options, Target<R> target, boolean deliverOnMainThread) {
        this.builder = builder;
        this.options = options;
        this.target = target;
        this.deliverOnMainThread = deliverOnMainThread;
        this.context = builder.requestManager.context;
        this.model = builder.model;
    }

    @Override
    public synchronized void begin() {
        // A null model shows the error drawable, else the placeholder; Glide would try a fallback
        // drawable first, which this stub never reads.
        if (model == null) {
            status = Status.FAILED;
            deliverFailure(new GlideException("Received null model"));
            return;
        }
        status = Status.WAITING_FOR_SIZE;
        target.onLoadStarted(placeholder());
        if (options.isValidOverride()) {
            onSizeReady(options.getOverrideWidth(), options.getOverrideHeight());
        } else {
            target.getSize(this);
        }
    }

    @Override
    public synchronized void onSizeReady(int width, int height) {
        if (status != Status.WAITING_FOR_SIZE) {
            return;
        }
        status = Status.RUNNING;
        job = EXECUTOR.submit(() -> run(width, height));
    }

    private void run(int width, int height) {
        try {
            String key = cacheKey(width, height);
            Bitmap cached = options.isSkipMemoryCacheSet() ? null : builder.requestManager.glide.memoryCache.get(key);
            if (cached != null && !cached.isRecycled()) {
                deliverResource(toTranscode(cached, null), DataSource.MEMORY_CACHE);
                return;
            }
            DataSource[] source = {DataSource.LOCAL};
            Object fetched = fetch(width, height, source);
            if (isCleared()) {
                return;
            }
            if (fetched instanceof Drawable && options.getTransformations().isEmpty()
                    && Drawable.class.isAssignableFrom(builder.transcodeClass)) {
                deliverResource(builder.transcodeClass.cast(fetched), source[0]);
                return;
            }
            Bitmap bitmap = fetched instanceof Bitmap ? (Bitmap) fetched : drawableToBitmap((Drawable) fetched, width, height);
            bitmap = transform(bitmap, width, height);
            if (!options.isSkipMemoryCacheSet()) {
                builder.requestManager.glide.memoryCache.put(key, bitmap);
            }
            deliverResource(toTranscode(bitmap, null), source[0]);
        } catch (Throwable e) {
            status = Status.FAILED;
            deliverFailure(e instanceof GlideException ? (GlideException) e
                    : new GlideException("Failed to load resource", e));
        }
    }

    private String cacheKey(int width, int height) {
        StringBuilder sb = new StringBuilder(String.valueOf(model)).append('#').append(width).append('x').append(height);
        for (Transformation<Bitmap> t : options.getTransformations()) {
            // Transformations enter the key only through hashCode and the model only as its string
            // form, unlike Glide, whose keys compare model, transformations, signature and options
            // with equals.
            sb.append('#').append(t.hashCode());
        }
        return sb.toString();
    }

    private R toTranscode(Bitmap bitmap, Drawable drawable) {
        Class<R> transcode = builder.transcodeClass;
        if (transcode.isInstance(bitmap)) {
            return transcode.cast(bitmap);
        }
        if (Drawable.class.isAssignableFrom(transcode) || transcode == Object.class) {
            return transcode.cast(drawable != null ? drawable : new BitmapDrawable(context.getResources(), bitmap));
        }
        throw new IllegalArgumentException("Unhandled class: " + transcode);
    }

    private Bitmap transform(Bitmap bitmap, int width, int height) {
        Resource<Bitmap> resource = new BitmapResource(bitmap, builder.requestManager.glide.getBitmapPool());
        for (Transformation<Bitmap> t : options.getTransformations()) {
            resource = t.transform(context, resource, width, height);
        }
        return resource.get();
    }

    /** Returns a Bitmap, or a Drawable for Drawable and resource models. */
    private Object fetch(int width, int height, DataSource[] source) throws Exception {
        Object m = model;
        if (m instanceof Bitmap) {
            return m;
        }
        if (m instanceof Drawable) {
            return m;
        }
        if (m instanceof byte[]) {
            byte[] bytes = (byte[]) m;
            return require(decodeBytes(bytes, width, height), m);
        }
        if (m instanceof Integer) {
            int id = (Integer) m;
            Bitmap bitmap = decodeSampled(() -> context.getResources().openRawResource(id), width, height);
            if (bitmap != null) {
                return bitmap;
            }
            Drawable drawable = context.getDrawable(id);
            return require(drawable, m);
        }
        if (m instanceof URL) {
            m = m.toString();
        }
        if (m instanceof File) {
            return fromFile((File) m, width, height);
        }
        Uri uri = m instanceof Uri ? (Uri) m : null;
        String string = m instanceof String ? (String) m : null;
        if (string != null) {
            if (string.trim().isEmpty()) {
                throw new GlideException("Empty model: " + m);
            }
            uri = Uri.parse(string);
        }
        if (uri == null) {
            throw new GlideException("Unsupported model " + m.getClass());
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return fromFile(new File(string != null ? string : uri.toString()), width, height);
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            source[0] = DataSource.REMOTE;
            File file = download(uri.toString(), source);
            return fromFile(file, width, height);
        }
        if ("file".equals(scheme)) {
            List<String> segments = uri.getPathSegments();
            if (!segments.isEmpty() && "android_asset".equals(segments.get(0))) {
                String assetPath = uri.getPath().substring("/android_asset/".length());
                return require(decodeSampled(() -> context.getAssets().open(assetPath), width, height), m);
            }
            return fromFile(new File(uri.getPath()), width, height);
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            ContentResolver resolver = context.getContentResolver();
            Uri finalUri = uri;
            Bitmap bitmap = decodeSampled(() -> resolver.openInputStream(finalUri), width, height);
            if (bitmap == null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, finalUri);
                    bitmap = retriever.getFrameAtTime();
                } catch (RuntimeException ignored) {
                    // not a video either
                } finally {
                    retriever.release();
                }
            }
            return require(bitmap, m);
        }
        throw new GlideException("Unsupported scheme: " + uri);
    }

    private Object fromFile(File file, int width, int height) throws Exception {
        if (!file.exists()) {
            throw new GlideException("File not found: " + file, new IOException(file.getPath()));
        }
        Bitmap bitmap = decodeSampled(() -> new FileInputStream(file), width, height);
        if (bitmap == null) {
            // A video gives its first frame.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException ignored) {
                // not a video either
            } finally {
                retriever.release();
            }
        }
        return require(bitmap, file);
    }

    private static <T> T require(T value, Object model) throws GlideException {
        if (value == null) {
            throw new GlideException("Failed to decode " + model);
        }
        return value;
    }

    /** Fetches the URL into the disk cache (kept unless the strategy is NONE) and returns that file. */
    private File download(String url, DataSource[] source) throws Exception {
        File dir = Glide.getPhotoCacheDir(context);
        // Downloads are kept in the photo cache directory under the SHA-1 of the URL, with no size
        // limit or eviction, unlike Glide's size-bounded LRU disk cache; decoded or transformed
        // results are never written to disk here.
        File cached = new File(dir, sha1(url));
        boolean keep = options.getDiskCacheStrategy().isDataCacheable(DataSource.REMOTE);
        if (keep && cached.exists() && cached.length() > 0) {
            source[0] = DataSource.DATA_DISK_CACHE;
            return cached;
        }
        File out = keep ? cached : File.createTempFile("glide", ".tmp", dir);
        if (!keep) {
            out.deleteOnExit();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(options.getTimeout());
        connection.setReadTimeout(options.getTimeout());
        // HttpURLConnection follows redirects only within one protocol, so an http-to-https
        // redirect returns a 3xx code and fails the load here, unlike Glide's fetcher, which
        // follows up to five redirects itself.
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new GlideException("Http request failed, status code: " + code + " for " + url);
            }
            File part = new File(dir, out.getName() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (isCleared()) {
                        throw new GlideException("Cancelled");
                    }
                    os.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(out)) {
                throw new IOException("Could not write " + out);
            }
            return out;
        } finally {
            connection.disconnect();
        }
    }

    private static String sha1(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private interface StreamOpener {
        InputStream open() throws IOException;
    }

    /**
     * Unlike Glide's downsampler, this decode ignores EXIF orientation and reuses no pooled
     * bitmap, so rotated camera photos show as they are stored.
     */
    private static Bitmap decodeSampled(StreamOpener opener, int width, int height) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = opener.open()) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
        try (InputStream in = opener.open()) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    private static Bitmap decodeBytes(byte[] bytes, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    }

    /** The largest power of two that keeps the image at least as large as the target. */
    private static int sampleSize(int srcWidth, int srcHeight, int width, int height) {
        if (srcWidth <= 0 || srcHeight <= 0 || width == Target.SIZE_ORIGINAL || height == Target.SIZE_ORIGINAL) {
            return 1;
        }
        int sample = 1;
        while (srcWidth / (sample * 2) >= width && srcHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (width > 0 ? width : 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (height > 0 ? height : 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private Drawable placeholder() {
        if (options.getPlaceholderDrawable() != null) {
            return options.getPlaceholderDrawable();
        }
        return options.getPlaceholderId() != 0 ? context.getDrawable(options.getPlaceholderId()) : null;
    }

    private Drawable errorDrawable() {
        if (options.getErrorPlaceholder() != null) {
            return options.getErrorPlaceholder();
        }
        if (options.getErrorId() != 0) {
            return context.getDrawable(options.getErrorId());
        }
        return placeholder();
    }

    private void post(Runnable runnable) {
        if (!deliverOnMainThread || Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private void deliverResource(R resource, DataSource dataSource) {
        post(() -> {
            synchronized (this) {
                if (isCleared()) {
                    return;
                }
                status = Status.COMPLETE;
            }
            boolean handled = false;
            for (RequestListener<R> listener : builder.requestListeners) {
                handled |= listener.onResourceReady(resource, model, target, dataSource, true);
            }
            if (!handled) {
                Transition<? super R> transition = dataSource == DataSource.MEMORY_CACHE
                        ? NoTransition.<R>get() : builder.transition;
                target.onResourceReady(resource, transition);
            }
        });
    }

    private void deliverFailure(GlideException e) {
        post(() -> {
            if (isCleared()) {
                return;
            }
            boolean handled = false;
            for (RequestListener<R> listener : builder.requestListeners) {
                handled |= listener.onLoadFailed(e, model, target, true);
            }
            if (!handled) {
                target.onLoadFailed(errorDrawable());
            }
        });
    }

    @Override
    public synchronized void clear() {
        if (status == Status.CLEARED) {
            return;
        }
        status = Status.CLEARED;
        if (job != null) {
            job.cancel(false);
        }
        target.onLoadCleared(placeholder());
    }

    @Override
    public synchronized void pause() {
        clear();
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING || status == Status.WAITING_FOR_SIZE;
    }

    @Override
    public boolean isComplete() {
        return status == Status.COMPLETE;
    }

    @Override
    public boolean isCleared() {
        return status == Status.CLEARED;
    }
}
