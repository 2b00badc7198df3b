/*
 * Plain holder of string fields for one category image entry, with no methods or logic of its own.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatMainModel;

public class Datum {

    public String images_id;
    public String category_id;
    public String subcategory_id;
    public String images_name;
    public String orignal_name;
    public String reg_date;
    public String status_url;
    public String count;
    public String download;

}
