package location.internal;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * A simple callback that carries a location result from the LocationManagerService.
 */
public interface LocationStatusCallback extends IInterface {
    /**
     * The status and location arrive in one call, so both describe the same request.
     */
    void onLocationResult(Status status, Location location);
}
