/*
 * Holds the same seven string fields as Category, but as a separate type with no shared parent.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.CategoryModel;

public class Categoryverticle {

    public String category_id;
    public String order_by;
    public String category_name;
    public String category_icon;
    public String type;
    public String reg_date;
    public String status_url;

}
