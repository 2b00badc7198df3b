/*
 * position is the index of the picked item in the list.
 */
package ad.widget.show;

/** A style picked in a StyleAdapter list, by its position. */
public interface SelectionCallback {
    void onItemClick(int position);
}
