/*
 * Returns an empty kotlinx serializers module from a static accessor.
 */
package ad.widget.show;

public abstract class DefaultHolder {
    public static final kotlinx.serialization.modules.SerializersModule get() {
        return kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule();
    }
}
