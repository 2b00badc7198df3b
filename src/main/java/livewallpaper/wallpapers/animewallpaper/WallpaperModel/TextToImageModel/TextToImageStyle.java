/*
 * Gson mapping of the style reply; the two lists stay null when their keys are missing, so code
 * iterating them must allow for null.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getstyle.php: the styles to pick from and sample prompts ("inspirations") that fill
 * the prompt box. Unlike the wallpaper lists, status here is a boolean.
 */
public class TextToImageStyle {

    /**
     * A primitive, so a reply without status reads as false, the same as an explicit failure.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("data")
    private List<Datum> data;

    /**
     * Plain strings with no ids, kept in the order sent.
     */
    @Expose
    @SerializedName("llInspire")
    private List<String> llInspire;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public List<String> getLlInspire() {
        return llInspire;
    }

    public void setLlInspire(List<String> llInspire) {
        this.llInspire = llInspire;
    }
}
