/*
 * Empty abstract base class that declares no fields or methods.
 */
package ad.widget.show;

public abstract class AbstractBaseModel {
}
