/*
 * Plain holder pairing a ratio label with an int drawable id; the constructor sets both and either
 * can be replaced through its setter.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel;

/**
 * One aspect-ratio choice of the generator screen: its label and the drawable resource shown
 * beside it. Built by the app, not read from the server.
 */
public class ratioModel {
    private String name;
    /**
     * An Android resource id; 0 is never a valid one.
     */
    private int drawable;

    public ratioModel(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
