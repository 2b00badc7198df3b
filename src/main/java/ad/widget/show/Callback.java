/*
 * Declares an empty interface with no methods to implement.
 */
package ad.widget.show;

public interface Callback {
}
