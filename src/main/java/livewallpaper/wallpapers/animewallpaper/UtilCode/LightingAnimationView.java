/*
 * Draws a rounded-rectangle border whose stroke is filled with a sweep gradient centred on the
 * view, and turns that gradient by cycleSpeed degrees every frame. rebuild makes the path and
 * shader again whenever the size, the colours or the border width change. onDraw only rotates the
 * shader, strokes the cached path and asks for the next frame, so the view keeps animating for as
 * long as it is drawn.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import ad.widget.show.EdgeColorPresets;

/**
 * A glowing border that runs around the view's edge: a sweep gradient of the edge-lighting
 * colours, turned a little every frame, stroked along a rounded rectangle. The subscription screen
 * uses it as its animated background; EdgeLightService draws the same border path on the
 * wallpaper.
 */
public class LightingAnimationView extends View {
    public int[] colors;
    public float borderSize;
    public float radiusTop;
    public float radiusBottom;
    // degrees the gradient turns per frame
    public float cycleSpeed = 2f;
    public float angle;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix shaderMatrix = new Matrix();
    public Path borderPath;
    public SweepGradient gradient;

    public LightingAnimationView(Context context) {
        super(context);
        init();
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Sizes are in dp scaled by density: at density 3 the stroke is 18 px and each corner
        // radius is 72 px. The default colours are the first preset.
        float density = getResources().getDisplayMetrics().density;
        colors = EdgeColorPresets.presets.get(0).colorList;
        borderSize = 6f * density;
        radiusTop = 24f * density;
        radiusBottom = 24f * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // Before layout the width and height are 0, so rebuild does nothing and the colours take
        // effect from onSizeChanged.
        rebuild(getWidth(), getHeight());
        invalidate();
    }

    public void setBorderSize(float borderSize) {
        this.borderSize = borderSize;
        paint.setStrokeWidth(borderSize);
        rebuild(getWidth(), getHeight());
        invalidate();
    }

    public void setCycleSpeed(float cycleSpeed) {
        this.cycleSpeed = cycleSpeed;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuild(w, h);
    }

    public void rebuild(int w, int h) {
        // A view with no size yet gets no path or shader, and onDraw then draws nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        borderPath = buildBorderPath(w, h, borderSize / 2f, radiusTop, radiusBottom);
        // Null positions space the colours evenly around the centre.
        gradient = new SweepGradient(w / 2f, h / 2f, colors, null);
        paint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderPath == null || gradient == null) {
            return;
        }
        // At the default of 2 the gradient makes a full turn every 180 frames; the modulo keeps
        // the angle below 360.
        angle = (angle + cycleSpeed) % 360f;
        shaderMatrix.setRotate(angle, getWidth() / 2f, getHeight() / 2f);
        gradient.setLocalMatrix(shaderMatrix);
        canvas.drawPath(borderPath, paint);
        // Schedules the next frame, which keeps the loop running without a timer.
        postInvalidateOnAnimation();
    }

    /**
     * A rounded rectangle inset by half the stroke, so the whole stroke stays on screen; the top
     * corners and the bottom corners have their own radius.
     */
    public static Path buildBorderPath(float width, float height, float inset, float radiusTop, float radiusBottom) {
        Path path = new Path();
        // With an 18 px stroke the inset is 9, so the outer edge of the stroke lands on the view
        // edge.
        RectF rect = new RectF(inset, inset, width - inset, height - inset);
        // Four corners, each given as an x and a y radius, in the order top-left, top-right,
        // bottom-right, bottom-left.
        float[] radii = {radiusTop, radiusTop, radiusTop, radiusTop,
                radiusBottom, radiusBottom, radiusBottom, radiusBottom};
        path.addRoundRect(rect, radii, Path.Direction.CW);
        return path;
    }
}
