/*
 * Gson holder for sixteen string values read from one JSON object, each copied unchanged into a
 * private field with a matching getter and setter. Nothing is validated, parsed or derived, and a
 * key missing from the JSON leaves its field null. Field names are camel-cased from the snake_case
 * keys, so when a field is renamed only the @SerializedName value has to keep matching the JSON.
 * Most keys come in groups that share a prefix, and in the double_ group each hd key shares a
 * numeric suffix with a thumbnail key.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppinfoModel {

    /**
     * The charginganimation_, editorchoice_, images_, live_ and threed_ groups each contribute two
     * keys: a thumbnail key and one more key with the same prefix.
     */
    @Expose
    @SerializedName("charginganimation_thumbnail")
    private String charginganimationThumbnail;

    @Expose
    @SerializedName("charginganimation_video")
    private String charginganimationVideo;

    /**
     * double_hd1 and double_hd2 share the suffixes 1 and 2 with double_thumbnail1 and
     * double_thumbnail2, which are declared apart from them.
     */
    @Expose
    @SerializedName("double_hd1")
    private String doubleHd1;

    @Expose
    @SerializedName("double_hd2")
    private String doubleHd2;

    @Expose
    @SerializedName("double_thumbnail1")
    private String doubleThumbnail1;

    /**
     * email sits between the two double_thumbnail fields; Gson matches by key name, so declaration
     * order has no effect on parsing.
     */
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("double_thumbnail2")
    private String doubleThumbnail2;

    @Expose
    @SerializedName("editorchoice_hd")
    private String editorchoiceHd;

    @Expose
    @SerializedName("editorchoice_thumbnail")
    private String editorchoiceThumbnail;

    @Expose
    @SerializedName("images_hd")
    private String imagesHd;

    @Expose
    @SerializedName("images_thumbnail")
    private String imagesThumbnail;

    @Expose
    @SerializedName("live_thumbnail")
    private String liveThumbnail;

    @Expose
    @SerializedName("live_video")
    private String liveVideo;

    @Expose
    @SerializedName("threed_thumbnail")
    private String threedThumbnail;

    @Expose
    @SerializedName("threed_zip")
    private String threedZip;

    /**
     * This is the only field whose Java name keeps the key's leading capital.
     */
    @Expose
    @SerializedName("NewApiV1")
    private String NewApiV1;


    public String getCharginganimationThumbnail() {
        return charginganimationThumbnail;
    }

    public String getCharginganimationVideo() {
        return charginganimationVideo;
    }

    public String getDoubleHd1() {
        return doubleHd1;
    }

    public String getDoubleHd2() {
        return doubleHd2;
    }

    public String getDoubleThumbnail1() {
        return doubleThumbnail1;
    }

    public String getDoubleThumbnail2() {
        return doubleThumbnail2;
    }

    public String getEditorchoiceHd() {
        return editorchoiceHd;
    }

    public String getEditorchoiceThumbnail() {
        return editorchoiceThumbnail;
    }

    public String getEmail() {
        return email;
    }

    public String getImagesHd() {
        return imagesHd;
    }

    public String getImagesThumbnail() {
        return imagesThumbnail;
    }

    public String getLiveThumbnail() {
        return liveThumbnail;
    }

    public String getLiveVideo() {
        return liveVideo;
    }

    public String getNewApiV1() {
        return NewApiV1;
    }

    public String getThreedThumbnail() {
        return threedThumbnail;
    }

    public String getThreedZip() {
        return threedZip;
    }

    /**
     * Setters store the argument as given, null included, so a caller can clear any value.
     */
    public void setCharginganimationThumbnail(String charginganimationThumbnail) {
        this.charginganimationThumbnail = charginganimationThumbnail;
    }

    public void setCharginganimationVideo(String charginganimationVideo) {
        this.charginganimationVideo = charginganimationVideo;
    }

    public void setDoubleHd1(String doubleHd1) {
        this.doubleHd1 = doubleHd1;
    }

    public void setDoubleHd2(String doubleHd2) {
        this.doubleHd2 = doubleHd2;
    }

    public void setDoubleThumbnail1(String doubleThumbnail1) {
        this.doubleThumbnail1 = doubleThumbnail1;
    }

    public void setDoubleThumbnail2(String doubleThumbnail2) {
        this.doubleThumbnail2 = doubleThumbnail2;
    }

    public void setEditorchoiceHd(String editorchoiceHd) {
        this.editorchoiceHd = editorchoiceHd;
    }

    public void setEditorchoiceThumbnail(String editorchoiceThumbnail) {
        this.editorchoiceThumbnail = editorchoiceThumbnail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImagesHd(String imagesHd) {
        this.imagesHd = imagesHd;
    }

    public void setImagesThumbnail(String imagesThumbnail) {
        this.imagesThumbnail = imagesThumbnail;
    }

    public void setLiveThumbnail(String liveThumbnail) {
        this.liveThumbnail = liveThumbnail;
    }

    public void setLiveVideo(String liveVideo) {
        this.liveVideo = liveVideo;
    }

    /**
     * The parameter differs from the field NewApiV1 only in the case of its first letter, so the
     * assignment reaches the field without this.
     */
    public void setNewApiV1(String newApiV1) {
        NewApiV1 = newApiV1;
    }

    public void setThreedThumbnail(String threedThumbnail) {
        this.threedThumbnail = threedThumbnail;
    }

    public void setThreedZip(String threedZip) {
        this.threedZip = threedZip;
    }
}
