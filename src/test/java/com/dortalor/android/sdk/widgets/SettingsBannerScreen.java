package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertTrue;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SettingActivity;

/** The settings screen's banner widget, as the banner widget tests set it up and open it. */
final class SettingsBannerScreen {
    private SettingsBannerScreen() {
    }

    /** An Ad Manager adapter with the one unit [unitId]. */
    static IKAdapterDto adManagerAdapter(String unitId) {
        return new IKAdapterDto(AdNetwork.AD_MANAGER.getValue(), "inapp", true, false, 1, null,
                new ArrayList<>(Arrays.asList(new IKAdUnitDto(unitId, 1, 1, "inapp"))), null);
    }

    static ArrayList<IKAdapterDto> adManagerUnit(String unitId) {
        return new ArrayList<>(Arrays.asList(adManagerAdapter(unitId)));
    }

    /** Stores the settings screen's widget config: its widget shows the [format] ad, with or without a backup. */
    static void widgetConfig(String format, boolean backup) throws Exception {
        widgetConfig(format, backup, null);
    }

    /** As above, the widget's ad of [size] (null: the network's default). */
    static void widgetConfig(String format, boolean backup, IKAdSizeDto size) throws Exception {
        IKSdkProdWidgetDto widgets = new IKSdkProdWidgetDto(0, "widget", Arrays.asList(
                new IKSdkProdWidgetDetailDto("settingscr_bottom", format, true, backup, size, null)));
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(widgets, ConfigRepository.getInstance(), null));
    }

    /** Opens the settings screen from the drawer and waits until its widget shows a banner. */
    static SettingActivity openUntilBannerShown(MainScreenJobs run, MainActivity main, String what) throws Exception {
        SettingActivity settings = run.press(main.binding.menuItems.navItem9, MainActivity.class, SettingActivity.class);
        MainScreenJobs.waitFor(what,
                () -> settings.binding.adView.E() && settings.binding.adView.getAdViewLayout().getChildCount() == 1);
        return settings;
    }

    /** The unit id of the Ad Manager banner the widget shows. */
    static String shownUnitId(SettingActivity settings) {
        assertTrue(settings.binding.adView.getAdViewLayout().getChildAt(0) instanceof AdManagerAdView);
        return ((AdManagerAdView) settings.binding.adView.getAdViewLayout().getChildAt(0)).getAdUnitId();
    }
}
