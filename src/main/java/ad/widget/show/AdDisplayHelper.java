/*
 * Wraps the SDK's interstitial load and show behind per-screen string keys. loadAd keeps the app's
 * AdLoadListener for a key twice: weakly in listenerMap, which the static getListenerMap exposes,
 * and strongly in heldListeners. It then passes AdManager a MainThreadLoadCallback built from this
 * helper and the key. Every show path ends in show, which posts each of AdManager's show callbacks
 * to the main looper before calling the app's AdShowListener. The timed paths first run the
 * CountdownTimer's onStart, wait its millisInFuture on the same handler, then call onFinish and
 * show. A helper built with a lifecycle launches a job on its own main-dispatcher scope to observe
 * that lifecycle, and destroy empties both maps and cancels the scope.
 */
package ad.widget.show;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.load.AddLifecycleObserverJob;
import androidx.lifecycle.Lifecycle;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.load.AdManager;
import com.google.ik_sdk.load.MainThreadLoadCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A screen's interstitial helper: preloads a screen's interstitial and shows it, passing the
 * outcome to the app's listener on the main thread. Bound to the screen's lifecycle when given
 * one: on destroy its pending load listeners are dropped and its jobs cancelled (shows go on).
 */
public class AdDisplayHelper {
    /**
     * Main dispatcher with a SupervisorJob, so one failed child does not cancel the others; once
     * destroy cancels it, anything launched on it afterwards is cancelled at once.
     */
    private CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    /** The app's load listeners by screen key, held weakly. */
    private final HashMap<String, WeakReference<AdLoadListener>> listenerMap = new HashMap<>();
    /** Keeps the latest load listener of each screen reachable until the next load for it or destroy. */
    private final HashMap<String, AdLoadListener> heldListeners = new HashMap<>();
    /**
     * Every app callback and the delayed show of the timed path go through this handler, so they
     * run on the main thread whatever thread the SDK reports on; destroy removes none of its
     * pending posts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdDisplayHelper() {
    }

    public AdDisplayHelper(Lifecycle lifecycle) {
        // A null lifecycle adds no observer, so the helper is not bound to any screen's lifecycle.
        if (lifecycle != null) {
            // The observer is added on the main thread (HelperLifecycleObserver).
            CoroutineLauncher.launch(scope, new AddLifecycleObserverJob(lifecycle, this, null));
        }
    }

    /**
     * Static accessors to the private scope and listener map for code outside this class that is
     * handed the helper.
     */
    public static CoroutineScope getScope(AdDisplayHelper helper) {
        return helper.scope;
    }

    public static HashMap<String, WeakReference<AdLoadListener>> getListenerMap(AdDisplayHelper helper) {
        return helper.listenerMap;
    }

    /** Preloads the screen's interstitial; the result reaches the listener once, on the main thread. */
    public void loadAd(String screen, AdLoadListener listener) {
        // A null listener still starts the load, and any listener already stored for that screen
        // stays in both maps.
        if (listener != null) {
            listenerMap.put(screen, new WeakReference<>(listener));
            // The weak entry alone could be collected when the app keeps no other reference, as
            // with an anonymous listener; this strong entry keeps it alive until the next loadAd
            // for the same screen replaces it or destroy clears it.
            heldListeners.put(screen, listener);
        }
        // MainThreadLoadCallback receives the helper and the screen key, not the listener, and the
        // load starts even when no listener was given.
        AdManager.loadAd(screen, new MainThreadLoadCallback(this, screen));
    }

    /**
     * This name and the two below are the same immediate show, with no loading step.
     */
    public void showAd(Activity activity, String screen, AdShowListener listener) {
        show(activity, screen, listener);
    }

    public void showInterstitialAd(Activity activity, String screen, AdShowListener listener) {
        show(activity, screen, listener);
    }

    public void showInterstitial(Activity activity, String screen, AdShowListener listener) {
        show(activity, screen, listener);
    }

    /** The same with the app's loading step before the ad (see showInterstitial with a timer). */
    public void showAd(Activity activity, String screen, AdShowListener listener, CountdownTimer timer) {
        // Delegates to the timed showInterstitial, where a null timer falls back to the immediate
        // show.
        showInterstitial(activity, screen, listener, timer);
    }

    public void showInterstitialAd(Activity activity, String screen, AdShowListener listener, CountdownTimer timer) {
        showInterstitial(activity, screen, listener, timer);
    }

    /**
     * Shows the app's loading step first (timer.onStart), ends it after the timer's time
     * (timer.onFinish), then shows the interstitial.
     */
    public void showInterstitial(Activity activity, String screen, AdShowListener listener, CountdownTimer timer) {
        if (timer == null) {
            show(activity, screen, listener);
            return;
        }
        timer.onStart();
        // Runs getMillisInFuture ms later on the main thread. For example, 1500 gives onStart now,
        // and onFinish followed by the show request 1.5 s later. destroy does not remove this
        // post, so the show still starts after the helper is destroyed.
        mainHandler.postDelayed(() -> {
            timer.onFinish();
            show(activity, screen, listener);
        }, timer.getMillisInFuture());
    }

    private void show(Activity activity, String screen, AdShowListener listener) {
        // A null listener makes the show silent but does not stop it; each SDK event is re-posted
        // to the main looper before it reaches the app.
        AdManager.showAd(activity, screen, new AdShowCallback() {
            @Override
            public void onAdShowed(int priority) {
                mainHandler.post(() -> {
                    if (listener != null) listener.onAdsShowed();
                });
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                mainHandler.post(() -> {
                    if (listener != null) listener.onAdsShowFail(error);
                });
            }

            @Override
            public void onAdDismiss() {
                mainHandler.post(() -> {
                    if (listener != null) listener.onAdsDismiss();
                });
            }
        });
    }

    /**
     * Drops the pending load listeners and cancels this helper's jobs. A show already asked for
     * (its loading step, the ad, its outcome) goes on: the screens that bind the helper to a
     * dialog dismiss the dialog right after the click, and the listener acts on the activity.
     */
    public void destroy() {
        // Both maps are emptied, so neither keeps a listener reachable after destroy; cancelling
        // the scope also stops the lifecycle-observer job if it has not run yet.
        listenerMap.clear();
        heldListeners.clear();
        CoroutineScopeKt.cancel(scope, null);
    }
}
