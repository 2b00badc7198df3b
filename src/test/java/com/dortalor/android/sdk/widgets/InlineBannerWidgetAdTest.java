/*
 * Runs the app with a Remote Config that makes the settings screen's widget an inline banner or an
 * MREC, and checks which Ad Manager unit the widget ends up showing. The first test follows the
 * stored inline and MREC configs through to a shown banner of the requested 300 by 250 size. The
 * second gives the inline config a unit with a blank id and puts a backup adapter in the registry,
 * expecting the backup unit to be shown instead. The MainScreenJobs rule and the
 * SettingsBannerScreen helpers start the app, open the screen and wait for the banner.
 */
package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.google.ik_sdk.ads3.AdRegistry;
import com.google.ik_sdk.banner.AdManager;
import com.google.ik_sdk.banner.BannerController;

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
 * Job "inline banner in an app screen": with Remote Config values whose widget config makes the
 * settings screen's widget an inline banner, the app's start stores them and the inline and MREC
 * configs (sdk_data_banner_inline, sdk_data_mrec) in the SDK database; the widget reads its widget
 * config, and the inline controller (banner.AdManager) loads the inline config's Ad Manager unit
 * (Google ads stand-in) and shows it in the widget. Then the rule of the inline backup unit.
 */
@RunWith(RobolectricTestRunner.class)
public class InlineBannerWidgetAdTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @After
    public void stop() {
        // The units are loaded and shown in the banner controller's scope: its work ends with the test.
        JobKt.cancelChildren(AdManager.INSTANCE.getScope().getCoroutineContext(), null);
        // The controller and its Ad Manager loader each own a scope, so all three scopes are
        // cancelled and no load started here runs on into the next test.
        JobKt.cancelChildren(BannerController.INSTANCE.getScope().getCoroutineContext(), null);
        JobKt.cancelChildren(BannerController.INSTANCE.findAdManagerLoader().loaderScope.getCoroutineContext(), null);
        // These managers are single instances that keep their config, the registry's backup and
        // the loaders' ad lists between tests. All of it is reset here so nothing loaded in one
        // test can reach the next.
        AdManager.INSTANCE.setAdConfig(null);
        AdRegistry.backupAd = null;
        BannerController.INSTANCE.findAdManagerLoader().adList.clear();
        AdManager.INSTANCE.findAdManagerLoader().adList.clear();
    }

    @Test
    public void settingsScreenShowsTheInlineBannerOfTheRemoteConfig() throws Exception {
        // The extra members ask for a manual 300 by 250 size, which the last assertion reads back
        // from the shown AdManagerAdView.
        MainActivity main = run.mainScreenWithConfig("{" + SettingsBannerScreen.settingsWidget("banner_inline",
                ", \"adSize\": {\"adType\": \"manual\", \"width\": 300, \"height\": 250}") + "}");

        // The MREC config of the app's Remote Config values is stored beside the inline one.
        assertEquals("/standin/mrec", MainScreenJobs.storedSdkConfig("the MREC config", IKSdkDbDAO::getSDKMREC)
                .getAdapters().get(0).getAdData().get(0).getAdUnitId());
        // Waits for the inline config row, then opens the settings screen and polls until the
        // widget shows exactly one banner.
        SettingActivity settings = SettingsBannerScreen.openUntilBannerShown(run, main, IKSdkDbDAO::getSDKBannerInline,
                "the inline banner shown in the settings screen's widget");
        // The unit of the app's Remote Config values (sdk_data_banner_inline).
        assertEquals("/standin/banner_inline", SettingsBannerScreen.shownUnitId(settings));
        assertEquals(View.VISIBLE, settings.binding.adView.getVisibility());
        // The inline banner's size is the one its widget config asks for.
        assertEquals(new AdSize(300, 250), ((AdManagerAdView) settings.binding.adView.getAdViewLayout().getChildAt(0)).getAdSize());
    }

    @Test
    public void theInlineBackupUnitStandsInWhenTheInlineUnitsFail() throws Exception {
        // The settings widget is an MREC with a backup; the inline config's only unit has no id,
        // so its load fails.
        MainActivity main = run.mainScreenWithConfig("{" + SettingsBannerScreen.settingsWidget("mrec", ", \"enableBackup\": true")
                + ", \"sdk_data_banner_inline\": {\"adapters\": [{\"adNetwork\": \"admanager\", \"label\": \"inapp\", "
                + "\"enable\": true, \"showPriority\": 1, \"adData\": [{\"adUnitId\": \" \", \"adPriority\": 1, "
                + "\"cacheSize\": 1, \"label\": \"inapp\"}]}]}}");
        // The backup is placed in the registry before the settings screen opens, so it is there
        // when the inline units fail; only its inline banner slot is set.
        IKSdkBackupAdDto backup = new IKSdkBackupAdDto();
        backup.setBannerInline(SettingsBannerScreen.adManagerAdapter("/inline/backup"));
        AdRegistry.backupAd = backup;

        // Waits on the inline config row, the one whose blank unit fails, rather than on the MREC
        // row.
        SettingActivity settings = SettingsBannerScreen.openUntilBannerShown(run, main, IKSdkDbDAO::getSDKBannerInline,
                "the inline backup banner shown in the settings screen's widget");
        assertEquals("/inline/backup", SettingsBannerScreen.shownUnitId(settings));
        // The backup that showed reports no failure after its show.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.binding.adView.isAdShowing());
        assertFalse(settings.binding.adView.getLoadFailId());
    }
}
