/*
 * Reads a LocationRequestUpdateData from a parcel. Each header is matched by number to one of six
 * fields and the rest go to u. Once the bound from v is reached, the collected values are passed
 * to the constructor.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestUpdateDataCreator implements Parcelable.Creator<LocationRequestUpdateData> {
    @Override
    public final LocationRequestUpdateData createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.v(in);
        // Stays 0 when field 1 is missing, a number no factory produces.
        int operationType = 0;
        IBinder listenerBinder = null;
        IBinder callbackBinder = null;
        PendingIntent pendingIntent = null;
        String tag = null;
        String clientTag = null;
        while (in.dataPosition() < parcelSize) {
            int fieldHeader = SafeParcelReader.o(in);
            // Cases 1 to 6 must match the numbers writeToParcel uses.
            switch (SafeParcelReader.i(fieldHeader)) {
                case 1:
                    operationType = SafeParcelReader.q(in, fieldHeader);
                    break;
                case 2:
                    listenerBinder = SafeParcelReader.p(in, fieldHeader);
                    break;
                case 3:
                    callbackBinder = SafeParcelReader.p(in, fieldHeader);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.c(in, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    tag = SafeParcelReader.d(in, fieldHeader);
                    break;
                case 6:
                    clientTag = SafeParcelReader.d(in, fieldHeader);
                    break;
                default:
                    SafeParcelReader.u(in, fieldHeader);
                    break;
            }
        }
        // h is called with the same bound after the loop.
        SafeParcelReader.h(in, parcelSize);
        // On Android R and above, the constructor discards the tag read from field 5.
        return new LocationRequestUpdateData(operationType, listenerBinder, callbackBinder, pendingIntent, tag, clientTag);
    }

    @Override
    public final LocationRequestUpdateData[] newArray(int size) {
        return new LocationRequestUpdateData[size];
    }
}
