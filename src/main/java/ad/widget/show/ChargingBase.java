/*
 * Declares an empty abstract class with no members or behaviour.
 */
package ad.widget.show;

public abstract class ChargingBase{
}
