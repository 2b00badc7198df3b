/*
 * Serializes floats for kotlinx.serialization through one shared INSTANCE, whose primitive
 * descriptor is named kotlin.Float and has FLOAT kind. On write, serialize accepts any Number and
 * narrows it with floatValue before encodeFloat writes it. On read, deserialize takes the float
 * straight from the decoder.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatValueSerializer implements KSerializer {

    public static final FloatValueSerializer INSTANCE = new FloatValueSerializer();

    public static final SerialDescriptor descriptor;

    static {
        PrimitiveKind kind = PrimitiveKind.FLOAT.INSTANCE;
        String name = "kotlin.Float";
        descriptor = new PrimitiveSerialDescriptor(name, kind);
    }

    @Override
    public Float deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeFloat();
    }

    public void encodeFloat(Encoder encoder, float value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a Number throws ClassCastException, and a Double such as 1.1 is
        // rounded to the nearest float.
        encodeFloat(encoder, ((Number) value).floatValue());
    }
}
