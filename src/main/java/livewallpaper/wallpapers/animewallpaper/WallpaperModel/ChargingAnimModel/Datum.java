/*
 * Holds one charging-animation entry, plus an ad object and a reward-ad flag that the app attaches
 * after loading. The video and download getters resolve paths: when status_url is "0" they put a
 * ViewTypes base in front of the stored value, and otherwise they return it unchanged. For that
 * reason status_url must be set before either getter is read. The other accessors pass their
 * fields through unchanged.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel;

import ad.widget.show.ViewTypes;
import ad.widget.show.AdObject;

import java.io.Serializable;

public class Datum implements Serializable {

    public String charginganimation_id;
    public String video;
    public String name;
    public String reg_date;
    public String status;
    public String status_url;
    public String download;
    public String count;
    /**
     * Starts as an empty string instead of null, so equals calls on it do not throw until
     * something sets it to null.
     */
    public String content_type = "";
    /**
     * Starts false; in the shown code only setIsrewardadshow changes it.
     */
    public boolean isrewardadshow = false;

    /**
     * Because it is transient, it is left out of Java serialization and, by default, out of Gson.
     * A restored copy therefore holds null until setNativeAd runs again.
     */
    private transient AdObject nativeAd = null;

    public boolean isIsrewardadshow() {
        return isrewardadshow;
    }

    public void setIsrewardadshow(boolean isrewardadshow) {
        this.isrewardadshow = isrewardadshow;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getCharginganimation_id() {
        return charginganimation_id;
    }

    public void setCharginganimation_id(String charginganimation_id) {
        this.charginganimation_id = charginganimation_id;
    }

    /**
     * With status_url "0" and video "a.mp4", this returns ViewTypes.chargingVideoBase followed by
     * "a.mp4". Any other status_url returns "a.mp4" as stored. A null status_url throws
     * NullPointerException.
     */
    public String getVideo() {
        if (this.getStatus_url().equals("0")) {
            return ViewTypes.chargingVideoBase + video;
        } else {
            return video;
        }
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_url() {
        return status_url;
    }

    public void setStatus_url(String status_url) {
        this.status_url = status_url;
    }

    /**
     * Follows the same rule as getVideo but uses chargingDownloadBase. setDownload stores the raw
     * value, so the value read back can differ from the value that was set.
     */
    public String getDownload() {
        if (this.getStatus_url().equals("0")) {
            return ViewTypes.chargingDownloadBase + download;
        } else {
            return download;
        }
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public AdObject getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(AdObject nativeAd) {
        this.nativeAd = nativeAd;
    }

}
