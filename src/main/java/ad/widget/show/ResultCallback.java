/*
 * Single-method callback interface that receives one result as an untyped Object.
 */
package ad.widget.show;

public interface ResultCallback {
    void onResult(Object result);
}
