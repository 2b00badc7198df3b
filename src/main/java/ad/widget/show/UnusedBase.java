/*
 * Declares an empty abstract class with no members or behavior.
 */
package ad.widget.show;

public abstract class UnusedBase {
}
