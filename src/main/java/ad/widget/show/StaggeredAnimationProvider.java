/*
 * Supplies twelve indicator elements. Each swings from 0 to 1 and back over 1200 ms, with start
 * times spread from 0 to 1100 ms.
 */
package ad.widget.show;

import android.animation.ValueAnimator;

public class StaggeredAnimationProvider extends BaseAnimationProvider {
    public class StaggeredAnimation extends BaseAnimation {

        {
            // Starts each element at 0, so it shows its rest value before its delayed animation
            // begins.
            setAnimatedValue(0f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Keyframe fractions paired with the values 0, 1, 0, so each element peaks at 600 ms.
            // They are reused as the easing ticks.
            final float[] ticks = {0f, .5f, 1f};

            return new AnimatorBuilder(this)
                    .animatedValues(ticks, 0f, 1f, 0f)
                    .duration(1200)
                    .easing(ticks)
                    .build();
        }
    }


    @Override
    public IndicatorElement[] createElements() {
        final StaggeredAnimation[] indicatorElements = new StaggeredAnimation[12];
        for (int i = 0; i < indicatorElements.length; i++) {
            indicatorElements[i] = new StaggeredAnimation();
            // each element starts 100 ms after the previous one
            indicatorElements[i].setStartDelay(i * 100);
        }
        return indicatorElements;
    }
}
