/*
 * Test helpers that read the safe-parcel layout. field writes a Parcelable into a fresh Parcel and
 * walks its field headers until it reaches one id. decode rewinds a parcel that has already been
 * written and rebuilds the object through a CREATOR. Both helpers always recycle the parcel, so a
 * parcel passed to decode must not be used after it returns.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.function.BiFunction;

/** Reads one field of what a safe-parcelable writes. */
final class ParcelFields {
    /**
     * ABSENT is a separate marker so that a field never written can be told apart from a field
     * written with no payload, which the readers return as null.
     */
    static final String ABSENT = "absent";
    static final BiFunction<Parcel, Integer, Object> INT = SafeParcelReader::q;
    static final BiFunction<Parcel, Integer, Object> STRING = SafeParcelReader::d;
    static final BiFunction<Parcel, Integer, Object> BINDER = SafeParcelReader::p;

    private ParcelFields() {
    }

    /** The field's value as the reader gives it, or ABSENT when no such field is written. */
    static Object field(Parcelable object, int id, BiFunction<Parcel, Integer, Object> reader) {
        Parcel parcel = Parcel.obtain();
        try {
            object.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // v checks the object header and returns where the object ends, which bounds the loop.
            int end = SafeParcelReader.v(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.o(parcel);
                if (SafeParcelReader.i(header) == id) {
                    return reader.apply(parcel, header);
                }
                // A field with any other id is skipped by its recorded size, so unknown fields do
                // not derail the walk.
                SafeParcelReader.u(parcel, header);
            }
            return ABSENT;
        } finally {
            parcel.recycle();
        }
    }

    /** Decodes what the writer wrote into the parcel through the creator. */
    static <T> T decode(Parcel parcel, Parcelable.Creator<T> creator) {
        try {
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
