/*
 * Declares an empty abstract class with no fields or methods.
 */
package ad.widget.show;

public abstract class EmptyBase32 {
}
