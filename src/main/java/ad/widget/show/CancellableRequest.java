/*
 * Contract for a request that runs with a data callback and a result callback, and can be
 * cancelled or released.
 */
package ad.widget.show;

public interface CancellableRequest {
    public interface Callback {
        void onError(Exception exc);

        void onSuccess(Object obj);
    }

    void cancel();

    void execute(DataCallback dataCallback, Callback callback);

    Class getResponseClass();

    DataSource getRequestSpec();

    void release();
}
