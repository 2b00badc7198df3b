package com.google.ik_sdk.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdShowListener2;
import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;
import com.google.ik_sdk.nativead.AdLoaderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import livewallpaper.wallpapers.animewallpaper.R;

/**
 * A screen whose native config lists AdMob: the widget's K call loads the ad through the AdMob
 * native loader (GMA stand-in) and binds it into the app's native layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobNativeWidgetTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        AdLoaderManager.INSTANCE.setAdConfig(null);
        AdLoaderManager.INSTANCE.adMobLoader().adList.clear();
    }

    @After
    public void tearDown() {
        AdLoaderManager.INSTANCE.setAdConfig(null);
        AdLoaderManager.INSTANCE.adMobLoader().adList.clear();
    }

    @Test
    public void admobNativeAdIsLoadedAndBoundIntoTheAppLayout() throws Exception {
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(new IKSdkProdWidgetDto(0, "widget",
                Arrays.asList(new IKSdkProdWidgetDetailDto("languagescr2_bottom", "native", true, false, null, null))),
                ConfigRepository.getInstance(), null));
        IKSdkNativeDto config = new IKSdkNativeDto(1);
        config.setAdapters(new ArrayList<>(Arrays.asList(new IKAdapterDto(AdNetwork.AD_MOB.getValue(), "inapp", true,
                false, 1, null, new ArrayList<>(Arrays.asList(new IKAdUnitDto("ca-app-pub-0/native", 1, 1, "inapp"))), null))));
        AdLoaderManager.INSTANCE.setAdConfig(config);
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        IkmWidgetAdView adView = activity.findViewById(R.id.ad_view);
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_ad_content, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));

        adView.K(R.layout.native_ad_loading, adLayout, "languagescr2_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                events.add("fail:" + error.getCode());
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        });
        for (int i = 0; i < 400 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("showed"), events);
        NativeAdView shown = (NativeAdView) adView.getAdViewLayout().getChildAt(0);
        assertTrue(adLayout.getParent() == shown);
        assertEquals("Ad", ((TextView) adLayout.getTitleView()).getText().toString());
        assertEquals("Open", ((TextView) adLayout.getCallToActionView()).getText().toString());
        assertEquals(AdNetwork.AD_MOB.getValue(), adView.getMLoadedAd().getAdNetwork());
    }
}
