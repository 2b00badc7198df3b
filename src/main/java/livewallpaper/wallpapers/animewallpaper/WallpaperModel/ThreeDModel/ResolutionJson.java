/*
 * Gson mapping of a width and height, Serializable so it can sit inside a serialized pack object.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pixel size the layers of a 3D pack were drawn for.
 */
public class ResolutionJson implements Serializable {

    /**
     * Boxed Integer: a missing key leaves null, not 0, so scaling by it needs a null check first.
     */
    @Expose
    @SerializedName("width")
    private Integer width;

    @Expose
    @SerializedName("height")
    private Integer height;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
