/*
 * Gson mapping of a mask's size and colour, Serializable so it can be carried inside a serialized
 * parent object.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Size and fill colour of the plain mask drawn for a layer whose mask file is not in the pack.
 * color is a Color.parseColor string such as "#FFFFFF".
 */
public class MaskSizeJson implements Serializable {

    /**
     * Boxed Integer, so a missing width stays null and unboxing it would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("width")
    private Integer width;

    @Expose
    @SerializedName("height")
    private Integer height;

    /**
     * Color.parseColor throws IllegalArgumentException for a string it does not recognise.
     */
    @Expose
    @SerializedName("color")
    private String color;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
