/*
 * Makes a resolvable future whose set, setException and setFuture are public overrides that only
 * delegate to AbstractResolvableFuture and return its boolean. create returns a new, unresolved
 * instance on each call.
 */
package ad.widget.show;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFutureHolder extends AbstractResolvableFuture {
    public static SettableFutureHolder create() {
        return new SettableFutureHolder();
    }

    @Override
    public boolean set(Object obj) {
        return super.set(obj);
    }

    @Override
    public boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override
    public boolean setFuture(ListenableFuture listenableFuture) {
        return super.setFuture(listenableFuture);
    }
}
