/*
 * Abstract class with no members, usable only as a supertype.
 */
package ad.widget.show;

public abstract class AbstractHandle {
}
