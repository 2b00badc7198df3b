/*
 * Holds the caller's int color array by reference in one public field.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

public class EdgeColorPackage {
    public int[] colorList;

    public EdgeColorPackage(int[] colorList) {
        this.colorList = colorList;
    }
}
