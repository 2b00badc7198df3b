/*
 * Empty abstract class with no members; it can serve only as a supertype.
 */
package ad.widget.show;

public abstract class PlaceholderBaseThree {
}
