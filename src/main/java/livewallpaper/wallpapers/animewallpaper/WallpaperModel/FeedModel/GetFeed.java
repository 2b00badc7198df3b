/*
 * Top-level feed response that Gson fills from JSON with the keys "data" and "status". It holds
 * the item list and the status text, and it performs no checks.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeed {

    /**
     * The field is null if the JSON has no "data" key, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data;
    @Expose
    @SerializedName("status")
    private String status;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
