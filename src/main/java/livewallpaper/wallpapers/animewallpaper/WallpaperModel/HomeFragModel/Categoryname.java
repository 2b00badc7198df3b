/*
 * A plain Serializable bean, so a row can travel in an Intent extra or Bundle. It has one public
 * String field and one getter/setter pair per field and checks nothing, so any value may be null
 * or any text.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel;

import java.io.Serializable;

/**
 * One category row of the category list. newcategory_icon is the picture shown on the card;
 * category_icon is the older icon field, which an "AdVertisement" row uses as its link.
 * Ids "-1" (ad slot), "-10" (video wallpapers) and "500" (free VIP) are added by the app itself.
 */
public class Categoryname implements Serializable {

    /**
     * Kept as a String, so matching the app's own ids such as "-1", "-10" or "500" is a text
     * comparison, not a numeric one.
     */
    public String category_id;
    /**
     * A String, so sorting on it directly compares text: "10" comes before "9" unless it is parsed
     * first.
     */
    public String order_by;
    public String category_name;
    /**
     * Besides the icon, an "AdVertisement" row reads this field as its link.
     */
    public String category_icon;
    public String newcategory_icon;
    public String type;
    public String reg_date;
    public String status_url;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public String getNewcategory_icon() {
        return newcategory_icon;
    }

    public void setNewcategory_icon(String newcategory_icon) {
        this.newcategory_icon = newcategory_icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getStatus_url() {
        return status_url;
    }

    public void setStatus_url(String status_url) {
        this.status_url = status_url;
    }
}
