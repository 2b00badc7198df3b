/*
 * Opens IkmASideC with a message map and checks both what it shows and where it leads. The test
 * sets NotificationIcons.resumeActivityClass to the test's own Target and gives the app an icon
 * before building the screen. It then waits for the call-to-action text, checks the texts, and
 * clicks to confirm Target is started and the screen finishes.
 */
package com.dortalor.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dortalor.android.sdk.R;
import com.google.ik_sdk.ads4.NotificationIcons;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The side screen shows the message of its "ikn_mby" map and its call to action opens the resume activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IkmASideCTest {

    /**
     * An empty activity, used only as the class that the click must start.
     */
    public static class Target extends Activity {}

    @After
    public void reset() {
        // resumeActivityClass is static, so it is cleared after each test so that other tests do
        // not see Target.
        NotificationIcons.resumeActivityClass = null;
    }

    @Test
    public void showsTheMessageAndOpensTheResumeActivity() throws Exception {
        NotificationIcons.resumeActivityClass = Target.class;
        // The side screen's picture is the app's own icon, which the host's package manager holds.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), new android.graphics.drawable.ColorDrawable(0xFF3366CC));
        HashMap<String, String> message = new HashMap<>();
        message.put("ikn_title", "New wallpapers");
        message.put("ikn_des", "Fresh picks for today");
        // The map is passed as a Serializable extra under the "ikn_mby" key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IkmASideC.class).putExtra("ikn_mby", message);
        IkmASideC screen = Robolectric.buildActivity(IkmASideC.class, intent).setup().get();

        TextView title = screen.findViewById(R.id.R);
        TextView cta = screen.findViewById(R.id.T);
        // The call-to-action text arrives asynchronously, so the loop idles the main looper for up
        // to 200 rounds of 10 ms until it reads "Open".
        for (int i = 0; i < 200 && !"Open".contentEquals(cta.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("New wallpapers", title.getText().toString());
        assertEquals("Fresh picks for today", ((TextView) screen.findViewById(R.id.N)).getText().toString());
        assertEquals("Open", cta.getText().toString());

        cta.performClick();
        // getNextStartedActivity returns the intent that the click started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Target.class.getName(), opened.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
