/*
 * Callback that receives the result of an activity as an untyped Object.
 */
package ad.widget.show;

public interface ActivityResultListener {
    void onActivityResult(Object data);
}
