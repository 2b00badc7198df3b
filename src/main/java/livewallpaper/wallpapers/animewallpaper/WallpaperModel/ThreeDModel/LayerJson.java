/*
 * Gson model for one layer entry inside ThreeDDetailJson, holding string references for an image
 * and a mask plus nested mask-size and power objects. The two power fields share the PowerJson
 * type but are filled from different keys, "power" and "power_mask".
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LayerJson implements Serializable {

    /**
     * Kept as a string; ThreeDDetailJson.getLayerJsonById matches it against the decimal text of
     * an int, so "2" is found for layer 2 but "02" is not.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("mask")
    private String mask;

    @Expose
    @SerializedName("masksize")
    private MaskSizeJson maskSizeJson;

    @Expose
    @SerializedName("power")
    private PowerJson power;

    @Expose
    @SerializedName("power_mask")
    private PowerJson power_mask;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public MaskSizeJson getMaskSizeJson() {
        return maskSizeJson;
    }

    public void setMaskSizeJson(MaskSizeJson maskSizeJson) {
        this.maskSizeJson = maskSizeJson;
    }

    public PowerJson getPower() {
        return power;
    }

    public void setPower(PowerJson power) {
        this.power = power;
    }

    public PowerJson getPower_mask() {
        return power_mask;
    }

    public void setPower_mask(PowerJson power_mask) {
        this.power_mask = power_mask;
    }
}
