/*
 * Wraps the service binder in a LocationManagerProxy once, at construction, so every getService
 * call returns the same proxy.
 */
package location.internal;

import android.os.IBinder;

/**
 * The client of the location manager service, over the service's binder.
 */
public final class LocationClientImpl {
    private final LocationManagerService service;

    public LocationClientImpl(IBinder serviceBinder) {
        this.service = new LocationManagerProxy(serviceBinder);
    }

    public LocationManagerService getService() {
        return service;
    }
}
