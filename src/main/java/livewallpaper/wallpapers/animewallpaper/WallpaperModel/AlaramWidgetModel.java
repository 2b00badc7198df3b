/*
 * Gson holder for an is_active flag plus two lists, one of NotificationData entries and one of
 * NotificationScheduler entries, each read from the JSON key in its @SerializedName.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlaramWidgetModel implements Serializable {

    /**
     * This is a boxed Boolean, so an absent key leaves null, and unboxing it without a check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("is_active")
    private Boolean isActive;
    /**
     * The explicit null means a missing key leaves null, not an empty list, so check before
     * iterating.
     */
    @Expose
    @SerializedName("notification_data")
    private List<NotificationData> notificationData = null;
    @Expose
    @SerializedName("notification_scheduler")
    private List<NotificationScheduler> notificationScheduler = null;

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public List<NotificationData> getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(List<NotificationData> notificationData) {
        this.notificationData = notificationData;
    }

    public List<NotificationScheduler> getNotificationScheduler() {
        return notificationScheduler;
    }

    public void setNotificationScheduler(List<NotificationScheduler> notificationScheduler) {
        this.notificationScheduler = notificationScheduler;
    }
}
