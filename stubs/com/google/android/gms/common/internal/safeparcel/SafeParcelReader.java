// Stand-in for the safe-parcel reader: reads what SafeParcelWriter writes (its top comment gives
// the format). A field read with a reader leaves the position at the field's end.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A header here is the field id alone, with the size always in the next int, whereas the library's
 * reader takes the id from the header's low 16 bits and may find the size packed into it. Bad
 * input throws BadParcelableException, not the library's ParseException.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int v(Parcel parcel) {
        int header = o(parcel);
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        if (header != SafeParcelWriter.OBJECT_HEADER || size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Bad object header " + header + " of size " + size);
        }
        return end;
    }

    /** Reads a field header. */
    public static int o(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int i(int header) {
        return header;
    }

    /**
     * No check that the field is four bytes long, unlike the library, which throws on any other
     * size.
     */
    public static int q(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static boolean j(Parcel parcel, int header) {
        return q(parcel, header) != 0;
    }

    public static long r(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        long value = parcel.readLong();
        parcel.setDataPosition(end);
        return value;
    }

    public static String d(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        String value = parcel.dataPosition() == end ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder p(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        IBinder value = parcel.dataPosition() == end ? null : parcel.readStrongBinder();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T extends Parcelable> T c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel);
        T value = parcel.dataPosition() == end ? null : creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> g(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel);
        ArrayList<T> value = parcel.dataPosition() == end ? null : parcel.createTypedArrayList(creator);
        parcel.setDataPosition(end);
        return value;
    }

    /** Skips a field whole. */
    public static void u(Parcel parcel, int header) {
        parcel.setDataPosition(fieldEnd(parcel));
    }

    /** Fails unless the fields ended exactly at the object's end. */
    public static void h(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", fields at " + parcel.dataPosition());
        }
    }

    private static int fieldEnd(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
