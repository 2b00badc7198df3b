/*
 * The app's result of a data request: a map on success, nothing on failure.
 */
package ad.widget.show;

import java.util.HashMap;

/** The app's side of a data request (see DataListener): the data, or that it failed. */
public interface DataCallback {
    void onSuccess(HashMap data);

    void onFail();
}
