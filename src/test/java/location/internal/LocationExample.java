/*
 * Drives LocationManagerService the way an app would, through the client that LocationClientImpl
 * builds around the service object. Nothing is asserted, so the test fails only if a call throws.
 * The same update data is passed to requestUpdates and to removeUpdates. Afterwards the service's
 * calls list holds one entry per call, in order, and each entry is printed.
 */
package location.internal;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationManagerServiceStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the caller on the stand-in service: sets a mock location, reads it back, requests and
 * removes updates, then prints what the service read.
 * Run it with: mvn -q test -Dtest=LocationExample
 */
@RunWith(RobolectricTestRunner.class)
public class LocationExample {
    @Test
    public void run() {
        LocationManagerServiceStandIn service = new LocationManagerServiceStandIn();
        LocationManagerService client = new LocationClientImpl(service).getService();

        Location location = new Location("gps");
        location.setLatitude(48.14);
        location.setLongitude(11.58);
        client.setMockModeEnabled(true);
        client.setMockLocation(location, null);
        // LocationServiceCallsTest expects getLastLocation to return the location set just before
        // it, so this should print these coordinates.
        System.out.println("last location: " + client.getLastLocation());

        // The Callback is used because the update data needs a callback that is its own binder.
        LocationRequestUpdateData updates = LocationRequestUpdateData.ofLocationCallback(null, new Callback(), null, "example");
        client.requestUpdates(updates, new LocationRequest(), null);
        client.removeUpdates(updates, null);

        // Each entry is a list: a number first, then the values the service read for that call.
        for (List<Object> call : service.calls) {
            System.out.println("service read: " + call);
        }
    }

    /** A location callback that is its own binder, as the update data needs. */
    static final class Callback extends Binder implements com.google.android.gms.location.z_2 {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
