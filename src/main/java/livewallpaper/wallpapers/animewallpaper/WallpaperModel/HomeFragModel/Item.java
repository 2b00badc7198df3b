/*
 * Keeps one still-wallpaper row as public string fields with bean-style getters and setters, so
 * code can read or set a value either way and both see the same field. All server strings start
 * null except content_type, which starts empty, so any reader must allow for absent values.
 * Besides the server data it carries two list-side values: the reward-ad flag and a cached ad
 * object, which both ad setters write to.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel;

import ad.widget.show.AdObject;

import java.io.Serializable;

/**
 * One still wallpaper row, shared by the home, category, VIP and search lists. thumb_name is the
 * grid preview, images_name and download the full picture; orignal_name is the category name shown
 * with it and description its tags. Serializable so a screen can take it whole from an intent;
 * the ad object is left out.
 *
 * A row whose images_id is "-1" is an ad slot that the lists insert themselves.
 */
public class Item implements Serializable {

    /**
     * A string, so the "-1" ad-slot test compares text: "-1" matches, but " -1" or "-01" would
     * not.
     */
    public String images_id;
    public String category_id;
    public String subcategory_id;
    public String images_name;
    public String orignal_name;
    public String thumb_name;
    public String download;
    public String reg_date;
    public String status_url;
    /**
     * Held as text like the other server values, so any arithmetic on it needs a parse that copes
     * with null or non-numeric input.
     */
    public String count;
    public String license;
    public String source_link;
    public String description;
    /**
     * Starts empty, not null, so calling equals on it before a server value arrives does not
     * throw; setContent_type(null) takes that away.
     */
    public String content_type = "";
    /**
     * False unless set; the class itself never changes it.
     */
    public boolean isrewardadshow = false;
    /**
     * transient keeps the ad object out of Java serialization, so an Item rebuilt from an intent
     * has null here and any ad must be loaded again.
     */
    private transient AdObject nativeAd = null;

    public String getImages_id() {
        return images_id;
    }

    public void setImages_id(String images_id) {
        this.images_id = images_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public void setSubcategory_id(String subcategory_id) {
        this.subcategory_id = subcategory_id;
    }

    public String getImages_name() {
        return images_name;
    }

    public void setImages_name(String images_name) {
        this.images_name = images_name;
    }

    public String getOrignal_name() {
        return orignal_name;
    }

    public void setOrignal_name(String orignal_name) {
        this.orignal_name = orignal_name;
    }

    public String getThumb_name() {
        return thumb_name;
    }

    public void setThumb_name(String thumb_name) {
        this.thumb_name = thumb_name;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getSource_link() {
        return source_link;
    }

    public void setSource_link(String source_link) {
        this.source_link = source_link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIsrewardadshow() {
        return isrewardadshow;
    }

    public void setIsrewardadshow(boolean isrewardadshow) {
        this.isrewardadshow = isrewardadshow;
    }

    /**
     * Null until one of the two ad setters runs, and null again on a deserialized copy.
     */
    public AdObject getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(AdObject nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * The pager's ad slot caches its loaded ad here too, in the same field getNativeAd reads.
     */
    public void setNativeAdviewpager(AdObject nativeAd) {
        // Both setters write nativeAd, so whichever ran last decides what getNativeAd returns.
        this.nativeAd = nativeAd;
    }
}
