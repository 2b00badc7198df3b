/*
 * Pairs a status string with a list of Datum items.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel;

import java.util.ArrayList;

public class RespoThreeD {
    public ArrayList<Datum> data  ;
    public String status ;
}
