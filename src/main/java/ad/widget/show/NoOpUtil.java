/*
 * Holds one static method that takes nothing and does nothing.
 */
package ad.widget.show;

public abstract class NoOpUtil {
    public static void doNothing() {}
}
