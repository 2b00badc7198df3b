/*
 * Plays a Glide drawable transition by stacking the current drawable and the new one in a
 * TransitionDrawable and starting it for the configured duration. It always reports that it set
 * the drawable itself.
 */
package ad.widget.show;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

public class CrossFadeFactory implements Transition<Drawable> {

  public final boolean crossFade;
  public final int duration;

  /**
   * Untyped entry point; a non-Drawable argument fails the cast.
   */
  public boolean applyTransition(Object object, Transition.ViewAdapter adapter) {
    Drawable drawable = (Drawable)object;
    return this.transition(drawable, adapter);
  }

  @Override
  public boolean transition(Drawable drawable, Transition.ViewAdapter adapter) {
    Drawable currentDrawable = adapter.getCurrentDrawable();
    // fade from a transparent drawable when nothing is shown yet
    Drawable previous = currentDrawable == null ? new ColorDrawable(0) : currentDrawable;
    final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, drawable });
    transitionDrawable.setCrossFadeEnabled(this.crossFade);
    transitionDrawable.startTransition(this.duration);
    adapter.setDrawable(transitionDrawable);
    // Returning true tells Glide the adapter's drawable was already set here, so it does not set
    // the plain resource itself.
    return true;
  }

  /**
   * The first argument is the duration in milliseconds, the second whether cross-fading is
   * enabled.
   */
  public CrossFadeFactory(int i, boolean z2) {
    super();
    this.duration = i;
    this.crossFade = z2;
  }
}
