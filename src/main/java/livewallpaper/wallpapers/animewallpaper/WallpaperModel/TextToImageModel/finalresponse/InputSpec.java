package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.finalresponse;

import ad.widget.show.Exposed;
import ad.widget.show.SerializedKey;

/**
 * Request parameters carried inside the final reply. No field is checked against another.
 */
public class InputSpec {

    @Exposed
    @SerializedKey("app_version")
    private String appVersion;

    /**
     * The string form and the width and height integers are stored separately and are never
     * reconciled here.
     */
    @Exposed
    @SerializedKey("aspect_ratio")
    private String aspectRatio;

    /**
     * This boxed Integer stays null when unset, so unboxing it for arithmetic can throw. Guard a
     * zero height before dividing width by it.
     */
    @Exposed
    @SerializedKey("aspect_ratio_height")
    private Integer aspectRatioHeight;

    @Exposed
    @SerializedKey("aspect_ratio_width")
    private Integer aspectRatioWidth;

    @Exposed
    @SerializedKey("gen_type")
    private String genType;

    @Exposed
    @SerializedKey("origin_device")
    private String originDevice;

    @Exposed
    @SerializedKey("prompt")
    private String prompt;

    /**
     * Numeric style code, null when unset.
     */
    @Exposed
    @SerializedKey("style")
    private Integer style;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public Integer getAspectRatioHeight() {
        return aspectRatioHeight;
    }

    public void setAspectRatioHeight(Integer aspectRatioHeight) {
        this.aspectRatioHeight = aspectRatioHeight;
    }

    public Integer getAspectRatioWidth() {
        return aspectRatioWidth;
    }

    public void setAspectRatioWidth(Integer aspectRatioWidth) {
        this.aspectRatioWidth = aspectRatioWidth;
    }

    public String getGenType() {
        return genType;
    }

    public void setGenType(String genType) {
        this.genType = genType;
    }

    public String getOriginDevice() {
        return originDevice;
    }

    public void setOriginDevice(String originDevice) {
        this.originDevice = originDevice;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }
}
