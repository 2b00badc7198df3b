/*
 * Runs the first-run start from the launcher intent to the language screen, taps the second
 * language row and Next. It then checks that the picked code is stored under "language" and that
 * the intro screen opens with the expected NextactivityKey. The @After step closes the opened
 * screens, clears the remote config property and resets the SDK state, so later test classes start
 * clean.
 */
package livewallpaper.wallpapers.animewallpaper.StartScreenCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.widget.show.LanguageAdapter;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.AppStart;

/** Job "choose the app language": first run, the splash opens the language screen; a row and Next. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    @After
    public void clearConfig() {
        AppStart.closeScreens();
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void pickedLanguageIsKeptAndTheOnboardingGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On a first run, the launcher intent resolves to LanguageActivity.
        Intent languageScreen = AppStart.fromLauncher(app);
        assertEquals(LanguageActivity.class.getName(), languageScreen.getComponent().getClassName());
        LanguageActivity activity = AppStart.open(LanguageActivity.class, languageScreen);

        // The user taps the second row, then Next.
        String code = activity.visibleLanguages.get(1).getCode();
        // The holder at position 1 matches visibleLanguages index 1, whose code the test saved.
        LanguageAdapter.LanguageHolder row = (LanguageAdapter.LanguageHolder)
                activity.binding.recyclerView.findViewHolderForAdapterPosition(1);
        row.binding.layoutLanguage.performClick();
        // textView is the Next button. The main-looper idle after it runs the posted work that
        // stores the choice and starts the next screen.
        activity.binding.textView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(code, SharedPreferenceManager.getString(app, "language"));
        Intent next = AppStart.nextStarted(app, LanguageActivity.class);
        assertNotNull("the onboarding went on", next);
        assertEquals(ActivityIntro.class.getName(), next.getComponent().getClassName());
        // The intro must be told which screen comes next, through the "NextactivityKey" extra.
        assertEquals("ThreeActivityOpen", next.getStringExtra("NextactivityKey"));
    }
}
