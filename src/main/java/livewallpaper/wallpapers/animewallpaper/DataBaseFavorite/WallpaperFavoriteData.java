/*
 * Holds one row of the favorites table: an auto-assigned integer Id plus eighteen nullable text
 * fields describing a wallpaper, each read and written through a plain getter and setter pair.
 * Every value, counts and dates included, is kept as a string, so callers must parse them
 * themselves. Only content_type starts non-null, as an empty string.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

public class WallpaperFavoriteData {
    /**
     * Primary key. It is 0 before insert, which Room's auto-generating insert treats as unset and
     * replaces with a new value.
     */
    int Id;
    /**
     * This text field is separate from the integer Id key, and the table puts no uniqueness rule
     * on it, so several rows can share one value.
     */
    String wallPaperId;
    String wallPaperName;
    String wallDownloadName;
    String wallRegDate;
    /**
     * Stored as text, not a number, so it must be parsed before ordering or summing.
     */
    String wallCount;
    String wallCat;
    String wallSubCat;
    String status_url;
    /**
     * Starts as an empty string rather than null, so a new object that never calls setContent_type
     * still stores an empty string in this column.
     */
    String content_type="";
    String license;
    String description;
    String images_name;
    String thumb_name;
    String download;
    String source_link;
    String parallaxtype;
    String JSon;
    String orignal_name;

    public String getContent_type() {
        return content_type;
    }

    public String getDescription() {
        return description;
    }

    public String getDownload() {
        return download;
    }

    public int getId() {
        return Id;
    }

    public String getImages_name() {
        return images_name;
    }

    public String getJSon() {
        return JSon;
    }

    public String getLicense() {
        return license;
    }

    public String getOrignal_name() {
        return orignal_name;
    }

    public String getParallaxtype() {
        return parallaxtype;
    }

    public String getSource_link() {
        return source_link;
    }

    public String getStatus_url() {
        return status_url;
    }

    public String getThumb_name() {
        return thumb_name;
    }

    public String getWallCat() {
        return wallCat;
    }

    public String getWallCount() {
        return wallCount;
    }

    public String getWallDownloadName() {
        return wallDownloadName;
    }

    public String getWallPaperId() {
        return wallPaperId;
    }

    public String getWallPaperName() {
        return wallPaperName;
    }

    public String getWallRegDate() {
        return wallRegDate;
    }

    public String getWallSubCat() {
        return wallSubCat;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    /**
     * On an object passed to update, this value selects which row changes, because Room's update
     * matches rows on the primary key.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setImages_name(String images_name) {
        this.images_name = images_name;
    }

    public void setJSon(String JSon) {
        this.JSon = JSon;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setOrignal_name(String orignal_name) {
        this.orignal_name = orignal_name;
    }

    public void setParallaxtype(String parallaxtype) {
        this.parallaxtype = parallaxtype;
    }

    public void setSource_link(String source_link) {
        this.source_link = source_link;
    }

    public void setStatus_url(String status_url) {
        this.status_url = status_url;
    }

    public void setThumb_name(String thumb_name) {
        this.thumb_name = thumb_name;
    }

    public void setWallCat(String wallCat) {
        this.wallCat = wallCat;
    }

    public void setWallCount(String wallCount) {
        this.wallCount = wallCount;
    }

    public void setWallDownloadName(String wallDownloadName) {
        this.wallDownloadName = wallDownloadName;
    }

    public void setWallPaperId(String wallPaperId) {
        this.wallPaperId = wallPaperId;
    }

    public void setWallPaperName(String wallPaperName) {
        this.wallPaperName = wallPaperName;
    }

    public void setWallRegDate(String wallRegDate) {
        this.wallRegDate = wallRegDate;
    }

    public void setWallSubCat(String wallSubCat) {
        this.wallSubCat = wallSubCat;
    }
}
