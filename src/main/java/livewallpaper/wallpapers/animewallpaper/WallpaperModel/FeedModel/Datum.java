/*
 * Holds one feed item with image paths, generation settings, rating, tags and counters. Gson maps
 * each JSON key to a field through @SerializedName, so a key can differ from its Java name. For
 * example, "content_type" fills contentType and "reg_date" fills regDate. Unlike the other entry
 * classes, its getters return the stored values with no base-path prefix. Every value, numeric
 * ones included, is kept as a String.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ad.widget.show.AdObject;

public class Datum {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Maps the snake_case JSON key "content_type" to a camelCase field. Renaming the field is
     * safe, but changing the annotation string breaks parsing.
     */
    @Expose
    @SerializedName("content_type")
    private String contentType;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;
    @Expose
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    @Expose
    @SerializedName("negativePrompt")
    private String negativePrompt;
    /**
     * Stored as text even though the key names a number. Callers must parse it themselves and
     * handle a null or non-numeric value.
     */
    @Expose
    @SerializedName("seed")
    private String seed;
    @Expose
    @SerializedName("aspectRatio")
    private String aspectRatio;
    @Expose
    @SerializedName("styleId")
    private String styleId;
    /**
     * Like seed and stepScale, this is kept as a String. No parsing or range check happens in this
     * class.
     */
    @Expose
    @SerializedName("cfgScale")
    private String cfgScale;
    @Expose
    @SerializedName("stepScale")
    private String stepScale;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("prompt")
    private String prompt;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("tags")
    private String tags;
    /**
     * The JSON key "reg_date" fills this field. The text is passed through unchanged with no date
     * parsing.
     */
    @Expose
    @SerializedName("reg_date")
    private String regDate;
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("status")
    private String status;

    private transient AdObject nativeAd = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getNegativePrompt() {
        return negativePrompt;
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getStyleId() {
        return styleId;
    }

    /**
     * The parameter name differs from the field, but the value is stored in styleId.
     */
    public void setStyleId(String stypeId) {
        this.styleId = stypeId;
    }

    public String getCfgScale() {
        return cfgScale;
    }

    public void setCfgScale(String cfgScale) {
        this.cfgScale = cfgScale;
    }

    public String getStepScale() {
        return stepScale;
    }

    public void setStepScale(String stepScale) {
        this.stepScale = stepScale;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRegDate() {
        return regDate;
    }

    /**
     * Stores the value without any format check. getRegDate returns exactly the string that was
     * set.
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AdObject getNativeAd() {
        return nativeAd;
    }

    /**
     * Attaches an ad to this item at runtime only, since the field is excluded from JSON.
     */
    public void setNativeAd(AdObject nativeAd) {
        this.nativeAd = nativeAd;
    }
}
