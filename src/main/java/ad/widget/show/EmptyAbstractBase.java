/*
 * Abstract class with no members, usable only as a base type.
 */
package ad.widget.show;

public abstract class EmptyAbstractBase {
}
