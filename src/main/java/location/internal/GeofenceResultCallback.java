/*
 * Binder interface whose three methods each report an int status, paired with the geofence id
 * array involved or, for removal by intent, the PendingIntent used.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IInterface;

/**
 * An interface for geofence change result callback.
 */
public interface GeofenceResultCallback extends IInterface {
    void onAddGeofencesResult(int geofenceRequestStatus, String[] geofenceIds);

    void onRemoveGeofencesByIntentResult(int geofenceRequestStatus, PendingIntent pendingIntent);

    void onRemoveGeofencesByIdsResult(int geofenceRequestStatus, String[] geofenceIds);
}
