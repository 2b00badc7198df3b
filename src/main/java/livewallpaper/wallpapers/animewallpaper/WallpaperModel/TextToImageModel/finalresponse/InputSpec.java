/*
 * Gson model for the nested "input_spec" object carried by ApiResponseFinal, mapping each
 * snake_case key to a private field through @SerializedName and @Expose. It only holds values:
 * nothing here checks them or keeps them consistent with one another.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.finalresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputSpec {

    @Expose
    @SerializedName("app_version")
    private String appVersion;

    /**
     * Kept as a string beside the numeric width and height, and no code here checks that the three
     * agree.
     */
    @Expose
    @SerializedName("aspect_ratio")
    private String aspectRatio;

    /**
     * Integer fields take whole JSON numbers; a value such as 1.5 makes Gson fail with a
     * JsonSyntaxException, while a missing key leaves null.
     */
    @Expose
    @SerializedName("aspect_ratio_height")
    private Integer aspectRatioHeight;

    @Expose
    @SerializedName("aspect_ratio_width")
    private Integer aspectRatioWidth;

    @Expose
    @SerializedName("gen_type")
    private String genType;

    @Expose
    @SerializedName("origin_device")
    private String originDevice;

    @Expose
    @SerializedName("prompt")
    private String prompt;

    /**
     * Boxed like the sizes, so callers need a null check before using it as an int.
     */
    @Expose
    @SerializedName("style")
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
