/*
 * A config data request ends in one of two calls: the value map, or an IKError.
 */
package ad.widget.show

import com.dortalor.android.sdk.data.dto.pub.IKError

/** Told the outcome of a config data request: the values, or the error (ads3 DataCallbackWrapper). */
interface ConfigCallback {
    fun onSuccess(data: HashMap<*, *>)

    fun onFail(error: IKError)
}

