package ad.widget.show;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/**
 * Moves the crop window, the bounds points and the image matrix together from a captured start
 * state to a captured end state. The same instance is reused, so the start and end must be
 * prepared again before each run.
 */
public final class CropImageAnimation extends Animation implements Animation.AnimationListener {

    /** The image view to show the cropping image on. */
    public final ImageView imageView;

    /** The overlay view to show the cropping UI on. */
    public final CropOverlayView cropOverlay;

    /** The bounds points to animate from. */
    public final float[] startPoints = new float[8];

    /** The bounds points to animate to. */
    public final float[] endPoints = new float[8];

    /** The original crop window rectangle values for animation. */
    public final RectF startRect = new RectF();

    /** The target crop window rectangle values for animation. */
    public final RectF endRect = new RectF();

    /** The original image matrix values for animation. */
    public final float[] startMatrix = new float[9];

    /** The target image matrix values for animation. */
    public final float[] endMatrix = new float[9];

    /** The current crop window rectangle, reused on every animation step. */
    public final RectF currentRect = new RectF();

    /** The current bounds points, reused on every animation step. */
    public final float[] currentPoints = new float[8];

    /** The current image matrix values, reused on every animation step. */
    public final float[] currentMatrix = new float[9];

    /**
     * Runs for 300 ms with ease-in/ease-out timing. Fill-after keeps the last step applied, and
     * the class listens to its own end event.
     */
    public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlay) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlay;
        setDuration(300);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    /** Set the animation parameters, to animate image to the end rectangle and matrix */
    public void prepareEnd(float[] points, Matrix matrix) {
        // Only the first 8 floats are copied, so points must hold at least 8. The copy lets the
        // caller reuse its array.
        System.arraycopy(points, 0, this.endPoints, 0, 8);
        // Reads the overlay's crop window at call time, so the window must already be at its
        // target when this runs.
        this.endRect.set(this.cropOverlay.getCropWindowRect());
        matrix.getValues(this.endMatrix);
    }

    /** Set the animation parameters, animate image from the current rectangle and matrix */
    public void prepareStart(float[] points, Matrix matrix) {
        // Resets the elapsed time first, so a reused instance starts again from the beginning.
        reset();

        System.arraycopy(points, 0, this.startPoints, 0, 8);
        this.startRect.set(this.cropOverlay.getCropWindowRect());
        matrix.getValues(this.startMatrix);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {

        // Adjust the crop window.
        this.currentRect.left = this.startRect.left + (this.endRect.left - this.startRect.left) * interpolatedTime;
        this.currentRect.top = this.startRect.top + (this.endRect.top - this.startRect.top) * interpolatedTime;
        this.currentRect.right = this.startRect.right + (this.endRect.right - this.startRect.right) * interpolatedTime;
        this.currentRect.bottom =
                this.startRect.bottom + (this.endRect.bottom - this.startRect.bottom) * interpolatedTime;
        this.cropOverlay.setCropWindowRect(this.currentRect);

        // Adjust the bounds points.
        for (int i = 0; i < this.currentPoints.length; i++) {
            this.currentPoints[i] = this.startPoints[i] + (this.endPoints[i] - this.startPoints[i]) * interpolatedTime;
        }
        this.cropOverlay.setBounds(this.currentPoints, this.imageView.getWidth(), this.imageView.getHeight());

        // Adjust the image matrix
        for (int i = 0; i < this.currentMatrix.length; i++) {
            this.currentMatrix[i] =
                    this.startMatrix[i] + (this.endMatrix[i] - this.startMatrix[i]) * interpolatedTime;
        }
        // Writes the blended values into the matrix returned by the view, then hands it back to
        // the view.
        Matrix m = this.imageView.getImageMatrix();
        m.setValues(this.currentMatrix);
        this.imageView.setImageMatrix(m);

        // Show the latest change.
        this.imageView.invalidate();
        this.cropOverlay.invalidate();
    }

    // region: AnimationListener

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Detaches the animation once it completes. The last step has already left the overlay and
        // matrix at their end values.
        this.imageView.clearAnimation();
    }

    // endregion
}
