package ad.widget.show;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Each override passes its argument unchanged to the superclass and returns the superclass result.
 */
public final class SettableFutureHolder extends AbstractSettableFuture {
    public static SettableFutureHolder create() {
        return new SettableFutureHolder();
    }

    @Override
    public boolean setValue(Object obj) {
        return super.setValue(obj);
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
