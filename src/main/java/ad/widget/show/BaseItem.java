/*
 * Declares an empty abstract base type that item classes can extend.
 */
package ad.widget.show;

public abstract class BaseItem {
}
