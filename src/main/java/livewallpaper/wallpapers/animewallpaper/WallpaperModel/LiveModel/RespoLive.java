/*
 * A Datum list paired with its status string, filled from the live list reply.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel;

import java.util.ArrayList;

/**
 * Live wallpaper list envelope. Callers compare status with "success" before reading data, so a
 * page past the end arrives with another status.
 */
public class RespoLive {
    public String status;
    public ArrayList<Datum> data;
}
