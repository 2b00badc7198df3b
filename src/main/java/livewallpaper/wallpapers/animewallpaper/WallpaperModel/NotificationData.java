/*
 * Gson holder for one entry of the notification_data list in AlaramWidgetModel, mixing an Integer
 * id, a String type and four raw JSON objects.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The text and image fields use type JsonObject, so they hold the raw parsed value rather than a plain
 * String.
 */
public class NotificationData implements Serializable {

    /**
     * Each of btn_text, image, message and title must be a JSON object in the input; if one
     * arrives as a plain string, Gson throws instead of parsing.
     */
    @Expose
    @SerializedName("btn_text")
    private JsonObject btnText;
    /**
     * This is a boxed Integer: an absent id leaves null, and unboxing it then throws.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("image")
    private JsonObject image;
    @Expose
    @SerializedName("message")
    private JsonObject message;
    @Expose
    @SerializedName("title")
    private JsonObject title;
    @Expose
    @SerializedName("type")
    private String type;


    /**
     * Returns the held JsonObject itself, so a caller that edits it changes this entry too.
     */
    public JsonObject getBtnText() {
        return btnText;
    }

    public void setBtnText(JsonObject btnText) {
        this.btnText = btnText;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public JsonObject getImage() {
        return image;
    }

    public void setImage(JsonObject image) {
        this.image = image;
    }

    public JsonObject getMessage() {
        return message;
    }

    public void setMessage(JsonObject message) {
        this.message = message;
    }

    public JsonObject getTitle() {
        return title;
    }

    public void setTitle(JsonObject title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
