/*
 * Not a real timer: it holds a fixed duration and turns start and stop calls into the subclass's
 * onStart and onFinish, with no scheduling of its own.
 */
package ad.widget.show;

/**
 * The loading step the app shows before an interstitial: onStart when it begins (the app shows its
 * loading dialog), onFinish when it ends (the dialog goes), at most millisInFuture later.
 */
public abstract class CountdownTimer {
    /**
     * Set once in the constructor; every getter returns it unchanged.
     */
    private final long millisInFuture;

    public CountdownTimer(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public final long getMillisInFuture() {
        return millisInFuture;
    }

    /** Begins the loading step (the SDK calls it when it shows its loading before the ad). */
    public final void start() {
        onStart();
    }

    /** Ends the loading step (the SDK calls it once the ad shows, fails or is dismissed). */
    public final void stop() {
        onFinish();
    }

    /**
     * The interstitial show's name for the start of the loading step (its showLoading calls it
     * where the rewarded show calls {@link #start()}): the loading shows until {@link #stop()}.
     */
    public final void cancel() {
        start();
    }

    /** The time the loading step may take (the SDK shows it only when 500 ms or more). */
    public final long remainingMillis() {
        return millisInFuture;
    }

    /**
     * Like remainingMillis, this returns the fixed duration: nothing counts down, so a 3000 ms
     * instance still reports 3000 after start().
     */
    public final long remaining() {
        return remainingMillis();
    }

    public final long getDuration() {
        return millisInFuture;
    }

    /**
     * Runs at once, on whatever thread calls start or cancel.
     */
    public abstract void onStart();

    public abstract void onFinish();
}
