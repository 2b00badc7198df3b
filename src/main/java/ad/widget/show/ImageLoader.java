/*
 * Caches theme image bytes in one process-wide map, keyed by the requested path and guarded by
 * locking on the map itself. loadImageBytes answers from the cache or reads the file, falling back
 * to a suffix match in the same folder; clear empties the cache before a new theme is read.
 */
package ad.widget.show;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the image files of a parallax theme. LayerSource reads them ahead on a background thread
 * and keeps them here, so the renderer's GL thread usually finds them already in memory.
 */
public final class ImageLoader {
    private static final Map<String, byte[]> CACHE = new HashMap<>();

    private ImageLoader() {
    }

    /**
     * The bytes of the layer image at path. When that file is missing, the theme folder is
     * searched for a file whose name ends with the layer's suffix (e.g. "_back.webp"). Returns
     * null when neither exists or cannot be read.
     */
    public static byte[] loadImageBytes(Context context, String suffix, String path) {
        synchronized (CACHE) {
            byte[] cached = CACHE.get(path);
            if (cached != null) {
                return cached;
            }
        }
        File file = new File(path);
        if (!file.isFile()) {
            File dir = file.getParentFile();
            // listFiles returns null when the folder is missing or can't be read, and its order is
            // unspecified, so with several matches whichever file comes first is used.
            File[] candidates = dir == null ? null : dir.listFiles((d, name) -> name.endsWith(suffix));
            if (candidates == null || candidates.length == 0) {
                return null;
            }
            file = candidates[0];
        }
        byte[] bytes = readFile(file);
        if (bytes != null) {
            // The bytes are cached under the requested path, not the fallback file's path, so the
            // next request for that path is a cache hit.
            remember(path, bytes);
        }
        return bytes;
    }

    static void remember(String path, byte[] bytes) {
        synchronized (CACHE) {
            CACHE.put(path, bytes);
        }
    }

    static void clear() {
        synchronized (CACHE) {
            CACHE.clear();
        }
    }

    static byte[] readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length and filled by repeated reads, because one
            // read may return fewer bytes; a file shorter than expected gives null rather than
            // partial data.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return off == data.length ? data : null;
        } catch (IOException e) {
            return null;
        }
    }
}
