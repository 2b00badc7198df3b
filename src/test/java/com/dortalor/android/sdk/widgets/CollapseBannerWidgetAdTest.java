/*
 * Runs the app from its main screen with a Remote Config whose only widget entry makes the
 * settings screen's bottom widget a collapsible banner. It then opens the settings screen and
 * checks that the widget shows a banner carrying the unit from the collapsible config. The
 * MainScreenJobs rule starts the app and drives its screens. The SettingsBannerScreen helpers
 * build the config JSON, wait for the stored configs and the shown banner, and read the banner's
 * unit id.
 */
package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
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
 * Job "collapsible banner in an app screen": with Remote Config values whose widget config makes
 * the settings screen's widget a collapsible banner, the app's start stores them and the
 * collapsible config (sdk_data_bn_cl) in the SDK database; the widget reads its widget config, and
 * BannerCollapseManager loads the collapsible config's Ad Manager unit (Google ads stand-in)
 * through the collapsible loader and shows it in the widget.
 */
@RunWith(RobolectricTestRunner.class)
public class CollapseBannerWidgetAdTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @After
    public void stop() {
        // Only the scopes' child jobs are cancelled, so the single collapse manager and its loader
        // keep usable scopes for the next test in the same process.
        JobKt.cancelChildren(BannerCollapseManager.INSTANCE.getScope().getCoroutineContext(), null);
        JobKt.cancelChildren(BannerCollapseManager.INSTANCE.getAdManagerAdapter().loaderScope.getCoroutineContext(), null);
        BannerCollapseManager.INSTANCE.setCollapseDto(null);
    }

    @Test
    public void settingsScreenShowsTheCollapsibleBannerOfTheRemoteConfig() throws Exception {
        // The widget entry gets no extra members, so the empty string closes its JSON object right
        // after enable.
        MainActivity main = run.mainScreenWithConfig("{" + SettingsBannerScreen.settingsWidget("banner_collapse", "") + "}");

        SettingActivity settings = SettingsBannerScreen.openUntilBannerShown(run, main, IKSdkDbDAO::getSDKBannerCollapse,
                "the collapsible banner shown in the settings screen's widget");
        // The unit of the app's Remote Config values (sdk_data_bn_cl).
        assertEquals("/standin/banner_collapse", SettingsBannerScreen.shownUnitId(settings));
        assertEquals(View.VISIBLE, settings.binding.adView.getVisibility());
    }
}
