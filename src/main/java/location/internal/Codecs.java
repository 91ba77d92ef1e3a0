/*
 * Encodes call arguments into a Parcel in the layout the receiving side reads back: booleans as
 * ints, interfaces as binders, and parcelables behind a presence marker.
 */
package location.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder calls.
 */
final class Codecs {
    private Codecs() {
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        // true is written as 1, false as 0.
        parcel.writeInt(value ? 1 : 0);
    }

    static void writeStrongInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }

    /** A presence marker, then the object when there is one. */
    static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Mirrors writeParcelable: marker 0 returns null without reading further, and any other
        // marker reads the object.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
