/*
 * The values arrive as a mutable HashMap keyed by string, and a failure arrives as the SDK's own
 * IKError type.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

/**
 * The listener the SDK's remote-config manager reports to: the extra (non-SDK) remote values once
 * a fetch is applied, or the error when it fails.
 */
public interface RemoteConfigFailListener {
    void onSuccess(HashMap<String, Object> data);

    void onFail(IKError error);
}
