/*
 * Draws a filled circle with a shadow layer whose blur, offsets and colour come from a
 * ShadowConfig. The constructor configures the paint and sets square bounds of the config's size.
 * That call reaches onBoundsChange, which derives the radius used as the circle's centre. draw
 * then paints a circle of the config's circle size around that centre.
 */
package ad.widget.show;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class CircleShadowDrawable extends Drawable {

    public Paint paint;
    public ShadowConfig shadowConfig;
    public float radius;
    public RectF shadowBounds = new RectF();
    public int size;

    public Context context;

    public CircleShadowDrawable(Context context, ShadowConfig config, int baseColorRes) {
        this.context = context;
        this.shadowConfig = config;

        paint = new Paint();
        // Anti-aliasing, bitmap filtering and dithering smooth the circle edge and the shadow
        // gradient.
        paint.setAntiAlias(true);//抗锯齿
        paint.setFilterBitmap(true);//双线性过滤
        paint.setDither(true);//使用抖动

        paint.setStyle(Paint.Style.FILL);
        // The value is passed to setColor as a colour int; it is not resolved as a resource id
        // here.
        paint.setColor(baseColorRes);

        int dx = shadowConfig.getOffsetX();
        int dy = shadowConfig.getOffsetY();

        paint.setShadowLayer(shadowConfig.getShadowRadius(), dx, dy, shadowConfig.getShadowColor());

        size = shadowConfig.getSize(context);
        // Setting bounds triggers onBoundsChange, which fills radius; for a size of 100 the centre
        // becomes (50, 50).
        setBounds(0, 0, size, size);
    }

    public Paint getPaint() {
        return paint;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The centre is (radius, radius) from the canvas origin, not offset by bounds.left or
        // bounds.top, and the drawn radius comes from the config rather than from the bounds.
        canvas.drawCircle(radius, radius, (float) (shadowConfig.getCircleSize(context) / 2), paint);
    }

    @Override
    public void setAlpha(int alpha) {}

    public void setColorFilter(ColorFilter cf) {}

    @Override
    public int getOpacity() {
        // UNKNOWN makes no promise of opacity, which suits a shape with transparent corners and a
        // soft shadow.
        return PixelFormat.UNKNOWN;
    }

    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Empty or inverted bounds are ignored, and the previous radius is kept.
        if (bounds.right - bounds.left <= 0 || bounds.bottom - bounds.top <= 0) {
            return;
        }
        shadowBounds.left = bounds.left;
        shadowBounds.right = bounds.right;
        shadowBounds.top = bounds.top;
        shadowBounds.bottom = bounds.bottom;
        // Half the shorter side: bounds of 120 by 80 give a radius of 40.
        radius = Math.min((shadowBounds.right - shadowBounds.left) / 2, (shadowBounds.bottom - shadowBounds.top) / 2);
        invalidateSelf();
    }

}
