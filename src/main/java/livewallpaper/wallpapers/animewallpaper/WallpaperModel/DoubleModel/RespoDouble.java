package livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel;

import java.util.ArrayList;

/**
 * Two-image wallpaper response envelope holding this package's Datum entries.
 */
public class RespoDouble {

    public String status;
    public ArrayList<Datum> data;

}
