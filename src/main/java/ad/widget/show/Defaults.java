/*
 * Class without members; INSTANCE is a shared, ready-made instance.
 */
package ad.widget.show;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
