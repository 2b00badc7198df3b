/*
 * Gson holder describing a layered theme. The back, middle and front layers each have an image
 * string, a mask string and a 4D flag, alongside zoom and inclusion flags, a gyro array, two flags
 * under fm and mb, and a themeFile string. Every Boolean is boxed, so a key missing from the JSON
 * yields null, and unboxing it unchecked throws. Nothing here checks that the fields agree with
 * each other.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemesListObject implements Serializable {

    @Expose
    @SerializedName("allowZoomAnimation")
    private Boolean allowZoomAnimation;

    /**
     * backIs4D, frontIs4D and middleIs4D are separate per-layer flags; setting one does not affect
     * the others or that layer's image.
     */
    @Expose
    @SerializedName("backIs4D")
    private Boolean backIs4D;

    @Expose
    @SerializedName("backLayerImg")
    private String backLayerImg;

    @Expose
    @SerializedName("backMask")
    private String backMask;

    /**
     * fm and mb are boxed flags read from JSON keys of the same names.
     */
    @Expose
    @SerializedName("fm")
    private Boolean fm;

    @Expose
    @SerializedName("frontIs4D")
    private Boolean frontIs4D;

    @Expose
    @SerializedName("frontLayerImg")
    private String frontLayerImg;

    @Expose
    @SerializedName("frontMask")
    private String frontMask;

    /**
     * The field is public as well as reachable through getGyro and setGyro, so code can replace it
     * without the setter. The array is stored and returned by reference, and its length is never
     * checked.
     */
    @Expose
    @SerializedName("gyro")
    public float[] gyro;

    /**
     * Only the front and middle layers have an inclusion flag; neither flag is checked against
     * frontLayerImg or middleLayerImg being set.
     */
    @Expose
    @SerializedName("includedFront")
    private Boolean includedFront;

    @Expose
    @SerializedName("includedMiddle")
    private Boolean includedMiddle;

    @Expose
    @SerializedName("mb")
    private Boolean mb;

    @Expose
    @SerializedName("middleIs4D")
    private Boolean middleIs4D;

    @Expose
    @SerializedName("middleLayerImg")
    private String middleLayerImg;

    @Expose
    @SerializedName("middleMask")
    private String middleMask;

    @Expose
    @SerializedName("themeFile")
    private String themeFile;

    /**
     * Returns the boxed value, which may be null; using it directly as an if condition unboxes it
     * and throws on null.
     */
    public Boolean getAllowZoomAnimation() {
        return allowZoomAnimation;
    }

    /**
     * Setters store the value as given, so null can be written back into any Boolean flag.
     */
    public void setAllowZoomAnimation(Boolean allowZoomAnimation) {
        this.allowZoomAnimation = allowZoomAnimation;
    }

    public Boolean getBackIs4D() {
        return backIs4D;
    }

    public void setBackIs4D(Boolean backIs4D) {
        this.backIs4D = backIs4D;
    }

    public String getBackLayerImg() {
        return backLayerImg;
    }

    public void setBackLayerImg(String backLayerImg) {
        this.backLayerImg = backLayerImg;
    }

    public String getBackMask() {
        return backMask;
    }

    public void setBackMask(String backMask) {
        this.backMask = backMask;
    }

    public Boolean getFm() {
        return fm;
    }

    public void setFm(Boolean fm) {
        this.fm = fm;
    }

    public Boolean getFrontIs4D() {
        return frontIs4D;
    }

    public void setFrontIs4D(Boolean frontIs4D) {
        this.frontIs4D = frontIs4D;
    }

    public String getFrontLayerImg() {
        return frontLayerImg;
    }

    public void setFrontLayerImg(String frontLayerImg) {
        this.frontLayerImg = frontLayerImg;
    }

    public String getFrontMask() {
        return frontMask;
    }

    public void setFrontMask(String frontMask) {
        this.frontMask = frontMask;
    }

    public float[] getGyro() {
        return gyro;
    }

    public void setGyro(float[] gyro) {
        this.gyro = gyro;
    }

    public Boolean getIncludedFront() {
        return includedFront;
    }

    public void setIncludedFront(Boolean includedFront) {
        this.includedFront = includedFront;
    }

    public Boolean getIncludedMiddle() {
        return includedMiddle;
    }

    public void setIncludedMiddle(Boolean includedMiddle) {
        this.includedMiddle = includedMiddle;
    }

    public Boolean getMb() {
        return mb;
    }

    public void setMb(Boolean mb) {
        this.mb = mb;
    }

    public Boolean getMiddleIs4D() {
        return middleIs4D;
    }

    public void setMiddleIs4D(Boolean middleIs4D) {
        this.middleIs4D = middleIs4D;
    }

    public String getMiddleLayerImg() {
        return middleLayerImg;
    }

    public void setMiddleLayerImg(String middleLayerImg) {
        this.middleLayerImg = middleLayerImg;
    }

    public String getMiddleMask() {
        return middleMask;
    }

    public void setMiddleMask(String middleMask) {
        this.middleMask = middleMask;
    }

    public String getThemeFile() {
        return themeFile;
    }

    public void setThemeFile(String themeFile) {
        this.themeFile = themeFile;
    }
}
