// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

/** How a loaded resource is animated into its target. */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    private Transition<? super TranscodeType> transition = NoTransition.get();

    public final CHILD dontTransition() {
        return transition(NoTransition.<TranscodeType>get());
    }

    @SuppressWarnings("unchecked")
    public final CHILD transition(Transition<? super TranscodeType> transition) {
        this.transition = transition;
        return (CHILD) this;
    }

    final Transition<? super TranscodeType> getTransition(boolean fromMemoryCache) {
        return fromMemoryCache ? NoTransition.<TranscodeType>get() : transition;
    }
}
