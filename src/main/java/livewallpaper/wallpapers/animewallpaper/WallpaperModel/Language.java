/*
 * Plain holder whose constructor sets all four values, each changeable later through its setter.
 * The chosen mark can therefore move between entries by flipping isChoose on the old and new ones.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

/**
 * One entry of the language screen: the locale code stored as the "language" preference, the shown
 * name, the flag drawable and whether it is the chosen row.
 */
public class Language {
    private String code;
    private String name;
    /**
     * An Android resource id, an int, not a file path or bitmap.
     */
    private int idIcon;
    private boolean isChoose;

    public Language(String code, String name, int idIcon, boolean isChoose) {
        this.code = code;
        this.name = name;
        this.idIcon = idIcon;
        this.isChoose = isChoose;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIdIcon() {
        return idIcon;
    }

    public void setIdIcon(int idIcon) {
        this.idIcon = idIcon;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
