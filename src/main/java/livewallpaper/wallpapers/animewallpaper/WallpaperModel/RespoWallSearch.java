/*
 * Public-field holder pairing a status string with an ArrayList of Item entries.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

public class RespoWallSearch {
    public ArrayList<Item> data;
    public String status;
}
