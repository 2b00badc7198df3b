/*
 * Declares a two-method Retrofit listener for a call's failure or its response; every argument may
 * be null.
 */
package ad.widget.show;

import retrofit2.Response;
import retrofit2.Call;
import org.jetbrains.annotations.Nullable;

public interface CallCallback {
    void onFailure(@Nullable Call call, @Nullable Throwable error);

    void onResponse(@Nullable Call call, @Nullable Response response);
}
