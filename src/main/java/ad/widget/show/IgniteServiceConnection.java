/*
 * Describes a bound-service connection that is also a ServiceLink. It exposes
 * connect/disconnect/destroy, state checks (installed, bound, connected, ready, enabled), identity
 * setters, status listeners and the bound IIgniteServiceAPI.
 */
package ad.widget.show;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public interface IgniteServiceConnection extends ServiceConnection, ServiceLink {
    String getSessionId();

    void setAppId(String appId);

    boolean isEnabled();

    void addListener(StatusListener listener);

    String getPackageName();

    String getToken();

    Context getContext();

    void removeListener(StatusListener listener);

    void setUserId(String userId);

    void destroy();

    boolean isReady();

    boolean isBound();

    boolean isInstalled();

    boolean isConnected();

    IIgniteServiceAPI getService();

    void setDeviceId(String deviceId);

    void connect();

    /**
     * Takes the same parameter types as ServiceConnection.onServiceConnected.
     */
    void onConnected(ComponentName name, IBinder service);

    void disconnect();

}
