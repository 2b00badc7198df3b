/*
 * Returns a copy of an exception carrying the given cause and the original stack trace, or the
 * exception itself when the cause is null, already its cause, or the copy comes back null.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
public abstract class ThrowableUtils {

    public static final Throwable addSuppressedSafely(Throwable exception, Throwable cause) {
        Intrinsics.checkNotNull(exception, "<this>");
        if (cause != null && !Intrinsics.areEqual(exception.getCause(), cause)) {
            Throwable copy = ThrowableCopier.copyWithCause(exception, cause);
            if (copy != null) {
                copy.setStackTrace(exception.getStackTrace());
                return copy;
            }
            return exception;
        }
        return exception;
    }

}
