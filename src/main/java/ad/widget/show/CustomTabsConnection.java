package ad.widget.show;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Service connection that hands the connected Custom Tabs service to subclasses.
 */
public abstract class CustomTabsConnection implements ServiceConnection {

    /**
     * Must be set through setApplicationContext before the service connects; every session created
     * here receives it.
     */
    @Nullable
    private Context mApplicationContext;

    /**
     * Get the application context.
     */
    @Nullable
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * Called when the Custom Tabs service is connected.
     *
     * @param componentName the connected service.
     * @param customTabsSession a session for communicating with connected service.
     */
    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsSession customTabsSession);

    /**
     * Final, so subclasses always get a ready session through onCustomTabsServiceConnected rather
     * than the raw binder.
     */
    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        // Throws IllegalStateException if setApplicationContext was never called.
        if (mApplicationContext == null) {
            throw new IllegalStateException(
                    "Custom Tabs Service connected before an application"
                            + "context has been provided.");
        }
        CustomTabsSession session = new CustomTabsSession(TabsService.Stub.asInterface(iBinder), componentName, mApplicationContext) {
        };
        onCustomTabsServiceConnected(componentName, session);
    }

    /**
     * Specifies the application context the {@link CustomTabsSession} implementation
     * should hold.
     */
    public void setApplicationContext(@NonNull Context applicationContext) {
        mApplicationContext = applicationContext;
    }

}
