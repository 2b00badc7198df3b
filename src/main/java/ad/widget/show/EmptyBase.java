/*
 * Abstract class with no members; subclasses inherit only Object's behavior.
 */
package ad.widget.show;

public abstract class EmptyBase {
}
