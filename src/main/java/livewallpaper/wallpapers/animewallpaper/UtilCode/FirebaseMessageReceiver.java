/*
 * Connects Firebase push messages to the messaging base class. The overrides only call super, and
 * notificationActivity() names SplashActivity as the screen that notifications open.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.dortalor.android.sdk.core.fcm.BaseIkFirebaseMessagingService;

import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;

public class FirebaseMessageReceiver extends BaseIkFirebaseMessagingService {
    @Override
    public void handleMessageIntent(Intent notificationIntent) {

        super.handleMessageIntent(notificationIntent);
    }

    @Override
    public Class notificationActivity() {
        return SplashActivity.class;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
