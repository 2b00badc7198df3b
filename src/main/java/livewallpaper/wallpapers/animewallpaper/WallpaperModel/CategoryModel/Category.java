/*
 * Plain holder of category string fields, with no methods, logic or validation of its own.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.CategoryModel;

public class Category {

    public String category_id;
    public String order_by;
    public String category_name;
    public String category_icon;
    public String type;
    public String reg_date;
    public String status_url;

}
