/*
 * Declares a write-only contract for animated element state: timing as long values, transforms,
 * opacity and blur as floats, plus visibility, typeface and shader specs. Implementations receive
 * the values and nothing here reads them back.
 */
package ad.widget.show;

public interface AnimatableProperties extends AnimatableValueBase {
    void setProgress(float f);

    void setStartTime(long startTime);

    void setDuration(long duration);

    void setRotation(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setSkewX(float f);

    void setSkewY(float f);

    void setTypeface(TypefaceSpec typeface);

    void setDelay(long delay);

    void setOpacity(float f);

    void setVisible(boolean z);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void setShader(ShaderSpec shader);

    void setBlur(float f);
}
