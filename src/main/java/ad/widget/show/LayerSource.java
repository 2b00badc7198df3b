/*
 * Runs once per theme as an AsyncTask. The background step clears ImageLoader's cache, then reads
 * the back, middle and front layers and their masks in that order, skipping any that the theme's
 * flags leave out. The result goes to the callback on the main thread and holds only the files
 * that could be read.
 */
package ad.widget.show;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;

/**
 * Reads the layer and mask images a parallax theme names from the app wallpaper folder on a
 * background thread, then hands them to the callback on the main thread. The bytes stay with
 * ImageLoader, where the renderer picks them up when it builds its textures.
 */
public class LayerSource extends AsyncTask<String, Void, LayerSource.LayerSet> {

    public interface LayerCallback {
        void onLayersLoaded(LayerSet layerSet);
    }

    /** The theme's image files that could be read, by file name, in back-to-front order. */
    public static class LayerSet {
        public final Map<String, byte[]> images = new LinkedHashMap<>();

        public boolean isEmpty() {
            return images.isEmpty();
        }
    }

    private final Context context;
    private final LayerCallback callback;
    private final ThemesListObject theme;

    public LayerSource(Context context, LayerCallback callback, ThemesListObject theme) {
        // Only the application context is kept, so a finished or rotated activity is not held
        // while the task runs.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.theme = theme;
    }

    @Override
    protected LayerSet doInBackground(String... ignored) {
        ImageLoader.clear();
        LayerSet set = new LayerSet();
        String dir = WallpaperUtils.getAppFolderPath(context) + File.separator;
        read(set, dir, "_back.webp", theme.getBackLayerImg(), true);
        // A mask is read only when its layer is flagged 4D, and middle and front images only when
        // the theme includes that layer; a null flag counts as false.
        read(set, dir, "_backmsk.webp", theme.getBackMask(), Boolean.TRUE.equals(theme.getBackIs4D()));
        boolean middle = Boolean.TRUE.equals(theme.getIncludedMiddle());
        read(set, dir, "_middle.webp", theme.getMiddleLayerImg(), middle);
        read(set, dir, "_middlemsk.webp", theme.getMiddleMask(), middle && Boolean.TRUE.equals(theme.getMiddleIs4D()));
        boolean front = Boolean.TRUE.equals(theme.getIncludedFront());
        read(set, dir, "_front.webp", theme.getFrontLayerImg(), front);
        read(set, dir, "_frontmsk.webp", theme.getFrontMask(), front && Boolean.TRUE.equals(theme.getFrontIs4D()));
        return set;
    }

    private void read(LayerSet set, String dir, String suffix, String name, boolean used) {
        // A missing name or an unused layer adds nothing, so the set can come back empty when no
        // file was found.
        if (!used || name == null) {
            return;
        }
        // The same path the renderer asks ImageLoader for.
        String path = dir + File.separator + name;
        byte[] bytes = ImageLoader.loadImageBytes(context, suffix, path);
        if (bytes != null) {
            // The set keys the bytes by the theme's file name, while ImageLoader keeps them by
            // full path.
            set.images.put(name, bytes);
        }
    }

    @Override
    protected void onPostExecute(LayerSet layerSet) {
        callback.onLayersLoaded(layerSet);
    }
}
