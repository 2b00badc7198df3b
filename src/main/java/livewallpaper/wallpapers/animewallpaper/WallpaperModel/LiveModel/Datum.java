/*
 * Keeps one live-wallpaper row as public fields with bean-style accessors, plus a reward-ad flag
 * and an in-memory ad object. The preview field video has two getters, getVideo and getLivevideo,
 * that always return the same value. So whatever setVideo stores is both the list preview and the
 * source of the saved name. All strings start null except content_type.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel;

import ad.widget.show.AdObject;

import java.io.Serializable;

/**
 * One live (video) wallpaper row. video is the still preview shown in lists, download the clip
 * that is saved and played. It is Serializable so LiveActivity can take it whole from an intent;
 * the ad object is left out.
 *
 * A row whose livevideo_id is "-1" is an ad slot that the lists insert themselves.
 */
public class Datum implements Serializable {

    /**
     * Text, so the "-1" ad-slot check compares strings exactly.
     */
    public String livevideo_id;
    public String name;
    public String video;
    public String download;
    public String reg_date;
    public String status;
    public String status_url;
    public String count;
    /**
     * Starts empty rather than null, so a call on it before a server value arrives does not throw.
     */
    public String content_type = "";
    /**
     * False unless set; nothing in the class changes it.
     */
    public boolean isrewardadshow = false;
    /**
     * transient: Java serialization skips it, so the Datum that LiveActivity reads from its intent
     * has null here.
     */
    private transient AdObject nativeAd = null;

    public String getLivevideo_id() {
        return livevideo_id;
    }

    public void setLivevideo_id(String livevideo_id) {
        this.livevideo_id = livevideo_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The preview as sent by the server.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * The same preview field; LiveActivity takes its last path segment as the saved name.
     */
    public String getLivevideo() {
        // Has no setter of its own; it changes only through setVideo.
        return video;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public boolean isIsrewardadshow() {
        return isrewardadshow;
    }

    public void setIsrewardadshow(boolean isrewardadshow) {
        this.isrewardadshow = isrewardadshow;
    }

    public AdObject getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(AdObject nativeAd) {
        this.nativeAd = nativeAd;
    }
}
