/*
 * Only onSuccess has to be written: onFail(IKError) forwards to onFail(), which does nothing
 * unless overridden.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

/**
 * Told the outcome of a data request of the SDK's public API: the data, or a failure. A listener
 * that wants the failure's detail takes {@link #onFail(IKError)}; by default it is dropped.
 */
public interface DataListener {
    void onSuccess(HashMap data);

    default void onFail() {
    }

    /**
     * A listener that overrides only onFail() still hears every failure, because this call
     * forwards there.
     */
    default void onFail(IKError error) {
        onFail();
    }
}
