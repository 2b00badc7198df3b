/*
 * Gson model for a layered detail record: a list of LayerJson entries, a declared layer count, a
 * resolution object, a background string and a mask flag. getLayerJsonById is the only logic, a
 * static lookup over a layer list by numeric id.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ThreeDDetailJson implements Serializable {

    @Expose
    @SerializedName("has_masks")
    private Boolean has_masks;
/**
 * Initialised to "", and Gson builds the object through its no-argument constructor, so JSON
 * without a "background" key keeps the empty string rather than null.
 */
@Expose
@SerializedName("background") private String background ="";
    @Expose
    @SerializedName("layer")
    private ArrayList<LayerJson> layer;

    /**
     * Stored as text and never compared with layer.size() here, so the count and the list can
     * disagree.
     */
    @Expose
    @SerializedName("layercnt")
    private String layercnt;

    @Expose
    @SerializedName("license")
    private String license;

    @Expose
    @SerializedName("resid")
    private String resid;

    @Expose
    @SerializedName("resolution")
    private ResolutionJson resolution;

    /**
     * Scans in list order and returns the first entry whose id equals String.valueOf(layerId), or
     * null when none matches or the list is empty. The list and every id it reaches must be
     * non-null. Because the method is static and takes the list as an argument, a caller passes
     * getLayer() explicitly.
     */
    public static LayerJson getLayerJsonById(ArrayList<LayerJson> layerJson, int layerId){
        for (LayerJson json : layerJson) {
            if (json.getId().equals(""+layerId)){
                return json;
            }
        }
        return null;
    }

    public ArrayList<LayerJson> getLayer() {
        return layer;
    }

    public void setLayer(ArrayList<LayerJson> layer) {
        this.layer = layer;
    }

    public String getLayercnt() {
        return layercnt;
    }

    public void setLayercnt(String layercnt) {
        this.layercnt = layercnt;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getResid() {
        return resid;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public ResolutionJson getResolution() {
        return resolution;
    }

    public Boolean isHas_masks() {
        return has_masks;
    }

    public void setHas_masks(Boolean has_masks) {
        this.has_masks = has_masks;
    }

    public void setResolution(ResolutionJson resolution) {
        this.resolution = resolution;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
