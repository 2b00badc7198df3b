/*
 * Serializable record of public string fields with underscore names and no serialization
 * annotations. Two getters build full addresses: when status_url is "0", getDownload and
 * getStickerphotos_name put a base from ViewTypes in front of the stored path, and otherwise they
 * return it as stored. The attached ad object is transient, so it stays with this instance only.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel;

import ad.widget.show.ViewTypes;
import ad.widget.show.AdObject;

import java.io.Serializable;

public class Datum implements Serializable {

    public String stickerphotos_id;
    public String stickerphotos_name;
    /**
     * Reading this public field directly gives the raw stored path; only getDownload adds the
     * base.
     */
    public String download;
    public String status;
    public String status_url;
    public String name;
    public String rating ;
    public String count ;
    public String reg_date;
    public String content_type = "";
    public String  json ;
    public boolean isrewardadshow = false;
    /**
     * Marked transient, so Java serialization skips it, and a copy rebuilt from serialized form
     * has null here until setNativeAd is called again.
     */
    private transient AdObject nativeAd = null;

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDownload() {
        // status_url "0" means the download path is relative to the server base
        if (getStatus_url().equals("0")) {
            return ViewTypes.downloadBaseUrl+download;
        }
        else {
            return download;
        }
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public AdObject getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(AdObject nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean isIsrewardadshow() {
        return isrewardadshow;
    }

    public void setIsrewardadshow(boolean isrewardadshow) {
        this.isrewardadshow = isrewardadshow;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_url() {
        return status_url;
    }

    public void setStatus_url(String status_url) {
        this.status_url = status_url;
    }

    public String getStickerphotos_id() {
        return stickerphotos_id;
    }

    public void setStickerphotos_id(String stickerphotos_id) {
        this.stickerphotos_id = stickerphotos_id;
    }

    public String getStickerphotos_name() {
        // Same rule as getDownload but with ViewTypes.imageBaseUrl. The base is added on every
        // call and never stored, so passing the result back to the setter would prefix it twice.
        if (getStatus_url().equals("0")) {
            return ViewTypes.imageBaseUrl+stickerphotos_name;
        }
        else {
            return stickerphotos_name;
        }
    }

    public void setStickerphotos_name(String stickerphotos_name) {
        this.stickerphotos_name = stickerphotos_name;
    }
}
