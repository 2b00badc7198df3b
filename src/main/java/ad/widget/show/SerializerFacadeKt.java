/*
 * Exposes static serializer-creation entry points. Each one forwards its arguments unchanged to
 * the matching method in SerializersImplKt and returns that method's result.
 */
package ad.widget.show;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;

public abstract class SerializerFacadeKt {
    public static final KSerializer createClassSerializer(KClass kClass, List argumentTypes, List argumentSerializers) {
        return SerializersImplKt.createClassSerializer(kClass, argumentTypes, argumentSerializers);
    }

    public static final KSerializer createTypeSerializer(SerializerModule type, KType kType) {
        return SerializersImplKt.createTypeSerializer(type, kType);
    }

    public static final KSerializer createNullableTypeSerializer(SerializerModule type, KType kType) {
        return SerializersImplKt.createNullableTypeSerializer(type, kType);
    }

    public static final KSerializer createSimpleSerializer(KClass kClass) {
        return SerializersImplKt.createSimpleSerializer(kClass);
    }

    /**
     * The failOnMissing flag is passed through as is; how missing serializers are handled is
     * decided by the callee.
     */
    public static final List createTypeSerializers(SerializerModule type, List kTypeArgumentList, boolean failOnMissing) {
        return SerializersImplKt.createTypeSerializers(type, kTypeArgumentList, failOnMissing);
    }
}
