/*
 * Holds one SharedResource, created at class load, behind a static getter.
 */
package ad.widget.show;

public abstract class SharedHolder {
    public static final SharedResource instance = SharedResources.create();

    public static final SharedResource getInstance() {
        return instance;
    }
}
