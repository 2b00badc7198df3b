/*
 * Defines two lists of 20 EdgeColorPackage colour sets each, built once when the class loads by
 * parsing hex strings with Color.parseColor. The two lists line up by index, and each set in
 * basicPresets starts with the same colour as the set at the same position in presets. Every set
 * in presets has five colours. basicPresets keeps the first two sets whole and cuts each of the
 * rest down to two or three colours. Both lists are public, static and mutable, so a change made
 * by any caller is seen by every other user.
 */
package ad.widget.show;

import android.graphics.Color;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.EdgeColorPackage;

/**
 * Holds only static lists; nothing here creates an instance of the abstract class.
 */
public abstract class EdgeColorPresets {

    /**
     * Each set has five colours, and in each set the last colour repeats the first, so read in
     * order a set ends where it began. Most sets alternate two colours as A B A B A. The
     * exceptions are the first two sets, which use four distinct colours, and the ninth and tenth,
     * which use three.
     */
    public static final ArrayList<EdgeColorPackage> presets = new ArrayList<EdgeColorPackage>() {{
        clear();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // single bad entry would make loading this class fail.
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF0000"), Color.parseColor("#00FF5B"), Color.parseColor("#0014FF"), Color.parseColor("#FF005B"), Color.parseColor("#FF0000")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FCC92D"), Color.parseColor("#E24482"), Color.parseColor("#49C0FB"), Color.parseColor("#8944FB"), Color.parseColor("#FCC92D")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF2CDF"), Color.parseColor("#0014FF"), Color.parseColor("#FF2CDF"), Color.parseColor("#0014FF"), Color.parseColor("#FF2CDF")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00FF5B"), Color.parseColor("#0014FF"), Color.parseColor("#00FF5B"), Color.parseColor("#0014FF"), Color.parseColor("#00FF5B")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFE53B"), Color.parseColor("#00FFFF"), Color.parseColor("#FFE53B"), Color.parseColor("#00FFFF"), Color.parseColor("#FFE53B")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00E1FD"), Color.parseColor("#FC007A"), Color.parseColor("#00E1FD"), Color.parseColor("#FC007A"), Color.parseColor("#00E1FD")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00E5FF"), Color.parseColor("#1200FF"), Color.parseColor("#00E5FF"), Color.parseColor("#1200FF"), Color.parseColor("#00E5FF")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFE53B"), Color.parseColor("#FF005B"), Color.parseColor("#FFE53B"), Color.parseColor("#FF005B"), Color.parseColor("#FFE53B")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00F0B4"), Color.parseColor("#139EC8"), Color.parseColor("#FF00E5"), Color.parseColor("#139EC8"), Color.parseColor("#00F0B4")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF585E"), Color.parseColor("#CA4AF5"), Color.parseColor("#FE51A0"), Color.parseColor("#CA4AF5"), Color.parseColor("#FF585E")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF5A58"), Color.parseColor("#D0F736"), Color.parseColor("#FF5A58"), Color.parseColor("#D0F736"), Color.parseColor("#FF5A58")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#0132F9"), Color.parseColor("#FF6600"), Color.parseColor("#0132F9"), Color.parseColor("#FF6600"), Color.parseColor("#0132F9")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFB8E4"), Color.parseColor("#004E86"), Color.parseColor("#FFB8E4"), Color.parseColor("#004E86"), Color.parseColor("#FFB8E4")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#343399"), Color.parseColor("#FF00CC"), Color.parseColor("#343399"), Color.parseColor("#FF00CC"), Color.parseColor("#343399")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#DE6161"), Color.parseColor("#2657EB"), Color.parseColor("#DE6161"), Color.parseColor("#2657EB"), Color.parseColor("#DE6161")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFD89B"), Color.parseColor("#19547B"), Color.parseColor("#FFD89B"), Color.parseColor("#19547B"), Color.parseColor("#FFD89B")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#A80077"), Color.parseColor("#66FF00"), Color.parseColor("#A80077"), Color.parseColor("#66FF00"), Color.parseColor("#A80077")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF4B1F"), Color.parseColor("#1FDDFF"), Color.parseColor("#FF4B1F"), Color.parseColor("#1FDDFF"), Color.parseColor("#FF4B1F")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#F19081"), Color.parseColor("#B31F96"), Color.parseColor("#F19081"), Color.parseColor("#B31F96"), Color.parseColor("#F19081")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#4DA0B0"), Color.parseColor("#D39D38"), Color.parseColor("#4DA0B0"), Color.parseColor("#D39D38"), Color.parseColor("#4DA0B0")}));
    }};
    /**
     * The same twenty sets in the same order, reduced. The first two keep all five colours. The
     * ninth keeps its three distinct colours, with the second and third in the opposite order to
     * their first appearance in presets. Every other set keeps only its two alternating colours,
     * without the repeat.
     */
    public static final ArrayList<EdgeColorPackage> basicPresets = new ArrayList<EdgeColorPackage>() {{
        clear();
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF0000"), Color.parseColor("#00FF5B"), Color.parseColor("#0014FF"), Color.parseColor("#FF005B"), Color.parseColor("#FF0000")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FCC92D"), Color.parseColor("#E24482"), Color.parseColor("#49C0FB"), Color.parseColor("#8944FB"), Color.parseColor("#FCC92D")}));
        // From here on, most two-colour sets are the A and B of the matching A B A B A set in
        // presets.
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF2CDF"), Color.parseColor("#0014FF")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00FF5B"), Color.parseColor("#0014FF")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFE53B"), Color.parseColor("#00FFFF")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00E1FD"), Color.parseColor("#FC007A")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00E5FF"), Color.parseColor("#1200FF")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFE53B"), Color.parseColor("#FF005B")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#00F0B4"), Color.parseColor("#FF00E5"), Color.parseColor("#139EC8")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF585E"), Color.parseColor("#CA4AF5")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF5A58"), Color.parseColor("#D0F736")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#0132F9"), Color.parseColor("#FF6600")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFB8E4"), Color.parseColor("#004E86")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#343399"), Color.parseColor("#FF00CC")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#DE6161"), Color.parseColor("#2657EB")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FFD89B"), Color.parseColor("#19547B")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#A80077"), Color.parseColor("#66FF00")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#FF4B1F"), Color.parseColor("#1FDDFF")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#F19081"), Color.parseColor("#B31F96")}));
        add(new EdgeColorPackage(new int[]{Color.parseColor("#4DA0B0"), Color.parseColor("#D39D38")}));
    }};
}
