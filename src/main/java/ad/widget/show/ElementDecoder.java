/*
 * Declares element-by-element decoding of a structure in the shape of the kotlinx.serialization
 * composite decoder: each method reads the element at an index of a SerialDescriptor, and
 * endStructure closes the structure. ElementDecoderDefaults holds static helpers that take the
 * decoder as an explicit first argument.
 */
package ad.widget.show;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ElementDecoder {
    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    int decodeElementIndex(SerialDescriptor descriptor);

    int decodeCollectionSize(SerialDescriptor descriptor);

    boolean decodeSequentially();

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    void endStructure(SerialDescriptor descriptor);

    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    abstract class ElementDecoderDefaults {
        /**
         * A non-null marker throws at once; otherwise the call goes back to the decoder, and
         * previousValue is replaced by null when mask has the 8 bit set: mask 8 passes null, mask
         * 0 passes previousValue unchanged.
         */
        public static Object defaultDecodeSerializableElement(ElementDecoder decoder, SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decodeSerializableElement");
            }
            return decoder.decodeSerializableElement(descriptor, index, deserializer, (mask & 8) != 0 ? null : previousValue);
        }

        /**
         * Returns false whatever decoder is passed in.
         */
        public static boolean defaultDecodeSequentially(ElementDecoder decoder) {
            return false;
        }

        /**
         * Returns -1 and ignores both the decoder and the descriptor.
         */
        public static int defaultDecodeElementIndex(ElementDecoder decoder, SerialDescriptor descriptor) {
            return -1;
        }
    }
}
