/*
 * Abstract parcel of numbered fields. Writers call setOutputField before each field's data and
 * closeField after the last one. Readers call readField to seek a field and createSubParcel for
 * nested data. The three caches are handed down unchanged, so nested parcels share them.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * A parcel whose fields are stored under numeric ids. Subclasses open a field for writing, find
 * one for reading and close it; the maps cache the reflective read and write methods and classes.
 */
public abstract class BaseParcel {
    /**
     * Keyed by name strings; the code here only stores these maps and passes them on.
     */
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public BaseParcel(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract BaseParcel createSubParcel();

    public abstract void closeField();

    public abstract boolean readField(int key);

    public abstract void setOutputField(int key);
}
