/*
 * Response wrapper that pairs a status string with a list of HomeFragModel Item records. It does
 * not use this package's Datum, and it is Serializable.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatMainModel;

import java.io.Serializable;
import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

public class RespoCatMain implements Serializable {

    public String status;
    public ArrayList<Item> data;

}
