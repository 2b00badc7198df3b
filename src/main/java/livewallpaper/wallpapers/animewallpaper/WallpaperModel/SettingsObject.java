/*
 * Holds animation, frame, parallax and quality settings with built-in defaults, but most getters
 * prefer an int stored through SharedPreferenceManager.getInt2 under a per-setting key. For
 * AnimStrength, AnimationType, FrameCost and ParallaxStrenght, a stored 0 counts as unset and the
 * field is used instead; any other value wins. getAnimStrengthF, getParallaxStrengthScaled and
 * isOnBatterySaveMode read only the fields, so they can disagree with the int getters once a
 * preference is stored.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperModel;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;

public class SettingsObject implements Serializable {
    @SerializedName("animationType")
    private int animationType = 3;

    @SerializedName("animStrength")
    private float animStrength = 0.2f;

    @SerializedName("frameCost")
    private long frameCost = 16L;

    @SerializedName("parallaxStrenght")
    private int parallaxStrenght = 100;

    @SerializedName("parallaxStrengthScaled")
    private float parallaxStrengthScaled = 0.012f;


    @SerializedName("quality")
    private int quality = 1;

    public SettingsObject() {
    }

    public void setAnimStrength(float g) {
        this.animStrength = g;
    }

    /**
     * The int overload takes a level and stores one fifth of it, so level 2 gives 0.4. Calls with
     * an int argument pick this overload, and float arguments pick the one above.
     */
    public void setAnimStrength(int leve) {
        this.animStrength = leve / 5.0f;

    }

    /**
     * Converts back to a level by multiplying by 5 and truncating: the default 0.2 gives 1, and a
     * stored 3 gives 3 / 5 = 0.6, which turns back into 3.
     */
    public int getAnimStrength() {
        float anim;
        if (SharedPreferenceManager.getInt2(MyApplication.getInstance(), "AnimStrength") == 0) {
            anim = animStrength;
        } else {
            anim = SharedPreferenceManager.getInt2(MyApplication.getInstance(), "AnimStrength") / 5.0f;
        }
        return (int) (anim * 5.0f);
    }

    public float getAnimStrengthF() {

       return animStrength;
    }

    public int getAnimationType() {
        int getAnimationType = 0;
        if (SharedPreferenceManager.getInt2(MyApplication.getInstance(), "AnimationType") == 0) {
            getAnimationType = animationType;
        }else {
            getAnimationType = SharedPreferenceManager.getInt2(MyApplication.getInstance(), "AnimationType");
        }

        return getAnimationType;
    }

    public long getFrameCost() {
        long getFrameCost = 0;
        if (SharedPreferenceManager.getInt2(MyApplication.getInstance(), "FrameCost") == 0){
            getFrameCost = this.frameCost;
        }else {
            // A stored 16 keeps 16; any other non-zero value, such as 24, gives 32.
            if (SharedPreferenceManager.getInt2(MyApplication.getInstance(), "FrameCost") == 16) {
                getFrameCost = 16L;
            }else {
                getFrameCost = 32L;
            }
        }
        return getFrameCost;
    }

    public int getParallaxStrenght() {
        int getParallaxStrenght = 0;
        if (SharedPreferenceManager.getInt2(MyApplication.getInstance(), "ParallaxStrenght") == 0){
            getParallaxStrenght = this.parallaxStrenght;
        }else {
            getParallaxStrenght = SharedPreferenceManager.getInt2(MyApplication.getInstance(), "ParallaxStrenght");
        }
        return getParallaxStrenght;
    }

    public float getParallaxStrengthScaled() {
        return parallaxStrengthScaled;
    }

    /**
     * Ignores any quality set earlier: 120 and 160 dpi set 1, every other density sets 2, and the
     * field is overwritten before it is returned.
     */
    public int getQuality() {
        int dpi = ScreenUtils.getScreenDensityDpi();
        if (dpi == 120) {
            setQuality(1);
        } else if (dpi == 160) {
            setQuality(1);
        } else if (dpi == 240) {
            setQuality(2);
        } else if (dpi == 320) {
            setQuality(2);
        } else if (dpi == 480) {
            setQuality(2);
        } else if (dpi != 640) {
            setQuality(2);
        } else {
            setQuality(2);
        }
        return this.quality;
    }

    /**
     * True only when the field exceeds 16, such as 32 after setFrameCost32; a stored FrameCost
     * preference is not consulted.
     */
    public boolean isOnBatterySaveMode() {
        if (this.frameCost > 16L) {
            return true;
        }
        return false;
    }

    public void setAnimationType(int x) {
        this.animationType = x;
    }

    public void setFrameCost(long u) {
        this.frameCost = u;
    }

    public void setFrameCost16() {
        this.frameCost = 16L;
    }

    public void setFrameCost32() {
        this.frameCost = 32L;
    }

    /**
     * Also recomputes the scaled value as strength / 9000, so 90 gives 0.01;
     * setParallaxStrengthScaled changes only the scaled value.
     */
    public void setParallaxStrenght(int y) {
        this.parallaxStrenght = y;
        this.parallaxStrengthScaled = ((float) this.parallaxStrenght) / 9000.0f;
    }

    public void setParallaxStrengthScaled(float parallaxStrengthScaled) {
        this.parallaxStrengthScaled = parallaxStrengthScaled;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
