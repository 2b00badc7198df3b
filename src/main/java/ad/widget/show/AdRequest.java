/*
 * Base for ad requests that subclasses complete by supplying the adapter, the setup and the
 * loading step. The constructor wraps a required callback in the adapter from createAdapter(),
 * then creates an empty j6 parameter holder, then calls initialize(), so initialize() already sees
 * both fields set. Builder-style setters write into params and return whatever execute() gives
 * back. show() runs a chain of checks and reports the first failure through the adapter as a
 * RequestError; only when all of them pass does it hand loadAd to the executor at b.a().c.
 */
package ad.widget.show;

import android.content.Context;

import com.fyber.b;
import com.fyber.fairbid.j6;
import com.fyber.fairbid.ja;
import com.fyber.fairbid.p6;
import com.fyber.fairbid.xd;
import com.fyber.fairbid.y6;
import com.fyber.fairbid.z6;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class AdRequest {
    public final j6 params;
    public final z6 adapter;

    public AdRequest(AdCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }
        // createAdapter() is an overridable call made from the constructor, so fields declared in
        // a subclass are not yet initialised while it runs.
        adapter = createAdapter().a(callback);
        params = new j6();
        initialize();
    }

    public abstract z6 createAdapter();

    public abstract void initialize();

    public abstract void loadAd(Context context, j6 requestParams);

    public abstract Object execute();

    /**
     * Stores the id in params.a; a later call overwrites an earlier one.
     */
    public Object setPlacementId(String placementId) {
        params.a = placementId;
        return execute();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: null context, then ja.b() being
     * false, then SDK state p6.d, then callback type.
     */
    public final void show(Context context) {
        if (context == null) {
            adapter.a(RequestError.NULL_CONTEXT_REFERENCE);
            return;
        }
        if (!ja.b()) {
            adapter.a(RequestError.DEVICE_NOT_SUPPORTED);
            return;
        }
        if (b.a().d == p6.d) {
            adapter.a(RequestError.SDK_NOT_STARTED);
            return;
        }
        // The flag is cleared only when adapter.b is non-null and its class is assignable to at
        // least one entry of adapter.a; a null adapter.b or an empty array leads to
        // MISMATCH_CALLBACK_TYPE.
        boolean isMismatchedCallback = true;

        z6 adapter = this.adapter;
        if (adapter.b != null) {
            Class[] classArr = adapter.a;
            int length = classArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (classArr[i].isAssignableFrom(adapter.b.getClass())) {
                    isMismatchedCallback = false;
                    break;
                }
                i++;
            }
        }

        if (isMismatchedCallback) {
            adapter.a(RequestError.MISMATCH_CALLBACK_TYPE);
            return;
        }

        final WeakReference contextWeakRef = new WeakReference(context);
        // Loading runs as a y6 task on the executor, so show() can return before loadAd starts;
        // params.a() is called on the parameters right before they are passed on.
        y6 task = new y6() {
            @Override
            public final void a() {
                AdRequest.this.adapter.getClass();
                AdRequest.this.params.a();
                AdRequest.this.loadAd(context, AdRequest.this.params);
            }
        };
        b.a().c.execute(task);
    }

    public Object addCustomParam(String key, String value) {
        j6 params = this.params;

        // Custom params live in a nested map under CUSTOM_PARAMS_KEY in params.d; the outer and
        // inner maps are created on first use, and a repeated key overwrites the earlier value.
        Map mapOrNull = params.d != null ? (Map) params.d.get("CUSTOM_PARAMS_KEY") : null;
        if (mapOrNull == null) {
            mapOrNull = new HashMap();
            if (params.d == null) {
                params.d = new HashMap();
            }
            params.d.put("CUSTOM_PARAMS_KEY", mapOrNull);
        }

        mapOrNull.put(key, value);
        return execute();
    }

    public Object addCustomParams(Map customParams) {
        // When xd.a rejects the map nothing is merged, but execute() is still returned; an
        // existing inner map that is empty is replaced by a new one before merging.
        if (xd.a(customParams)) {
            j6 params = this.params;

            Map mapOrNull = params.d != null ? (Map) params.d.get("CUSTOM_PARAMS_KEY") : null;
            if (mapOrNull == null || mapOrNull.isEmpty()) {
                mapOrNull = new HashMap();
                if (params.d == null) {
                    params.d = new HashMap();
                }
                params.d.put("CUSTOM_PARAMS_KEY", mapOrNull);
            }

            mapOrNull.putAll(customParams);
        }
        return execute();
    }
}
