/*
 * Shared steps for the banner widget tests. They build the widget entry of the Remote Config JSON
 * and an Ad Manager adapter with one unit. They also open the settings screen once the SDK has
 * stored its configs, and read the unit id of the banner the widget shows. A test calls them in
 * that order: the JSON goes to the MainScreenJobs rule, then openUntilBannerShown, then
 * shownUnitId on the returned screen.
 */
package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertTrue;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Function;

import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SettingActivity;

/** The settings screen's banner widget, as the banner widget tests configure it and open it. */
final class SettingsBannerScreen {
    private SettingsBannerScreen() {
    }

    /** An Ad Manager adapter with the one unit [unitId]. */
    static IKAdapterDto adManagerAdapter(String unitId) {
        // Enabled with the inapp label, like the adapter the inline test writes as JSON; the one
        // unit carries the same 1, 1 and inapp values as that JSON's adData entry.
        return new IKAdapterDto(AdNetwork.AD_MANAGER.getValue(), "inapp", true, false, 1, null,
                new ArrayList<>(Arrays.asList(new IKAdUnitDto(unitId, 1, 1, "inapp"))), null);
    }

    /**
     * The Remote Config member (prod_data_widget) that makes the settings screen's widget show the
     * [format] ad, with the widget's other settings [more] (members of its JSON object).
     */
    static String settingsWidget(String format, String more) {
        // The more text is spliced in raw after enable, so it must be empty or start with a comma,
        // for example , "enableBackup": true; the result is one member without outer braces, which
        // callers add.
        return "\"prod_data_widget\": {\"label\": \"widget\", \"data\": [{\"screenName\": \"settingscr_bottom\", "
                + "\"adFormat\": \"" + format + "\", \"enable\": true" + more + "}]}";
    }

    /**
     * Once the SDK start has stored the widget config and the format's config ([config] reads its
     * row), opens the settings screen from the drawer and waits until its widget shows a banner.
     */
    static SettingActivity openUntilBannerShown(MainScreenJobs run, MainActivity main,
                                                Function<IKSdkDbDAO, ?> config, String what) throws Exception {
        // Both rows are awaited before the drawer item is pressed, so the screen never opens ahead
        // of the configs its widget reads.
        MainScreenJobs.storedSdkConfig("the widget config", IKSdkDbDAO::getConfigWidget);
        MainScreenJobs.storedSdkConfig("the format's config", config);
        // navItem9 is the drawer item pressed to go from the main screen to the settings screen.
        SettingActivity settings = run.press(main.binding.menuItems.navItem9, MainActivity.class, SettingActivity.class);
        // A banner counts as shown only when the widget's flag is set and its ad layout holds
        // exactly one child, which shownUnitId then reads.
        MainScreenJobs.waitFor(what,
                () -> settings.binding.adView.isAdShowing() && settings.binding.adView.getAdViewLayout().getChildCount() == 1);
        return settings;
    }

    /** The unit id of the Ad Manager banner the widget shows. */
    static String shownUnitId(SettingActivity settings) {
        assertTrue(settings.binding.adView.getAdViewLayout().getChildAt(0) instanceof AdManagerAdView);
        return ((AdManagerAdView) settings.binding.adView.getAdViewLayout().getChildAt(0)).getAdUnitId();
    }
}
