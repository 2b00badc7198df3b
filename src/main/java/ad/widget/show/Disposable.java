/*
 * Defines a one-method interface whose dispose call takes and returns nothing.
 */
package ad.widget.show;

public interface Disposable {

    void dispose();
}
