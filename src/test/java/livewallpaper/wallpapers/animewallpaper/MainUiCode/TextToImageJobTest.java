package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ad.widget.show.PreferenceHelper;
import ad.widget.show.StyleAdapter;
import ad.widget.show.TextToImageFragment;
import org.robolectric.shadows.ShadowToast;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MyApplication;

/**
 * Job "AI text-to-image", its rules: on the main screen's AI tab (DynamicTab id 2) the style list
 * shows the server's styles and a tap picks one, a blank prompt is refused and Generate needs a
 * watched rewarded ad; the generating screen serves no emulator.
 * (The generation itself can't run here: the device checks read this host as an emulator.)
 */
@RunWith(RobolectricTestRunner.class)
public class TextToImageJobTest {
    static final String TABS = "[{\"id\": \"2\", \"Name\": \"AI\", \"isdefault\": true},"
            + " {\"id\": \"3\", \"Name\": \"Trending\", \"isdefault\": true}]";
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @After
    public void stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        System.clearProperty("gma.standin.noFill");
    }

    private static TextToImageFragment aiTab(MainActivity main) throws InterruptedException {
        TextToImageFragment[] tab = new TextToImageFragment[1];
        MainScreenJobs.waitFor("the AI tab shown", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TextToImageFragment && ((TextToImageFragment) f).binding != null) {
                    tab[0] = (TextToImageFragment) f;
                }
            }
            return tab[0] != null && tab[0].binding.btnTextToImageFrag.hasOnClickListeners();
        });
        return tab[0];
    }

    @Test
    public void aStyleIsPicked_andWithoutAWatchedAdThereIsNoGeneration() throws Exception {
        // A user without the subscription: the rewarded ad must be watched; the Google Mobile Ads
        // stand-in has no ad to fill it (its no-fill setting), so the tab tells the user and opens
        // nothing.
        System.setProperty("gma.standin.noFill", "true");
        MainActivity main = run.mainScreenWithTabs(TABS);
        TextToImageFragment tab = aiTab(main);
        // The style list shows the stand-in's styles; the user scrolls to the third and taps it.
        RecyclerView styles = tab.binding.rvGenerateTextToImage1;
        MainScreenJobs.waitFor("the style list shown", () -> styles.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Anime", ((StyleAdapter.ViewHolder) styles.findViewHolderForAdapterPosition(0)).binding.label.getText().toString());
        styles.scrollToPosition(2);
        MainScreenJobs.waitFor("the third style shown", () -> styles.findViewHolderForAdapterPosition(2) != null);
        StyleAdapter.ViewHolder watercolor = (StyleAdapter.ViewHolder) styles.findViewHolderForAdapterPosition(2);
        assertEquals("Watercolor", watercolor.binding.label.getText().toString());
        assertTrue(watercolor.itemView.performClick());
        assertEquals("3", TextToImageFragment.selectedDatum.getId());
        assertEquals("3", PreferenceHelper.getString(run.app, "style"));
        tab.binding.etTextToImageFrag.setText("a red fox in the snow");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(ad.widget.show.InterstitialHelper.COOLDOWN_MS, TimeUnit.MILLISECONDS);
        tab.binding.btnTextToImageFrag.performClick();
        MainScreenJobs.waitFor("the tab asks for the whole ad",
                () -> run.app.getString(livewallpaper.wallpapers.animewallpaper.R.string.A).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(generatingStarted());
    }

    @Test
    public void anEmulatorGetsNoGeneration() throws Exception {
        // "typesofsecurity" is unset ("1"): all four device checks; this host reads as an emulator.
        new File(MyApplication.outputImagePath).delete();
        ActivityText2ImgGenerate generating = generatingScreen("a red fox in the snow");
        assertEquals("Due to security reasons, we do not provide service to invalid users.", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 30; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        assertFalse(new File(MyApplication.outputImagePath).exists());
        assertNull(shadowOf(generating).getNextStartedActivity());
    }

    @Test
    public void blankPromptIsRejectedBeforeAnyAd() throws Exception {
        MainActivity main = run.mainScreenWithTabs(TABS);
        TextToImageFragment tab = aiTab(main);
        tab.binding.etTextToImageFrag.setText("   ");
        tab.binding.btnTextToImageFrag.performClick();
        assertEquals("please enter prompt", ShadowToast.getTextOfLatestToast());
        assertFalse(generatingStarted());
    }

    @Test
    public void aRebuiltViewShowsTheStylesRatiosAndFeedAgain() throws Exception {
        MainActivity main = run.mainScreenWithTabs(TABS);
        TextToImageFragment tab = aiTab(main);
        MainScreenJobs.waitFor("the feed shown", () -> tab.feedAdapter != null);
        // The tab's view is destroyed and built anew while the fragment itself stays.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        aiTab(main);
        assertEquals(2, tab.binding.rvGenerateTextToImage2.getAdapter().getItemCount());
        MainScreenJobs.waitFor("the styles and the feed shown again", () -> tab.binding.rvGenerateTextToImage1.getAdapter() != null
                && tab.binding.rvGenerateTextToImage3.getAdapter() == tab.feedAdapter);
    }

    @Test
    public void aTaskAnsweredAfterTheUserLeft_isNotPolled() throws Exception {
        ActivityText2ImgGenerate generating = generatingScreen("a red fox in the snow");
        PreferenceHelper.putString(run.app, "getId", "none");
        // The token and then the task are requested; the user leaves through the exit dialog
        // before the answers come.
        generating.fetchToken();
        generating.binding.imageView33.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(livewallpaper.wallpapers.animewallpaper.R.id.exit_dialog_confirm).performClick();
        AppStart.closeScreens();
        MainScreenJobs.waitFor("the task answered", () -> !"none".equals(PreferenceHelper.getString(run.app, "getId")));
        assertFalse(generating.handler.hasCallbacks(generating.pollRunnable));
    }

    private boolean generatingStarted() {
        Intent started;
        while ((started = shadowOf(run.app).getNextStartedActivity()) != null) {
            if (ActivityText2ImgGenerate.class.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The generating screen as the AI tab opens it once the ad was watched (prompt stored). */
    private ActivityText2ImgGenerate generatingScreen(String prompt) {
        // The screen's picture strip scrolls on every frame for good: frames run only as the
        // test's clock moves, as on a device, instead of within one idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PreferenceHelper.putString(run.app, "prompt", prompt);
        return AppStart.open(ActivityText2ImgGenerate.class, new Intent(run.app, ActivityText2ImgGenerate.class));
    }
}
