/*
 * Drives the first-run onboarding through real activities under Robolectric, from the intro slides
 * to the main screen. Each step opens the next screen from the intent the previous screen started,
 * so the screens run in the order the app chains them. A route that goes wrong fails at the step
 * where it turns. The shared MainScreenJobs helper is started inside the test and stopped after
 * it.
 */
package livewallpaper.wallpapers.animewallpaper.StartScreenCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MyApplication;

/**
 * Jobs "intro slides", "permission onboarding" and "pick interest categories": the first run's
 * flow after the language screen (LanguageChoiceTest ends where this starts): three slides with
 * Next, the permission switch (the user grants the system's request), then a category picked on
 * the interests screen, which is kept as a tab of the main screen the flow ends at.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {
    private final MainScreenJobs jobs = new MainScreenJobs();

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void slidesPermissionAndInterestsLeadToTheMainScreen() throws Exception {
        jobs.startServer();
        Application app = RuntimeEnvironment.getApplication();
        AppStart.fromLauncher(app);
        // The intro screen is opened with the extra "NextactivityKey" set to "ThreeActivityOpen".
        // The assertion after the slides depends on that extra leading on to PermissionActivity.
        ActivityIntro intro = AppStart.open(ActivityIntro.class,
                new Intent(app, ActivityIntro.class).putExtra("NextactivityKey", "ThreeActivityOpen"));
        // Three clicks walk the three slides. After each one, 300 ms of main-looper time lets any
        // delayed step the click posted run before the next click. After the third click the intro
        // screen starts the next activity.
        for (int slide = 0; slide < 3; slide++) {
            intro.binding.titleText.performClick();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        // Reads the intent the intro screen started and checks its target before opening it.
        Intent next = AppStart.nextStarted(app, ActivityIntro.class);
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        PermissionActivity permission = AppStart.open(PermissionActivity.class, next);
        // The permissions are granted on the shadow before the switch is clicked, so the check the
        // click triggers finds them already granted. The switch then stays checked and the flow
        // moves on.
        shadowOf(app).grantPermissions(MyApplication.getRequiredPermissions());
        permission.binding.switchBtn.performClick();
        assertTrue(permission.binding.switchBtn.isChecked());
        next = AppStart.nextStarted(app, PermissionActivity.class);
        assertEquals(ActivityOnBoardingCategory.class.getName(), next.getComponent().getClassName());

        ActivityOnBoardingCategory interests = AppStart.open(ActivityOnBoardingCategory.class, next);
        // The category list fills after the screen opens. waitFor polls until the adapter holds
        // more than one item, so position 1 exists and its holder can be found for the click
        // below.
        MainScreenJobs.waitFor("the stand-in's categories listed", () -> interests.adapter.getItemCount() > 1);
        ((ActivityOnBoardingCategory.CategoryPickAdapter.PickHolder) interests.binding.recyclerView
                .findViewHolderForAdapterPosition(1)).itemBinding.card.performClick();
        // The name is read from the same list position that was clicked, so the stored tab list is
        // checked for the category that was actually picked.
        String picked = interests.categories.get(1).getCategory_name();
        // The textFive view is the continue action that leaves the interests screen.
        interests.binding.textFive.performClick();

        next = AppStart.nextStarted(app, ActivityOnBoardingCategory.class);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tab list is kept as a string. Looking for the name wrapped in double quotes matches
        // a whole quoted entry rather than part of a longer category name.
        assertTrue(SharedPreferenceManager.getString(app, SharedPreferenceManager.KEY_CATEGORY_TAB_LIST)
                .contains("\"" + picked + "\""));
    }
}
