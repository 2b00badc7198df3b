/*
 * Holds one row of the wallpaper-changer table: an auto-assigned Id, a file path that may be null,
 * and a selected flag stored as a non-null integer.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

public class WallpaperChangerData {
    String filePath;
    int Id;
    boolean isSelected;

    public String getFilePath() {
        return filePath;
    }

    public int getId() {
        return Id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
