/*
 * Wraps one InputSpec with the premium flag for Gson to write out. Both start null, and Gson skips
 * null fields by default, so an unset premium is left out of the body.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of a generation task post.
 */
public class TaskRequest {

    @Expose
    @SerializedName("input_spec")
    private InputSpec inputSpec;

    @Expose
    @SerializedName("premium")
    private Boolean premium;

    public InputSpec getInputSpec() {
        return inputSpec;
    }

    public void setInputSpec(InputSpec inputSpec) {
        this.inputSpec = inputSpec;
    }

    public Boolean getPremium() {
        return premium;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }
}
