// Stand-in for Android-Image-Cropper (not served here): the overlay that keeps and draws the crop window (a rectangle in view coordinates) inside the image bounds.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * No onTouchEvent here, so the window cannot be moved or resized by touch, unlike the library's
 * overlay.
 */
public class CropOverlayView extends View {
    private final RectF cropWindowRect = new RectF();
    private final float[] boundsPoints = new float[8];
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Path dimPath = new Path();
    private int viewWidth;
    private int viewHeight;

    public CropOverlayView(Context context) {
        super(context);
        init();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        dimPaint.setColor(Color.argb(0x77, 0, 0, 0));
        dimPath.setFillType(Path.FillType.EVEN_ODD);
    }

    /** A copy of the crop window rectangle. */
    public RectF getCropWindowRect() {
        return new RectF(cropWindowRect);
    }

    public void setCropWindowRect(RectF rect) {
        cropWindowRect.set(rect);
    }

    /**
     * Sets the image bounds as 8 floats (the x,y of its four corners in view coordinates) and the
     * size of the view showing the image.
     */
    public void setBounds(float[] points, int viewWidth, int viewHeight) {
        System.arraycopy(points, 0, boundsPoints, 0, Math.min(points.length, boundsPoints.length));
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropWindowRect.isEmpty()) {
            return;
        }
        float width = viewWidth > 0 ? viewWidth : getWidth();
        float height = viewHeight > 0 ? viewHeight : getHeight();
        dimPath.reset();
        dimPath.addRect(0, 0, width, height, Path.Direction.CW);
        dimPath.addRect(cropWindowRect, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        // Only the dim and the border are drawn; the library's overlay also draws guidelines and
        // corner marks.
        canvas.drawRect(cropWindowRect, borderPaint);
    }
}
