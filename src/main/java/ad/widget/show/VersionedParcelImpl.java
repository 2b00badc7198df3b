/*
 * Serializes VersionedParcel fields into an Android Parcel as length-prefixed records.
 * setOutputField starts a record by writing a placeholder size and the field id, and the typed
 * write methods append the value. closeField, run by the next setOutputField or called directly,
 * patches the placeholder with the record's total size, header included. readField scans headers
 * from nextRead up to end, skipping whole records by their size until it meets the requested id,
 * and leaves the parcel positioned at that record's value. createSubParcel opens a nested instance
 * over the same Parcel that shares the three caches.
 */
package ad.widget.show;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

public class VersionedParcelImpl extends VersionedParcel {
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public final String prefix;
    /**
     * Maps each opened field id to the parcel position of its size placeholder, which closeField
     * later overwrites.
     */
    public final SparseIntArray positionLookup;
    public int currentField;
    /**
     * Holds the position of the next unread record header; it starts at offset and only moves
     * forward.
     */
    public int nextRead;
    /**
     * Holds the id from the last header read, or -1 before any header is read.
     */
    public int fieldId;

    public VersionedParcelImpl(Parcel parcel) {
        // Covers the parcel from its current position up to its current data size, with an empty
        // prefix and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap(), new androidx.collection.ArrayMap(), new androidx.collection.ArrayMap());
    }

    public VersionedParcelImpl(Parcel parcel, int i, int i2, String str, androidx.collection.ArrayMap parcelFieldMap, androidx.collection.ArrayMap parcelFieldMap2, androidx.collection.ArrayMap parcelFieldMap3) {
        super(parcelFieldMap, parcelFieldMap2, parcelFieldMap3);
        this.positionLookup = new SparseIntArray();
        this.currentField = -1;
        this.nextRead = 0;
        this.fieldId = -1;
        this.parcel = parcel;
        this.offset = i;
        this.end = i2;
        this.nextRead = this.offset;
        this.prefix = str;
    }

    @Override
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        // The child starts at the parcel's current position. Its end is this instance's end if no
        // header has been read, otherwise the start of the next unread record, so nested reads
        // stop at the enclosing record's boundary. Its prefix gains two spaces.
        return new VersionedParcelImpl(parcel, parcel.dataPosition(), this.nextRead == this.offset ? this.end : this.nextRead, String.valueOf(this.prefix) + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public void closeField() {
        // Example: setOutputField(1) at position 0 writes 0 and 1, an int value ends the record at
        // 12, and this then writes 12 at position 0 and returns the parcel to 12.
        if (this.currentField >= 0) {
            int i = this.positionLookup.get(this.currentField);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(i);
            this.parcel.writeInt(dataPosition - i);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public boolean readField(int fieldId) {
        while (this.nextRead < this.end) {
            if (this.fieldId == fieldId) {
                return true;
            }
            // Because nextRead only moves forward, a field whose id orders before the last header
            // read is reported absent without rescanning.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Continuing the example, reading field 1 from offset 0 reads size 12 and id 1, moves
            // nextRead to 12, and leaves the parcel at 8, where the value starts.
            this.parcel.setDataPosition(this.nextRead);
            int readInt = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            this.nextRead += readInt;
        }
        // Once the scan reaches end, the last header read may still match the requested id.
        return this.fieldId == fieldId;
    }

    @Override
    public void setOutputField(int fieldId) {
        // Closing first fixes each record's size before the next header starts; the final record
        // is patched only by a direct closeField call.
        closeField();
        this.currentField = fieldId;
        this.positionLookup.put(fieldId, this.parcel.dataPosition());
        // This is the placeholder size that closeField overwrites.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public void writeByteArray(byte[] b2) {
        // Writes an explicit length ahead of the length that Parcel.writeByteArray adds itself, so
        // readByteArray can allocate the array first. Null is written as -1.
        if (b2 != null) {
            this.parcel.writeInt(b2.length);
            this.parcel.writeByteArray(b2);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public byte[] readByteArray() {
        int readInt = this.parcel.readInt();
        // A length of -1, or any negative value, reads back as null.
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        this.parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public void writeBoolean(boolean b2) {
        // Stored as a full int, 1 or 0; readBoolean treats any nonzero int as true.
        this.parcel.writeInt(b2 ? 1 : 0);
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        // Pairs with readCharSequence, which reads the same TextUtils format through
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }

    @Override
    public Parcelable readParcelable() {
        // Unmarshalling uses this class's class loader, as readBundle does, so the stored classes
        // must be loadable through it.
        return this.parcel.readParcelable(getClass().getClassLoader());
    }

    // The remaining members of the served VersionedParcel, in the same one-call-per-value form.
    @Override
    public void writeByteArray(byte[] b2, int offset, int len) {
        if (b2 != null) {
            // Writes len rather than the full array length, so readByteArray allocates exactly the
            // slice that was written.
            this.parcel.writeInt(len);
            this.parcel.writeByteArray(b2, offset, len);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) {
        this.parcel.writeLong(val);
    }

    @Override
    public long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public void writeFloat(float val) {
        this.parcel.writeFloat(val);
    }

    @Override
    public float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public void writeDouble(double val) {
        this.parcel.writeDouble(val);
    }

    @Override
    public double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public void writeStrongBinder(android.os.IBinder val) {
        this.parcel.writeStrongBinder(val);
    }

    @Override
    public android.os.IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public void writeStrongInterface(android.os.IInterface val) {
        this.parcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(android.os.Bundle val) {
        this.parcel.writeBundle(val);
    }

    @Override
    public android.os.Bundle readBundle() {
        return this.parcel.readBundle(getClass().getClassLoader());
    }
}
