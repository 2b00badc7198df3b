package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.google.ik_sdk.banner.BannerCollapseManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.JobKt;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SettingActivity;

/**
 * Job "collapsible banner in an app screen": the settings screen's widget reads its widget config
 * (a collapsible banner), and BannerCollapseManager loads the collapsible config's Ad Manager unit
 * (Google ads stand-in) through the collapsible loader and shows it in the widget.
 */
@RunWith(RobolectricTestRunner.class)
public class CollapseBannerWidgetAdTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @After
    public void stop() {
        JobKt.cancelChildren(BannerCollapseManager.INSTANCE.getScope().getCoroutineContext(), null);
        JobKt.cancelChildren(BannerCollapseManager.INSTANCE.getAdManagerAdapter().loaderScope.getCoroutineContext(), null);
        BannerCollapseManager.INSTANCE.setCollapseDto(null);
    }

    @Test
    public void settingsScreenShowsTheCollapsibleBannerOfItsWidgetConfig() throws Exception {
        MainActivity main = run.mainScreen();
        SettingsBannerScreen.widgetConfig("banner_collapse", false);
        IKSdkBannerCollapseDto collapse = new IKSdkBannerCollapseDto(1);
        collapse.setAdapters(SettingsBannerScreen.adManagerUnit("/collapse/settings"));
        BannerCollapseManager.INSTANCE.setCollapseDto(collapse);

        SettingActivity settings = SettingsBannerScreen.openUntilBannerShown(run, main,
                "the collapsible banner shown in the settings screen's widget");
        assertEquals("/collapse/settings", SettingsBannerScreen.shownUnitId(settings));
        assertEquals(View.VISIBLE, settings.binding.adView.getVisibility());
    }
}
