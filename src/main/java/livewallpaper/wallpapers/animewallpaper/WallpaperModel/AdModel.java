/*
 * Gson holder for one ad configuration record. Each private field takes the JSON value under the
 * exact key in its @SerializedName, including the capitalised AdUnitId, Adnetwork, Status and
 * Type, and is read or replaced through plain getters and setters.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdModel {

    @Expose
    @SerializedName("AdUnitId")
    private List<String> adUnitId;

    /**
     * Counter and threshold arrive as strings, not numbers, and nothing here parses them.
     */
    @Expose
    @SerializedName("adcounter")
    private String adcounter;

    @Expose
    @SerializedName("Adnetwork")
    private List<String> adnetwork;

    @Expose
    @SerializedName("adthreshold")
    private String adthreshold;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Type")
    private String type;

    public List<String> getAdUnitId() {
        return adUnitId;
    }

    public String getAdcounter() {
        return adcounter;
    }

    public List<String> getAdnetwork() {
        return adnetwork;
    }

    public String getAdthreshold() {
        return adthreshold;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAdUnitId(List<String> adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdcounter(String adcounter) {
        this.adcounter = adcounter;
    }

    public void setAdnetwork(List<String> adnetwork) {
        this.adnetwork = adnetwork;
    }

    public void setAdthreshold(String adthreshold) {
        this.adthreshold = adthreshold;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
