/*
 * Bundles an operation number, two optional binders, an optional PendingIntent and two tags into a
 * parcelable. The three factories fix the number at 1, 2 or 3 and fill only their own target
 * fields. The constructor drops the tag on Android R and above. writeToParcel emits fields 1 to 6
 * for LocationRequestUpdateDataCreator.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Describes the target of a location update request: a listener, a callback or a pending intent.
 */
public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new LocationRequestUpdateDataCreator();

    /**
     * Set to 1 by ofLocationCallback, 2 by ofListener and 3 by ofPendingIntent, and left at 0 when
     * a parcel lacks field 1.
     */
    private final int operationType;
    private final IBinder listenerBinder;
    private final IBinder callbackBinder;
    private final PendingIntent pendingIntent;
    private final String tag;
    private final String clientTag;

    LocationRequestUpdateData(
            int operationType,
            IBinder listenerBinder,
            IBinder callbackBinder,
            PendingIntent pendingIntent,
            String tag,
            String clientTag) {
        this.operationType = operationType;
        this.listenerBinder = listenerBinder;
        this.callbackBinder = callbackBinder;
        this.pendingIntent = pendingIntent;
        // On API level 30 or higher, tag is forced to null for factory and parcel input alike, so
        // field 5 is never written there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            tag = null;
        }
        this.tag = tag;
        this.clientTag = clientTag;
    }

    public static LocationRequestUpdateData ofPendingIntent(
            PendingIntent pendingIntent, String clientId, String attributionTag) {
        // Only the PendingIntent is kept; both binders and both tags are null.
        return new LocationRequestUpdateData(3, null, null, pendingIntent, null, null);
    }

    public static LocationRequestUpdateData ofListener(
            IInterface listener,
            com.google.android.gms.location.x_2 callback,
            String clientId,
            String attributionTag) {
        // Both arguments must already be IBinder objects, or the casts throw ClassCastException. A
        // null passes through, and attributionTag becomes clientTag.
        return new LocationRequestUpdateData(
                2, (IBinder) listener, (IBinder) callback, null, null, attributionTag);
    }

    public static LocationRequestUpdateData ofLocationCallback(
            IInterface listener,
            com.google.android.gms.location.z_2 callback,
            String clientId,
            String attributionTag) {
        return new LocationRequestUpdateData(
                1, (IBinder) listener, (IBinder) callback, null, null, attributionTag);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, operationType);
        SafeParcelWriter.writeIBinder(dest, 2, listenerBinder, false);
        SafeParcelWriter.writeIBinder(dest, 3, callbackBinder, false);
        SafeParcelWriter.writeParcelable(dest, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeString(dest, 5, tag, false);
        SafeParcelWriter.writeString(dest, 6, clientTag, false);
        SafeParcelWriter.finishObjectHeader(dest, beginPosition);
    }
}
