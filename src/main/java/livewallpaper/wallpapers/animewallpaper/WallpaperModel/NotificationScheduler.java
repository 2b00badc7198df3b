package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import ad.widget.show.pf2;
import ad.widget.show.xm6;

import java.io.Serializable;

public class NotificationScheduler implements Serializable {

    @pf2
    @xm6("day")
    private Integer day;

    @pf2
    @xm6("is_active")
    private Boolean isActive;

    /**
     * Starts at -1 when no value has been set. Assigning null through the setter replaces it, so
     * callers may see -1 or null.
     */
    @pf2
    @xm6("notification_data_id")
    private Integer notificationDataId = -1 ;

    /**
     * Kept as an unparsed string; callers must parse it themselves.
     */
    @pf2
    @xm6("time")
    private String time;



    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Integer getNotificationDataId() {
        return notificationDataId;
    }

    public void setNotificationDataId(Integer notificationDataId) {
        this.notificationDataId = notificationDataId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
