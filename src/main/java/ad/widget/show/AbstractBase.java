/*
 * Declares an empty abstract base class with no members.
 */
package ad.widget.show;

public abstract class AbstractBase {
}
