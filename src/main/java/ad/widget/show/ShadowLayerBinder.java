/*
 * Links five animated values (color, alpha, angle, distance and radius) to a layer and turns their
 * current values into a Paint shadow layer. The constructor creates each animatable, registers
 * itself as its listener and adds it to the owner layer so the layer drives it; every change is
 * forwarded to the callback. applyShadow converts angle and distance into x and y offsets. It
 * scales them by the ratio of the parent matrix scale to the owner's own scale, folds in the
 * parent alpha, and skips setShadowLayer when nothing has changed since the last call.
 */
package ad.widget.show;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

public class ShadowLayerBinder implements AnimatableValue.AnimationListener {
    public final BaseLayer owner;
    public final AnimatableProperty alpha;
    public final AnimatableProperty angle;
    public final AnimatableProperty distance;
    public final AnimatableProperty radius;
    public final AnimatableValue shadowColor;
    public final AnimatableValue.AnimationListener callback;
    /**
     * NaN never equals itself, so the first applyShadow call always fails the cache check and sets
     * the shadow.
     */
    public float lastRadius = Float.NaN;
    public float lastDx = Float.NaN;
    public float lastDy = Float.NaN;
    public int lastColor = 0;
    /**
     * Scratch buffer reused for both matrices in turn, so drawing allocates nothing.
     */
    public final float[] matrixValues = new float[9];

    public ShadowLayerBinder(AnimatableValue.AnimationListener callback, BaseLayer owner, ShadowAnimationSet animations) {
        this.callback = callback;
        this.owner = owner;
        this.shadowColor = animations.getShadowColor().createAnimatable();
        this.shadowColor.addListener(this);
        owner.addAnimation(this.shadowColor);

        this.alpha = animations.getAlpha().createAnimatable();
        this.alpha.addListener(this);
        owner.addAnimation(this.alpha);
        this.angle = animations.getAngle().createAnimatable();
        this.angle.addListener(this);
        owner.addAnimation(this.angle);
        this.distance = animations.getDistance().createAnimatable();
        this.distance.addListener(this);
        owner.addAnimation(this.distance);
        this.radius = animations.getRadius().createAnimatable();
        this.radius.addListener(this);
        owner.addAnimation(this.radius);
    }

    public void applyShadow(Paint paint, Matrix parentMatrix, int parentAlpha) {
        // Degrees to radians, since 0.017453292 is about pi/180.
        float radAngle = this.angle.getFloatValue() * 0.017453292F;
        float dx = (Float)this.distance.getValue();
        // An angle of 0 points straight up: sin 0 = 0 and cos(0 + pi) = -1, giving (0, -d); an
        // angle of 90 gives about (d, 0).
        float xOffset = (float) Math.sin(radAngle) * dx;
        float yOffset = (float) Math.cos(radAngle + 3.141592653589793d) * dx;
        this.owner.transform.getTransform().getValues(this.matrixValues);
        float baseScaleX = this.matrixValues[0];
        float baseScaleY = this.matrixValues[4];
        parentMatrix.getValues(this.matrixValues);
        float scaleX = this.matrixValues[0];
        float scaleY = this.matrixValues[4];
        // A parent scale of 4 over an owner scale of 2 doubles both offsets.
        float xOffsetScale = scaleX / baseScaleX;
        float yOffsetScale = scaleY / baseScaleY;
        xOffset *= xOffsetScale;
        yOffset *= yOffsetScale;
        int color = (Integer) this.shadowColor.getValue();
        // The alpha value is on a 0 to 255 scale (see setOpacity) and is weighted by the parent's
        // alpha, for example parent 255 and alpha 127.5 round to 128.
        float alpha = Math.round((float)parentAlpha * ((Float)this.alpha.getValue()).floatValue() / 255.0f);
        color = Color.argb((int)alpha, Color.red(color), Color.green(color), Color.blue(color));
        // Only the x scale ratio enters the radius, which is then cut to a third.
        float radius = ((Float)this.radius.getValue()).floatValue() * xOffsetScale * 0.33f;
        // A zero radius would remove the shadow layer, so the radius is kept just above zero.
        radius = Math.max(radius, Float.MIN_VALUE);
        // Calling setShadowLayer with unchanged values is skipped.
        if (this.lastRadius == radius && this.lastDx == xOffset && this.lastDy == yOffset && this.lastColor == color) {
            return;
        }

        this.lastRadius = radius;
        this.lastDx = xOffset;
        this.lastDy = yOffset;
        this.lastColor = color;
        paint.setShadowLayer(radius, xOffset, yOffset, color);
    }

    public void setShadowColor(ValueCallback color) {
        this.shadowColor.setValueCallback(color);
    }

    public void setAngle(ValueCallback angle) {
        this.angle.setValueCallback(angle);
    }

    public void setDistance(ValueCallback distance) {
        this.distance.setValueCallback(distance);
    }

    @Override
    public void onValueChanged() {
        // Forwards a change in any of the five values, so the owner can redraw.
        this.callback.onValueChanged();
    }

    public void setOpacity(final ValueCallback alpha) {
        // A null callback clears the override rather than being wrapped.
        if (alpha == null) {
            this.alpha.setValueCallback(null);
        } else {
            this.alpha.setValueCallback(new ValueCallback() {
                @Override
                public Float getValue(KeyframeInfo frameInfo) {
                    Float value = (Float)alpha.getValue(frameInfo);
                    if (value == null) {
                        return null;
                    }

                    // Maps a 0 to 100 percent value onto 0 to 255, for example 50 becomes 127.5.
                    return 2.55f * value;
                }
            });
        }
    }

    public void setRadius(ValueCallback callback) {
        this.radius.setValueCallback(callback);
    }
}
