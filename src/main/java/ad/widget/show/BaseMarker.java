/*
 * Declares an empty abstract base class with no members or behavior.
 */
package ad.widget.show;

public abstract class BaseMarker {
}
