/*
 * Gson mapping of the request's inner object. The empty constructor leaves every field null for
 * Gson or the setters to fill, while the full one sets all four at once.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What to generate, sent inside a TaskRequest: the aspect ratio as stored by the ratio picker
 * (e.g. "ratio_9_16"), the generation type, the prompt and the numeric style id. The keys are the
 * ones the finished task echoes back in its own input_spec.
 */
public class InputSpec {

    @Expose
    @SerializedName("aspect_ratio")
    private String aspectRatio;

    @Expose
    @SerializedName("gen_type")
    private String genType;

    @Expose
    @SerializedName("prompt")
    private String prompt;

    /**
     * Boxed so it can stay null. Gson leaves null fields out by default, so an unset style is not
     * sent at all rather than sent as 0.
     */
    @Expose
    @SerializedName("style")
    private Integer style;

    public InputSpec() {
    }

    public InputSpec(String aspectRatio, String genType, String prompt, int style) {
        this.aspectRatio = aspectRatio;
        this.genType = genType;
        this.prompt = prompt;
        // The int argument is boxed here, so a spec built this way always carries a style, 0
        // included.
        this.style = style;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getGenType() {
        return genType;
    }

    public void setGenType(String genType) {
        this.genType = genType;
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
