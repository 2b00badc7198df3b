package livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel;

import ad.widget.show.Exposed;
import ad.widget.show.JsonKey;

import java.util.List;

/**
 * Feed response envelope; data and status are bound to the keys "data" and "status".
 */
public class GetFeed {

    @Exposed
    @JsonKey("data")
    private List<Datum> data;
    @Exposed
    @JsonKey("status")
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
