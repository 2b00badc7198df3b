package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import ad.widget.show.pf2;
import ad.widget.show.xm6;
import ad.widget.show.ys3;

import java.io.Serializable;

/**
 * The text and image fields use type ys3, so they hold the raw parsed value rather than a plain
 * String.
 */
public class NotificationData implements Serializable {

    @pf2
    @xm6("btn_text")
    private ys3 btnText;
    /**
     * Matched against NotificationScheduler.notificationDataId.
     */
    @pf2
    @xm6("id")
    private Integer id;
    @pf2
    @xm6("image")
    private ys3 image;
    @pf2
    @xm6("message")
    private ys3 message;
    @pf2
    @xm6("title")
    private ys3 title;
    @pf2
    @xm6("type")
    private String type;


    public ys3 getBtnText() {
        return btnText;
    }

    public void setBtnText(ys3 btnText) {
        this.btnText = btnText;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ys3 getImage() {
        return image;
    }

    public void setImage(ys3 image) {
        this.image = image;
    }

    public ys3 getMessage() {
        return message;
    }

    public void setMessage(ys3 message) {
        this.message = message;
    }

    public ys3 getTitle() {
        return title;
    }

    public void setTitle(ys3 title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
