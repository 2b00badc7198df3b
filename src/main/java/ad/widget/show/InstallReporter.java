/*
 * Sends an install report to the "installs" endpoint on a new background thread. Callers add
 * string parameters, then call report(). It returns false after onDeviceUnsupported() when ja.b()
 * is false. Otherwise it makes sure the shared ja instance exists, gets install info from the
 * subclass, runs beforeReport(), builds an ln request with the collected parameters, lets
 * prepareRequest() adjust it and starts a yk task with the subclass callback. A true result only
 * means the task was started.
 */
package ad.widget.show;

import android.content.Context;

import com.fyber.fairbid.d2;
import com.fyber.fairbid.ja;
import com.fyber.fairbid.lk;
import com.fyber.fairbid.ln;
import com.fyber.fairbid.p6;
import com.fyber.fairbid.xd;
import com.fyber.fairbid.yk;

import java.util.HashMap;
import java.util.Map;

public abstract class InstallReporter {
    public HashMap parameters;

    public InstallReporter(String appId) {
        if (StringChecks.isNullOrEmpty(appId)) {
            throw new IllegalArgumentException("App id cannot be null nor empty.");
        }
    }

    public abstract ln prepareRequest(ln request);

    public abstract void beforeReport();

    /**
     * A null or empty key is ignored without error; a repeated key overwrites the earlier value.
     */
    public InstallReporter addParameter(String key, String value) {
        if (!StringChecks.isNotNullOrEmpty(key)) {
            return this;
        }
        if (this.parameters == null) {
            this.parameters = new HashMap();
        }
        this.parameters.put(key, value);
        return this;
    }

    /**
     * The first accepted map is copied to become the parameter map; later maps are merged in, with
     * new values winning on equal keys.
     */
    public InstallReporter addParameters(Map<String, String> map) {
        if (xd.a(map)) {
            HashMap hashMap = this.parameters;
            if (hashMap == null) {
                this.parameters = new HashMap(map);
            } else {
                hashMap.putAll(map);
            }
        }
        return this;
    }

    public abstract p6 createInstallInfo();

    public abstract d2 createCallback();

    public abstract void onDeviceUnsupported();

    public boolean report(Context context) {
        if (!ja.b()) {
            onDeviceUnsupported();
            SdkLog.info("InstallReporter", RequestError.DEVICE_NOT_SUPPORTED.getDescription());
            return false;
        }

        // Double-checked creation under the ja class lock, so concurrent reports build the shared
        // instance once; lk.a(context) runs just before it is constructed.
        if (ja.p == null) {
            synchronized (ja.class) {
                if (ja.p == null) {
                    lk.a(context);
                    ja.p = new ja(context);
                }
            }
        }

        p6 installInfo = createInstallInfo();
        beforeReport();
        String endpoint = EndpointResolver.resolve("installs");
        ln httpRequest = new ln(endpoint, installInfo);
        HashMap hashMap = this.parameters;
        // Collected parameters are copied into the request's e map only when xd.a accepts them,
        // creating that map if needed.
        if (xd.a(hashMap)) {
            if (httpRequest.e == null) {
                httpRequest.e = new HashMap();
            }
            httpRequest.e.putAll(hashMap);
        }
        httpRequest.f = true;
        ln requestWithParams = prepareRequest(httpRequest);
        yk reportTask = new yk(requestWithParams, createCallback());
        new Thread(reportTask).start();
        return true;
    }
}
