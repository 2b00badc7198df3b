package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.banner.AdManager;
import com.google.ik_sdk.banner.BannerController;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SettingActivity;

/**
 * Job "inline banner in an app screen": the settings screen's widget reads its widget config (an
 * inline banner), and the inline controller (banner.AdManager) loads the inline config's Ad Manager
 * unit (Google ads stand-in) and shows it in the widget.
 */
@RunWith(RobolectricTestRunner.class)
public class InlineBannerWidgetAdTest {
    private final MainScreenJobs run = new MainScreenJobs();

    @Before
    public void start() throws Exception {
        run.startServer();
    }

    @After
    public void stop() {
        // The units are loaded and shown in the banner controller's scope: its work ends with the test.
        JobKt.cancelChildren(AdManager.INSTANCE.getScope().getCoroutineContext(), null);
        JobKt.cancelChildren(BannerController.INSTANCE.getScope().getCoroutineContext(), null);
        JobKt.cancelChildren(BannerController.INSTANCE.findAdManagerLoader().loaderScope.getCoroutineContext(), null);
        run.stop();
        AdManager.INSTANCE.setAdConfig(null);
        BannerController.INSTANCE.findAdManagerLoader().adList.clear();
    }

    @Test
    public void settingsScreenShowsTheInlineBannerOfItsWidgetConfig() throws Exception {
        MainActivity main = run.mainScreen();
        IKSdkProdWidgetDto widgets = new IKSdkProdWidgetDto(0, "widget", Arrays.asList(
                new IKSdkProdWidgetDetailDto("settingscr_bottom", "banner_inline", true, false, null, null)));
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(widgets, ConfigRepository.getInstance(), null));
        IKSdkBannerInlineDto inline = new IKSdkBannerInlineDto(1);
        inline.setAdapters(new ArrayList<>(Arrays.asList(new IKAdapterDto(AdNetwork.AD_MANAGER.getValue(), "inapp", true,
                false, 1, null, new ArrayList<>(Arrays.asList(new IKAdUnitDto("/inline/settings", 1, 1, "inapp"))), null))));
        AdManager.INSTANCE.setAdConfig(inline);

        SettingActivity settings = run.press(main.binding.menuItems.navItem9, MainActivity.class, SettingActivity.class);

        MainScreenJobs.waitFor("the inline banner shown in the settings screen's widget",
                () -> settings.binding.adView.E() && settings.binding.adView.getAdViewLayout().getChildCount() == 1);
        assertTrue(settings.binding.adView.getAdViewLayout().getChildAt(0) instanceof AdManagerAdView);
        assertEquals("/inline/settings", ((AdManagerAdView) settings.binding.adView.getAdViewLayout().getChildAt(0)).getAdUnitId());
        assertEquals(View.VISIBLE, settings.binding.adView.getVisibility());
    }
}
