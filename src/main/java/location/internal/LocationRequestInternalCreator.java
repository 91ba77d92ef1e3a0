/*
 * Reads a LocationRequestInternal from a parcel by collecting the request and each optional
 * setting. The constructor then folds them into one rebuilt request. Fields with unlisted numbers
 * are passed to u, and the loop is bounded by the value from v.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationRequestInternalCreator implements Parcelable.Creator<LocationRequestInternal> {
    @Override
    public final LocationRequestInternal createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.v(parcel);
        LocationRequest locationRequest = null;
        ArrayList<ClientIdentity> workSource = null;
        String moduleId = null;
        String finalInterval = null;
        // Long.MAX_VALUE is the constructor's marker for no value, so a parcel without field 14
        // leaves e uncalled.
        long agencyTag = Long.MAX_VALUE;
        // False defaults leave the builder untouched for any flag absent from the parcel.
        boolean hideAppOps = false;
        boolean clients = false;
        boolean legacy = false;
        boolean callback = false;
        while (parcel.dataPosition() < parcelSize) {
            int header = SafeParcelReader.o(parcel);
            // Only numbers 1, 5 and 8 to 14 are stored, while writeToParcel emits just 1.
            switch (SafeParcelReader.i(header)) {
                case 1:
                    locationRequest = SafeParcelReader.c(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    // A null list here means field 5 was absent, which the constructor handles
                    // differently from an empty list.
                    workSource = SafeParcelReader.g(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 8:
                    hideAppOps = SafeParcelReader.j(parcel, header);
                    break;
                case 9:
                    clients = SafeParcelReader.j(parcel, header);
                    break;
                case 10:
                    moduleId = SafeParcelReader.d(parcel, header);
                    break;
                case 11:
                    legacy = SafeParcelReader.j(parcel, header);
                    break;
                case 12:
                    callback = SafeParcelReader.j(parcel, header);
                    break;
                case 13:
                    finalInterval = SafeParcelReader.d(parcel, header);
                    break;
                case 14:
                    agencyTag = SafeParcelReader.r(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, parcelSize);
        // For example, field 1 plus field 8 set to true gives a request rebuilt with c(1), which
        // is written back as field 1 alone.
        return new LocationRequestInternal(locationRequest, workSource, hideAppOps, clients, moduleId, legacy, callback, finalInterval, agencyTag);
    }

    @Override
    public final LocationRequestInternal[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
