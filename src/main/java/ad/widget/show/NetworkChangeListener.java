/*
 * A single-method callback, so Java and Kotlin callers can pass it as a lambda.
 */
package ad.widget.show;

/** Told when the device's connection comes or goes (true: connected). */
public interface NetworkChangeListener {
    void onNetworkChange(boolean isConnect);
}
