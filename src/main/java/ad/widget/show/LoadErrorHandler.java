/*
 * Declares a hook that may raise a load error, plus a do-nothing implementation.
 */
package ad.widget.show;

public interface LoadErrorHandler {
    public static final class NoOpErrorHandler implements LoadErrorHandler {
        @Override
        public void maybeThrowError() {
        }
    }

    void maybeThrowError();
}
