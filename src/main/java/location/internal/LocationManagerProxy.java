/*
 * Client-side Binder proxy: each method writes a data parcel that starts with the interface token,
 * appends its arguments in a fixed order through Codecs, and sends it with a method-specific
 * transaction code. Methods without a result hand the parcel to
 * transactAndReadExceptionReturnVoid. The three that return a value get a reply parcel from
 * transactAndReadException, decode it and recycle it before returning. Both the argument order and
 * each code must stay aligned with what the remote side reads, because nothing here checks them.
 */
package location.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

/**
 * Interacts with the Google Location Manager Service.
 */
public final class LocationManagerProxy extends BaseProxy implements LocationManagerService {
    LocationManagerProxy(IBinder binder) {
        // This descriptor is the interface token that every call writes first, so it must equal
        // the name the service expects.
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void setLocationCollection(boolean enable, IStatusCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(data, enable);
        Codecs.writeStrongInterface(data, callback);
        // Code 84 and the boolean-then-callback order together form this call's contract;
        // reordering the writes would shift what the service reads.
        transactAndReadExceptionReturnVoid(84, data);
    }

    @Override
    public final void setMockLocation(Location location, IStatusCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, location);
        Codecs.writeStrongInterface(data, callback);
        transactAndReadExceptionReturnVoid(85, data);
    }

    @Override
    public final void requestLocationUpdatesLegacy(com.google.android.gms.location.d_2 request, LocationStatusCallback locationStatusCallback) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, request);
        Codecs.writeStrongInterface(data, locationStatusCallback);
        transactAndReadExceptionReturnVoid(82, data);
    }

    @Override
    public final void injectLocation(Location location) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, location);
        // Only the location follows the token here; no callback binder is written for this call.
        transactAndReadExceptionReturnVoid(13, data);
    }

    @Override
    public final void sendRequestEnvelope(LocationRequestEnvelope envelope) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, envelope);
        transactAndReadExceptionReturnVoid(59, data);
    }

    @Override
    public final LocationAvailability getLocationAvailability(String name) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(name);
        Parcel reply = transactAndReadException(34, data);
        // The availability object is built from the reply before the reply is recycled, since a
        // recycled parcel must not be read.
        LocationAvailability locationAvailability = Codecs.createParcelable(reply, LocationAvailability.CREATOR);
        reply.recycle();
        return locationAvailability;
    }

    @Override
    public final void requestLocationUpdatesWithTag(com.google.android.gms.location.h_2 request, LastLocationCallback callback, String tag) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, request);
        Codecs.writeStrongInterface(data, callback);
        data.writeString(null);
        transactAndReadExceptionReturnVoid(63, data);
    }

    @Override
    public final void unregisterFusedCallback(FusedLocationProviderCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongInterface(data, callback);
        transactAndReadExceptionReturnVoid(67, data);
    }

    @Override
    public final void requestUpdates(LocationRequestUpdateData updateData, LocationRequest request, IStatusCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The update target is written before the request; removeUpdates sends the same kind of
        // target but without a request.
        Codecs.writeParcelable(data, updateData);
        Codecs.writeParcelable(data, request);
        Codecs.writeStrongInterface(data, callback);
        transactAndReadExceptionReturnVoid(88, data);
    }

    @Override
    public final Location getLastLocation() {
        // With no arguments, the bare token-only parcel goes straight into the transaction.
        Parcel reply = transactAndReadException(7, obtainAndWriteInterfaceToken());
        Location location = Codecs.createParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void removeUpdates(LocationRequestUpdateData updateData, IStatusCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, updateData);
        Codecs.writeStrongInterface(data, callback);
        transactAndReadExceptionReturnVoid(89, data);
    }

    @Override
    public final void setMockModeEnabled(boolean enable) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(data, enable);
        transactAndReadExceptionReturnVoid(12, data);
    }

    @Override
    public final ICancelToken requestCurrentLocation(com.google.android.gms.location.a_2 request, LocationStatusCallback locationStatusCallback) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, request);
        Codecs.writeStrongInterface(data, locationStatusCallback);
        Parcel reply = transactAndReadException(87, data);
        // The reply holds a strong binder. Stub.asInterface returns null for a null binder, the
        // local object when in-process, and a proxy otherwise, so the caller may receive null.
        ICancelToken remoteCancelToken = ICancelToken.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return remoteCancelToken;
    }
}
