/*
 * Serializer for long[] built on ArraySerializerBase, with its element serializer taken from
 * Serializers.forLong. The overrides take plain Object arguments from the base class, cast them to
 * long[] or LongArrayBuffer, and pass them to the typed helpers. Decoding hands each decoded long
 * to a LongArrayBuffer builder. Encoding writes elements 0 to size-1 with their indexes.
 */
package ad.widget.show;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends ArraySerializerBase implements KSerializer {

    /**
     * One shared instance; the class keeps no per-call state of its own, so callers can reuse it.
     */
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    public LongArraySerializer() {
        super(Serializers.forLong(LongCompanion.INSTANCE));
    }

    @Override
    public long[] empty() {
        return new long[0];
    }

    @Override
    public int collectionSize(Object obj) {
        return size((long[]) obj);
    }

    @Override
    public Object toBuilder(Object obj) {
        return createBuilder((long[]) obj);
    }

    @Override
    public void readElement(ElementDecoder elementDecoder, int i, Object obj, boolean z) {
        // obj must be the LongArrayBuffer produced by toBuilder, or the cast throws
        // ClassCastException.
        decodeElement(elementDecoder, i, (LongArrayBuffer) obj, z);
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int i) {
        writeElements(encoder, (long[])obj, i);
    }

    public int size(long[] $this$collectionSize) {
        Intrinsics.checkNotNullParameter($this$collectionSize, "<this>");
        return $this$collectionSize.length;
    }

    public void decodeElement(ElementDecoder decoder, int index, LongArrayBuffer builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The index goes to the decoder together with the descriptor, while the decoded value is
        // handed to builder.append.
        builder.append(decoder.decodeLongElement(getDescriptor(), index));
    }

    public void writeElements(ElementEncoder encoder, long[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");

        // Writes only the first size elements, so size 3 writes content[0], content[1] and
        // content[2]; a size larger than content.length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeLongElement(getDescriptor(), index, content[index]);
        }
    }

    public LongArrayBuffer createBuilder(long[] $this$toBuilder) {
        Intrinsics.checkNotNullParameter($this$toBuilder, "<this>");
        return new LongArrayBuffer($this$toBuilder);
    }

}
