/*
 * Implements BaseParcel on an android.os.Parcel. Each field is a header of two ints, total length
 * then id, followed by the field's data. setOutputField writes the header with a zero length, and
 * closeField patches in the real length once the data is written. readField walks the headers from
 * readOffset to find an id, and createSubParcel opens a parcel over the current field's data for
 * nested values.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class AndroidParcel extends BaseParcel {

    public final Parcel parcel;
    /**
     * Header position of each field id written so far. A repeated id keeps only its latest
     * position.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final int dataStart, dataEnd;
    public final String indent;

    /**
     * Id of the field being written. It is -1 before the first setOutputField, which makes
     * closeField do nothing.
     */
    public int writeStart = -1;
    /**
     * Where the next unread header starts. currentKey holds the id of the last header read, or -1
     * before any header has been read.
     */
    public int readOffset = 0;
    public int currentKey = -1;

    public AndroidParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public AndroidParcel(Parcel parcel, int dataStart, int dataEnd, String indent, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;

        readOffset = dataStart;
        this.indent = indent;

    }

    @Override
    public BaseParcel createSubParcel() {
        // The sub-parcel starts at the current position. After a readField, its end is the end of
        // that field; otherwise it is the outer end. The indent grows by two spaces per level.
        return new AndroidParcel(parcel, parcel.dataPosition(), readOffset == dataStart ? dataEnd : readOffset, indent + "  ", readMethods, writeMethods, classes);
    }

    // Writes the length of the field that is currently open into its header.
    @Override
    public void closeField() {
        if (writeStart >= 0) {
            int pos = offsets.get(writeStart);
            int afterPos = parcel.dataPosition();
            parcel.setDataPosition(pos);
            // The length is counted from the start of the header, so it includes the 8 header
            // bytes. A header at 100 with 12 data bytes ends at 120 and stores 20.
            parcel.writeInt(afterPos - pos);
            parcel.setDataPosition(afterPos);
        }
    }

    // Walks the field headers (length, id) until the requested id is reached.
    @Override
    public boolean readField(int key) {
        // After a header is read, the parcel sits at that field's data, ready for the caller. A
        // later call resumes from readOffset rather than from dataStart.
        while (readOffset < dataEnd) {
            if (currentKey == key) {
                return true;
            } else if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
               return false;
            }
            parcel.setDataPosition(readOffset);
            int length = parcel.readInt();
            currentKey = parcel.readInt();
            // Adding the stored length jumps from this header to the next one: 100 plus 20 lands
            // on 120.
            readOffset += length;
        }
        return currentKey == key;
    }

    // Closes the previous field and writes a header with a length placeholder.
    @Override
    public void setOutputField(int key) {
        closeField();
        writeStart = key;
        offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
