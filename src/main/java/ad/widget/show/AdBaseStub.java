/*
 * Declares another empty abstract base type holding no state or behaviour.
 */
package ad.widget.show;

public abstract class AdBaseStub {
}
