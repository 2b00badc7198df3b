/*
 * Checks NativeAdShower.loadAndShowNativeAd with an ad already wrapped in an AdObject. The Shower
 * subclass stubs out network loading and the plain show, so only the bind-and-show path runs. Each
 * test builds a screen with the app's ad widget and a native layout whose title and call-to-action
 * views are registered. It then idles the main looper and reads the outcome from two recorders:
 * the event listener gives network and screen, and the show listener gives the shown ad or the
 * error code.
 */
package com.google.ik_sdk.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdObject;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.IKSdkViewSize;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.PlaceholderNativeAd;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdShowEventListener;
import com.google.ik_sdk.listener.AdShowListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * A loaded native ad shown by its network's shower in the ad widget of an app screen: the ad's
 * assets are bound into the app's native layout (title, call to action) inside the widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdShowerTest {

    /** The Ad Manager native shower, without its network load (the ad here is already loaded). */
    static final class Shower extends NativeAdShower {
        /**
         * The network passed here is Ad Manager, but the show event later reports the name
         * native_full.
         */
        Shower() {
            super(AdNetwork.AD_MANAGER);
        }

        /**
         * Seen from Java, loadCoreAd is a suspending function taking a Continuation. Returning
         * Unit.INSTANCE completes it without suspending and without loading anything.
         */
        @Override
        public Object loadCoreAd(CoroutineScope scope, Context context, IKAdUnitDto adUnit, String screen, String adsLabel,
                int adUnitFrom, IKSdkViewSize size, boolean autoHideBanner, AdLoadListener listener, Continuation<? super Unit> c) {
            return Unit.INSTANCE;
        }

        /**
         * Left empty, since the tests use only loadAndShowNativeAd.
         */
        @Override
        public void show(CoroutineScope scope, Activity activity, String screen, String scriptName, AdShowEventListener listener) {
        }
    }

    /**
     * Records a show with its network and screen, and a failure with its code, so assertions pin
     * both.
     */
    static final class Events extends AdEventListener2 {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdShowed(String adNetwork, String screen, String scriptName, int showPriority, String adUUID) {
            events.add("showed " + adNetwork + " " + screen);
        }

        @Override
        public void onAdShowFailed(String adNetwork, String screen, String scriptName, IKAdError error) {
            events.add("failed " + error.getCode());
        }
    }

    /**
     * Records the ad object itself, so the test can compare it with the very instance it passed
     * in; failures are recorded as their int code.
     */
    static final class Shows implements AdShowListener {
        final List<Object> events = new ArrayList<>();

        @Override public void onAdShowed(IKSdkBaseLoadedAd ad) { events.add(ad); }
        @Override public void onAdShowFail(IKAdError error) { events.add(error.getCode()); }
        @Override public void onAdClick() { events.add("click"); }
    }

    private IkmWidgetAdView adView;
    private IkmWidgetAdLayout adLayout;

    /**
     * Builds a fresh activity per test and inflates the native layout with no parent, leaving the
     * shower free to place it. The two setters tell the layout which views receive the headline
     * and the call to action.
     */
    private void screen() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        adView = activity.findViewById(R.id.ad_view);
        adLayout = (IkmWidgetAdLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_content, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
    }

    @Test
    public void loadedNativeAdIsBoundIntoTheAppLayoutInTheWidget() {
        screen();
        // The headline and call-to-action texts of this ad are read back later to check what was
        // bound.
        PlaceholderNativeAd nativeAd = new PlaceholderNativeAd(adView.getContext(), new AdListener() { });
        IKSdkBaseLoadedAd<PlaceholderNativeAd> loaded = new IKSdkBaseLoadedAd<>("unit-1", nativeAd, 2, 1);
        Events events = new Events();
        Shows shows = new Shows();

        // The call runs in the widget's UI scope, and the AdObject carries the ad already loaded
        // under the label "native".
        new Shower().loadAndShowNativeAd(adView.getUiScope(), "viewlistscr_scroll", adView, adLayout,
                new AdObject(loaded, null, "native"), events, shows);
        // Idling runs the work the shower posted, so results are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(loaded), shows.events);
        // Exactly one show event is expected, for the screen name passed in.
        assertEquals(List.of("showed native_full viewlistscr_scroll"), events.events);
        assertEquals(1, adView.getAdViewLayout().getChildCount());
        NativeAdView shown = (NativeAdView) adView.getAdViewLayout().getChildAt(0);
        // The NativeAdView uses the app layout's own title view as its headline view, not a copy.
        assertSame(adLayout.getTitleView(), shown.getHeadlineView());
        assertEquals(nativeAd.getHeadline(), ((TextView) adLayout.getTitleView()).getText().toString());
        assertEquals(nativeAd.getCallToAction(), ((TextView) adLayout.getCallToActionView()).getText().toString());
        // The app layout sits inside the NativeAdView either directly or one container below it.
        assertTrue(adLayout.getParent() == shown || adLayout.getParent().getParent() == shown);
    }

    @Test
    public void savedObjectWithoutAdFailsAndLaunchesNothing() {
        screen();
        Events events = new Events();
        Shows shows = new Shows();

        // An AdObject without an ad reaches the show path with nothing to bind.
        new Shower().loadAndShowNativeAd(adView.getUiScope(), "viewlistscr_scroll", adView, adLayout,
                new AdObject(null, null, "native"), events, shows);
        shadowOf(Looper.getMainLooper()).idle();

        int code = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode();
        // The failure reaches both listeners with NOT_VALID_ADS_TO_SHOW, and no view is added to
        // the widget.
        assertEquals(List.of(code), shows.events);
        assertEquals(List.of("failed " + code), events.events);
        assertEquals(0, adView.getAdViewLayout().getChildCount());
    }
}
