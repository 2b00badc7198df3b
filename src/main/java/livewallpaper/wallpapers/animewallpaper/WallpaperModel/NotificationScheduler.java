/*
 * Gson holder for one entry of the notification_scheduler list in AlaramWidgetModel: a day, an
 * active flag, a time string and a notification data id.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationScheduler implements Serializable {

    @Expose
    @SerializedName("day")
    private Integer day;

    @Expose
    @SerializedName("is_active")
    private Boolean isActive;

    /**
     * Because of the no-arg constructor, Gson keeps this at -1 when the key is absent, while an
     * explicit JSON null overwrites it with null.
     */
    @Expose
    @SerializedName("notification_data_id")
    private Integer notificationDataId = -1 ;

    /**
     * Kept as the raw string; nothing here parses it.
     */
    @Expose
    @SerializedName("time")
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
