/*
 * Animates five vertical bars in a row, each running the same 1200 ms keyframe animation but
 * starting 100 ms after the previous one. Layout is recomputed whenever the drawable's bounds
 * change.
 */
package ad.widget.show;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class BarsIndicatorDrawable extends IndicatorDrawable {


    @Override
    public IndicatorElement[] createElements() {
        // Delays run from 600 ms for the first bar to 1000 ms for the fifth, which produces the
        // staggered wave.
        BarAnimation[] bars=new BarAnimation[5];
        for (int i = 0; i < 5; i++) {
            bars[i] = new BarAnimation();
            bars[i].setDelay(600 + i * 100);
        }
        return bars;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect fitBounds = computeDrawBounds(bounds);

        // Each bar gets an equal horizontal slot, inset by a fifth of that slot. Integer division
        // throughout: a 100 px width gives a 20 px slot, a 4 px inset and a 12 px bar, so bar 1
        // spans 24 to 36.
        int barDiffer = fitBounds.width() / getElementCount();
        int barWidth = fitBounds.width() / 5 * 3 / 5;

        for (int i = 0; i < getElementCount(); i++) {
            IndicatorElement bar = getElement(i);
            int leftBar = i * barDiffer + fitBounds.left + barDiffer / 5;
            bar.setBounds(leftBar, fitBounds.top, leftBar + barWidth, fitBounds.bottom);
        }

    }



    public class BarAnimation extends ElementAnimator {

        {
            setPivotFraction(0.4f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // The keyframe value rises from 0.4 to 1 in the first fifth of the cycle and falls
            // back by 40%, then holds at 0.4 for the rest.
            float[] keyTimes = new float[]{0f, 0.2f, 0.4f, 1f};
            return new AnimatorBuilder(BarAnimation.this)
                    .setValues(keyTimes, new Float[]{0.4f, 1f, 0.4f, 0.4f})
                    .setDuration(1200)
                    .setKeyTimes(keyTimes)
                    .build();
        }
    }
}
