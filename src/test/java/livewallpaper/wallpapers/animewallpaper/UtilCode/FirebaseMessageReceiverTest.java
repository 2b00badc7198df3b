/*
 * Feeds one incoming push message to the app's messaging service on a background thread, then
 * checks the notification that was posted. The message carries a title and a body, and the check
 * covers the title and the activity its tap opens.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;

/**
 * A push message reaching the app's messaging service (the manifest's FirebaseMessageReceiver)
 * becomes a notification whose tap opens the app at SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {

    @After
    public void forgetTheSdkStart() {
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void pushMessage_postsANotificationThatOpensTheSplash() throws Exception {
        // setupService creates the service, so handleIntent can be called on it directly.
        FirebaseMessageReceiver service = Robolectric.setupService(FirebaseMessageReceiver.class);
        // The message is built as the incoming-message intent the messaging library handles, with
        // the notification title and body in its "gcm.notification.*" extras.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "New wallpapers")
                .putExtra("gcm.notification.body", "Fresh anime wallpapers are in")
                .putExtra("from", "/topics/ikn_sdk_topic");

        // The messaging service handles messages on its worker thread.
        Thread worker = new Thread(() -> service.handleIntent(message));
        // While the worker runs, the loop drains the main looper every 5 ms. Any work it posts to
        // the main thread therefore runs, instead of waiting until the loop ends. The idle after
        // the loop catches posts made just before the worker finished.
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // 899896 is the notification id the test expects the posted notification under.
        Notification notification = shadowOf(manager).getNotification(899896);
        assertNotNull(notification);
        assertEquals("New wallpapers", shadowOf(notification).getContentTitle());
        // The tap target is read from the saved intent behind the notification's content
        // PendingIntent.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
