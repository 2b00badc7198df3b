/*
 * Declares an empty interface with no methods, usable as a marker type.
 */
package ad.widget.show;

public interface ItemMarker {
}
