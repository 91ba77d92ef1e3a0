/*
 * Parcelable bundle of one request with up to three binder-backed callbacks, a PendingIntent and a
 * tag. The constructor turns raw binders into typed interfaces, and writeToParcel turns them back
 * into binders. It uses field numbers 1 through 6 and 8, which LocationRequestEnvelopeCreator
 * reads in the same way.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.zzq;
import com.google.android.gms.location.zzt;

/**
 * Specifies an operation to apply in conjunction with a request for location updates.
 */
@Deprecated
public final class LocationRequestEnvelope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestEnvelope> CREATOR = new LocationRequestEnvelopeCreator();
    private final int versionCode;
    private final LocationRequestInternal request;
    private final com.google.android.gms.location.z_2 locationListener;
    private final PendingIntent pendingIntent;
    private final com.google.android.gms.location.x_2 locationCallback;
    private final FusedLocationProviderCallback fusedCallback;
    private final String tag;

    LocationRequestEnvelope(int versionCode, LocationRequestInternal request, IBinder listenerBinder,
                            IBinder callbackBinder, PendingIntent pendingIntent, IBinder fusedCallbackBinder, String tag) {
        this.versionCode = versionCode;
        this.request = request;
        // A null binder stays null; otherwise zzt.zzb supplies the typed listener, just as zzq.zzb
        // does for the callback two lines below.
        this.locationListener = listenerBinder == null ? null : zzt.zzb(listenerBinder);
        this.pendingIntent = pendingIntent;
        this.locationCallback = callbackBinder == null ? null : zzq.zzb(callbackBinder);
        if (fusedCallbackBinder == null) {
            this.fusedCallback = null;
        } else {
            // When the binder was created in this process, queryLocalInterface returns that object
            // and it is used directly. For a remote binder it returns null, and the binder is
            // wrapped in FusedLocationProviderCallbackProxy.
            IInterface ifaceFusedCallback = fusedCallbackBinder.queryLocalInterface(
                    "com.google.android.gms.location.internal.IFusedLocationProviderCallback"
            );
            this.fusedCallback = ifaceFusedCallback instanceof FusedLocationProviderCallback ?
                    (FusedLocationProviderCallback) ifaceFusedCallback : new FusedLocationProviderCallbackProxy(fusedCallbackBinder);
        }
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position goes to finishObjectHeader, so the object's total length can be
        // filled in after all fields are written.
        int beginPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, this.request, flags, false);
        // With writeNull false, a null binder leaves the field out, and the creator keeps its null
        // default.
        SafeParcelWriter.writeIBinder(dest, 3, this.locationListener == null ? null : this.locationListener.asBinder(), false);
        SafeParcelWriter.writeParcelable(dest, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(dest, 5, this.locationCallback == null ? null : this.locationCallback.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 6, this.fusedCallback == null ? null : this.fusedCallback.asBinder(), false);
        SafeParcelWriter.writeString(dest, 8, this.tag, false);
        SafeParcelWriter.finishObjectHeader(dest, beginPosition);
    }
}
