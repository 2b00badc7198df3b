/*
 * Holds a status string and a message string whose accessors are named getMsg and setMsg rather
 * than after the field.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

public class RespoSetCount {

    String message;
    String status;

    public String getMsg() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
