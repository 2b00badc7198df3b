package ad.widget.show;

import org.jetbrains.annotations.Nullable;

/**
 * Both callbacks may receive null for the call, the error or the response.
 */
public interface CallCallback {
    void onFailure(@Nullable ApiCall call, @Nullable Throwable error);

    void onResponse(@Nullable ApiCall call, @Nullable ApiResponse response);
}
