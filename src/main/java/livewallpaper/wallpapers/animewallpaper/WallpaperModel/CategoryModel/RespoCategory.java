/*
 * Pairs a status string with a list of HomeFragModel Categoryname records rather than Category
 * objects.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.CategoryModel;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Categoryname;

public class RespoCategory {

    public String status;
    public ArrayList<Categoryname> data;

}
