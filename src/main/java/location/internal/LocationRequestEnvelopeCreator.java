/*
 * Rebuilds a LocationRequestEnvelope from a parcel. Starting from defaults, it reads one header
 * per pass while the parcel position is below the bound from v, and stores the value whose case
 * matches. It then calls the constructor, which converts the raw binders.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestEnvelopeCreator implements Parcelable.Creator<LocationRequestEnvelope> {
    @Override
    public final LocationRequestEnvelope createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.v(parcel);
        // If field 1 is absent the version stays 1, and every other field stays null.
        int versionCode = 1;
        LocationRequestInternal locationRequestInternal = null;
        String tag = null;
        IBinder fusedCallbackBinder = null;
        PendingIntent pendingIntent = null;
        IBinder callbackBinder = null;
        IBinder listenerBinder = null;
        while (parcel.dataPosition() < parcelSize) {
            int header = SafeParcelReader.o(parcel);
            // Case labels 1 to 6 and 8 mirror the numbers LocationRequestEnvelope.writeToParcel
            // writes, so a change on one side needs the same change on the other.
            switch (SafeParcelReader.i(header)) {
                case 1:
                    versionCode = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    locationRequestInternal = SafeParcelReader.c(parcel, header, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    listenerBinder = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    callbackBinder = SafeParcelReader.p(parcel, header);
                    break;
                case 6:
                    fusedCallbackBinder = SafeParcelReader.p(parcel, header);
                    break;
                case 8:
                    tag = SafeParcelReader.d(parcel, header);
                    break;
                // Every other header, including number 7, is handed to u instead of being stored.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // h is called with the same bound once the loop ends.
        SafeParcelReader.h(parcel, parcelSize);
        return new LocationRequestEnvelope(versionCode, locationRequestInternal, listenerBinder, callbackBinder, pendingIntent, fusedCallbackBinder, tag);
    }

    @Override
    public final LocationRequestEnvelope[] newArray(int size) {
        return new LocationRequestEnvelope[size];
    }
}
