/*
 * Declares an empty abstract class with no state or behaviour.
 */
package ad.widget.show;

public abstract class AbstractMarker3 {
}
