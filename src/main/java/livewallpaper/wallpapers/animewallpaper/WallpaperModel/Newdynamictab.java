/*
 * Serializable Gson holder for one tab entry: an id string, a name read from the capitalised JSON
 * key Name, and an isdefault flag.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Newdynamictab implements Serializable {


    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * This is a boxed Boolean, so a missing isdefault key leaves null rather than false, and
     * unboxing it unchecked throws.
     */
    @Expose
    @SerializedName("isdefault")
    private Boolean isdefault;


    public String getId() {
        return id;
    }

    public Boolean getIsdefault() {
        return isdefault;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdefault(Boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setName(String name) {
        this.name = name;
    }
}
