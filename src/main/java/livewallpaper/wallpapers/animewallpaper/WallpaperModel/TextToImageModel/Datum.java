/*
 * Gson mapping of one style entry, with every value kept as the string sent: id, display name,
 * preview image address and model type.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image style of getstyle.php. The id is sent as the task's numeric style, so it must hold an
 * integer; the entry with an empty id is the "no style" card the style list draws itself.
 */
public class Datum {

    /**
     * Integer.parseInt throws NumberFormatException on the empty "no style" id, so that entry
     * cannot go through the same conversion as the others.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * Read and handed on as text; nothing here checks its value.
     */
    @Expose
    @SerializedName("modelType")
    private String modelType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
}
