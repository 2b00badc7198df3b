/*
 * Declares an empty abstract base type with no fields or methods.
 */
package ad.widget.show;

public abstract class AbstractRequestBody {
}
