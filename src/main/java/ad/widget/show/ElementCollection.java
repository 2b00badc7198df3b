/*
 * Declares a single-method interface exposing an untyped iterator over its elements.
 */
package ad.widget.show;

import java.util.Iterator;

public interface ElementCollection {
    Iterator iterator();
}
