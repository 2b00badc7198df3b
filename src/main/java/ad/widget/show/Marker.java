/*
 * Empty marker interface that has no members to implement.
 */
package ad.widget.show;

public interface Marker {
}
