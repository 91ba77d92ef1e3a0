/*
 * Binder interface of location service operations. It covers status-callback calls for collection
 * and mock locations, and update requests and removals keyed by a LocationRequestUpdateData. It
 * also keeps older deprecated calls for last location, availability, injection and current
 * location. LocationManagerProxy implements each one by marshalling its arguments into a
 * transaction.
 */
package location.internal;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

public interface LocationManagerService extends IInterface {
    void setLocationCollection(boolean enable, IStatusCallback callback);

    void setMockLocation(Location location, IStatusCallback callback);

    @Deprecated
    void requestLocationUpdatesLegacy(com.google.android.gms.location.d_2 request, LocationStatusCallback locationStatusCallback);

    @Deprecated
    void injectLocation(Location location);

    @Deprecated
    void sendRequestEnvelope(LocationRequestEnvelope envelope);

    @Deprecated
    LocationAvailability getLocationAvailability(String name);

    /**
     * Takes the same target type as requestUpdates, but without the LocationRequest.
     */
    void removeUpdates(LocationRequestUpdateData data, IStatusCallback callback);

    void requestLocationUpdatesWithTag(com.google.android.gms.location.h_2 request, LastLocationCallback callback, String tag);

    void unregisterFusedCallback(FusedLocationProviderCallback callback);

    void requestUpdates(LocationRequestUpdateData data, LocationRequest request, IStatusCallback callback);

    @Deprecated
    Location getLastLocation();

    @Deprecated
    void setMockModeEnabled(boolean enable);

    /**
     * Returns an ICancelToken, which may be null when the reply carries no binder.
     */
    @Deprecated
    ICancelToken requestCurrentLocation(com.google.android.gms.location.a_2 request, LocationStatusCallback locationStatusCallback);
}
