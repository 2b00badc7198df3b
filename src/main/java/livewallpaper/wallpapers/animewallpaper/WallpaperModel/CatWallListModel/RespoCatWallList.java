/*
 * Wraps a status string and a list of HomeFragModel Item records, not this package's Datum.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatWallListModel;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

public class RespoCatWallList {

    public String status;
    public ArrayList<Item> data;

}
