package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ad.widget.show.ChargingAnimAdapter;
import ad.widget.show.ChargingFragment;
import ad.widget.show.PreferenceHelper;
import livewallpaper.wallpapers.animewallpaper.UtilCode.AnimationService;

/**
 * Job "charging animation pick": the main screen's Charging tab lists the stand-in's animations; one
 * tapped, Apply downloads its clip, stores its path and starts the charging animation service.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingAnimationJobTest {
    private final MainScreenJobs run = new MainScreenJobs();

    @Before
    public void start() throws Exception {
        run.startServer();
    }

    @After
    public void stop() {
        run.stop();
    }

    private ShowCAnimationActivity previewOfFirstAnimation() throws Exception {
        MainActivity main = run.mainScreen();
        main.binding.viewPagerItems.setCurrentItem(5, false);
        ChargingFragment[] tab = new ChargingFragment[1];
        MainScreenJobs.waitFor("the charging tab lists animations", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChargingFragment) {
                    tab[0] = (ChargingFragment) f;
                }
            }
            if (tab[0] == null || tab[0].binding == null) return false;
            RecyclerView list = tab[0].binding.recyclerView;
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) instanceof ChargingAnimAdapter.ItemHolder;
        });
        ChargingAnimAdapter.ItemHolder first = (ChargingAnimAdapter.ItemHolder) tab[0].binding.recyclerView.findViewHolderForAdapterPosition(0);
        return run.press(first.binding.badge, MainActivity.class, ShowCAnimationActivity.class);
    }

    @Test
    public void applyDownloadsTheClipStoresItAndStartsTheService() throws Exception {
        ShowCAnimationActivity preview = previewOfFirstAnimation();
        preview.binding.textView2.performClick();
        MainScreenJobs.waitFor("the clip stored as the charging animation",
                () -> new File(PreferenceHelper.getString(run.app, "download_path")).isFile());

        File clip = new File(PreferenceHelper.getString(run.app, "download_path"));
        assertTrue(clip.isFile());
        assertTrue(clip.length() > 0);
        Intent service;
        do {
            service = shadowOf(run.app).getNextStartedService();
        } while (service != null && !AnimationService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull("the charging animation service started", service);
    }
}
