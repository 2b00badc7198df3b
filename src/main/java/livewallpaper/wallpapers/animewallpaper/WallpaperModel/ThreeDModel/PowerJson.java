/*
 * Gson mapping of two boxed floats, Serializable so it can travel inside a serialized layer
 * object.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How far a layer (or its mask) moves with the device tilt, per axis. Null when unset.
 */
public class PowerJson implements Serializable {

    /**
     * Boxed Float: an absent axis stays null rather than 0, and unboxing null throws.
     */
    @Expose
    @SerializedName("x")
    private Float x;

    @Expose
    @SerializedName("y")
    private Float y;

    public Float getX() {
        return x;
    }

    public void setX(Float x) {
        this.x = x;
    }

    public Float getY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }
}
