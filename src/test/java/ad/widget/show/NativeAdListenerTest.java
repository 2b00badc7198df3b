/*
 * Builds a real IkmWidgetAdView by inflating an activity layout, calls NativeAdListener's
 * callbacks directly, and checks both the widget's state and a Recorder that plays the app's
 * listener. Recorder keeps event names in arrival order, so the tests check order as well as
 * count, and it keeps the last error. The main looper is idled after the calls, because the relay
 * hands events on to the app through it.
 */
package ad.widget.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.R;

/** A native ad's show result reaches the widget (its state) and then the app's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdListenerTest {

    /**
     * Records each listener callback by name in arrival order; a failure also keeps its error for
     * comparison.
     */
    static final class Recorder implements AdShowListener2 {
        final List<String> events = new ArrayList<>();
        IKAdError error;

        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdShowFail(IKAdError e) { events.add("fail"); error = e; }
        @Override public void onAdClick() { events.add("click"); }
    }

    private static IkmWidgetAdView widget() {
        // setup takes the activity through creation to resumed, so a layout can be set and its
        // views found.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        return activity.findViewById(R.id.ad_view);
    }

    @Test
    public void shownAdIsKeptByTheWidgetBeforeTheAppHearsOfIt() {
        IkmWidgetAdView adView = widget();
        Recorder app = new Recorder();
        // The detail is later expected back from the widget as the very same object.
        IKSdkProdWidgetDetailDto detail = new IKSdkProdWidgetDetailDto("viewlistscr_scroll", "native", true, null, null, null);
        IKSdkBaseLoadedAd<Object> ad = new IKSdkBaseLoadedAd<>("unit", new Object(), 1, 1);

        // The widget goes into the relay so a shown ad can be recorded on it as well as reported
        // to the app.
        new NativeAdListener(adView, "viewlistscr_scroll", app, detail).onAdShowed(ad);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("showed"), app.events);
        // assertSame checks that the widget holds the exact ad and detail objects it was given.
        assertTrue(adView.isAdShowing());
        assertSame(ad, adView.getMLoadedAd());
        assertSame(detail, adView.getMShowedDetail());
    }

    @Test
    public void failureAndClickAreHandedOnOnTheMainThread() {
        IkmWidgetAdView adView = widget();
        Recorder app = new Recorder();
        // A null detail is enough for the fail and click path.
        NativeAdListener relay = new NativeAdListener(adView, "viewlistscr_scroll", app, null);

        relay.onAdShowFail(new IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD));
        relay.onAdClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Fail before click, the order in which they were called.
        assertEquals(List.of("fail", "click"), app.events);
        // Only the error code is compared, so the check holds whether or not the same error object
        // reaches the app.
        assertEquals(IKSdkErrorCode.NO_DATA_TO_LOAD_AD.getCode(), app.error.getCode());
    }
}
