/*
 * Holds one double-wallpaper entry with two images, each having a thumbnail path and a download
 * path, along with an ad object and a reward-ad flag. Each of the four image getters checks
 * status_url. When it equals "0", the stored path is prefixed with that field's own ViewTypes
 * base; otherwise it is returned unchanged. The setters store raw values, so reading back after a
 * set can give a longer string. Unlike the charging-animation entry, this class is not
 * Serializable.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel;

import ad.widget.show.ViewTypes;
import ad.widget.show.AdObject;

public class Datum {

    public String doublewallpaper_id;
    public String name;
    public String thumbnail1;
    public String thumbnail2;
    public String download1;
    /**
     * The field name, together with its getter and setter, lacks a "d" and is used as spelled.
     * Renaming any of them breaks callers.
     */
    public String downloa2;
    public String description;
    public String license;
    public String rating;
    public String reg_date;
    public String status;
    public String status_url;
    public String count;
    /**
     * Defaults to an empty string instead of null, in the same way as the charging-animation
     * entry.
     */
    public String content_type = "";

    public boolean isIsrewardadshow() {
        return isrewardadshow;
    }

    public void setIsrewardadshow(boolean isrewardadshow) {
        this.isrewardadshow = isrewardadshow;
    }

    /**
     * Because it is transient, serializers that honour that modifier, Gson included by default,
     * skip it. The ad is attached to the entry at runtime only.
     */
    private transient AdObject nativeAd = null;
    /**
     * Declared after the accessors that read it. Java field order does not affect this, and it
     * starts false.
     */
    public boolean isrewardadshow = false;

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getDoublewallpaper_id() {
        return doublewallpaper_id;
    }

    public void setDoublewallpaper_id(String doublewallpaper_id) {
        this.doublewallpaper_id = doublewallpaper_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With status_url "0" and thumbnail1 "x.jpg", this returns ViewTypes.doubleThumbnail1Base
     * followed by "x.jpg". A null status_url throws NullPointerException.
     */
    public String getThumbnail1() {

        if (this.getStatus_url().equals("0")) {
            return ViewTypes.doubleThumbnail1Base + thumbnail1;
        } else {
            return thumbnail1;
        }
    }

    public void setThumbnail1(String thumbnail1) {
        this.thumbnail1 = thumbnail1;
    }

    /**
     * Uses the same "0" check as getThumbnail1 but with the separate doubleThumbnail2Base
     * constant.
     */
    public String getThumbnail2() {

        if (this.getStatus_url().equals("0")) {
            return ViewTypes.doubleThumbnail2Base + thumbnail2;
        } else {
            return thumbnail2;
        }
    }

    public void setThumbnail2(String thumbnail2) {
        this.thumbnail2 = thumbnail2;
    }

    /**
     * When status_url is "0", the result is prefixed with doubleDownload1Base; otherwise download1
     * is returned as stored.
     */
    public String getDownload1() {
        if (this.getStatus_url().equals("0")) {
            return ViewTypes.doubleDownload1Base + download1;
        } else {
            return download1;
        }
    }

    public void setDownload1(String download1) {
        this.download1 = download1;
    }

    /**
     * Uses doubleDownload2Base, which is separate from the download1 base, so the two downloads
     * can resolve against different locations.
     */
    public String getDownloa2() {
        if (this.getStatus_url().equals("0")) {
            return ViewTypes.doubleDownload2Base + downloa2;
        } else {
            return downloa2;
        }
    }

    public void setDownloa2(String downloa2) {
        this.downloa2 = downloa2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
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

    /**
     * Every path getter above reads this value, so it has to be non-null before any of them is
     * called.
     */
    public String getStatus_url() {
        return status_url;
    }

    public void setStatus_url(String status_url) {
        this.status_url = status_url;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public AdObject getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(AdObject nativeAd) {
        this.nativeAd = nativeAd;
    }

}
