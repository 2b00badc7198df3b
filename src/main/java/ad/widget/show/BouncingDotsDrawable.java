/*
 * Draws a 3×3 grid of square sprites that shrink and grow back in a looping eased animation. The
 * start delays are staggered so the pulse travels diagonally across the grid. createChildren
 * builds the nine sprites, and onBoundsChange lays them out in rows of three inside the square
 * returned by clipSquare.
 */
package ad.widget.show;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class BouncingDotsDrawable extends SpriteGroupDrawable {

    public class DotAnimation extends SquareSprite {
        public DotAnimation() {
        }

        @Override
        public ValueAnimator createAnimation() {
            // The scale keyframes are 1, 0, 1, 1 at fractions 0, 0.35, 0.7 and 1, so each dot
            // vanishes by 35% of the cycle, is back by 70%, and rests for the remainder.
            float[] floatProgress = {0.0f, 0.35f, 0.7f, 1.0f};
            return new AnimatorBuilder(this).scale(floatProgress, Float.valueOf(1.0f), Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)).duration(1300L).easeInOut(floatProgress).build();
        }
    }

    @Override
    public IndicatorElement[] createChildren() {
        // The delays are in row-major order: the bottom-left dot starts at 0 and the top-right one
        // at 400, and each anti-diagonal shares one delay.
        int[] circleDelays = {200, 300, 400, 100, 200, 300, 0, 100, 200};
        int length = circleDelays.length;
        DotAnimation[] circles = new DotAnimation[length];
        for (int i = 0; i < circles.length; i++) {
            circles[i] = new DotAnimation();
            circles[i].setAnimationDelay(circleDelays[i]);
        }
        return circles;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect contentBounds = clipSquare(bounds);
        // Each cell is truncated to 33% of the square, so a 100-pixel square gives 33-pixel cells
        // and a 99-pixel grid, leaving one pixel unused at the right and bottom.
        int dotWidth = (int) (contentBounds.width() * 0.33f);
        int dotHeight = (int) (contentBounds.height() * 0.33f);
        for (int i = 0; i < getChildCount(); i++) {
            // Index 5, for example, maps to column 2 and row 1.
            int col = i % 3;
            int row = i / 3;
            int dotLeft = contentBounds.left + (col * dotWidth);
            int dotTop = contentBounds.top + (row * dotHeight);
            getChild(i).setDrawBounds(dotLeft, dotTop, dotLeft + dotWidth, dotTop + dotHeight);
        }
    }
}
