package livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel;

import java.util.ArrayList;

/**
 * Pairs a status string with a list of charging-animation entries.
 */
public class RespoChargingAnim {

    public String status;
    public ArrayList<Datum> data;

}
