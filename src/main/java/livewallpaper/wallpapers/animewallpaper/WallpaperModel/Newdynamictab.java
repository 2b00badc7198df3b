package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import ad.widget.show.pf2;
import ad.widget.show.xm6;

import java.io.Serializable;

/**
 * Serializable, so a tab can be passed whole.
 */
public class Newdynamictab implements Serializable {


    @pf2
    @xm6("id")
    private String id;

    @pf2
    @xm6("Name")
    private String name;

    /**
     * A Boolean wrapper, so it is null when the key is absent; unboxing it directly would throw.
     */
    @pf2
    @xm6("isdefault")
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
