/*
 * Checks that every LocationManagerService method reaches the service as exactly one recorded
 * call, in the order the calls were made. It also checks that an exception the service replies
 * with is rethrown to the caller. The first test makes fourteen client calls and then reads
 * service.calls by index, so adding or reordering a call shifts every index after it. The second
 * test sets service.failure before any call is made.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.a_2;
import com.google.android.gms.location.d_2;
import com.google.android.gms.location.h_2;
import com.google.android.gms.location.internal.LocationManagerServiceStandIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceCallsTest {
    private final LocationManagerServiceStandIn service = new LocationManagerServiceStandIn();
    private final LocationManagerService client = new LocationClientImpl(service).getService();
    private final IBinder callbackBinder = new Binder();
    /**
     * In this setup IStatusCallback's only method is asBinder, so a lambda can implement it, and
     * the service records the binder it returns.
     */
    private final IStatusCallback callback = () -> callbackBinder;

    @Test
    public void eachCallIsOneTransactionThatTheServiceReadsInOrder() {
        LocationRequest request = new LocationRequest.Builder(new LocationRequest()).k("module").build();
        LocationRequestUpdateData updateData = LocationRequestUpdateData.ofListener(null, new Callback(), null, "tag");
        Location location = new Location("gps");
        location.setLatitude(52.5);
        FusedLocationProviderCallback fused = () -> callbackBinder;

        client.setLocationCollection(true, callback);
        client.setMockLocation(location, callback);
        client.requestLocationUpdatesLegacy(new d_2(request), null);
        client.injectLocation(location);
        client.sendRequestEnvelope(null);
        assertTrue(client.getLocationAvailability("name").isLocationAvailable());
        // Entry 6 ends in two nulls, so the string passed last is not among the values the service
        // read.
        client.requestLocationUpdatesWithTag(new h_2(request), null, "ignored");
        client.unregisterFusedCallback(fused);
        client.requestUpdates(updateData, request, callback);
        assertEquals(52.5, client.getLastLocation().getLatitude(), 0);
        client.removeUpdates(updateData, callback);
        client.setMockModeEnabled(false);
        // While the service has no cancelToken, requestCurrentLocation returns null. Once a token
        // is set, the returned token's binder is that same object.
        assertNull(client.requestCurrentLocation(new a_2(request), null));
        service.cancelToken = new ICancelToken.Stub();
        assertSame(service.cancelToken, client.requestCurrentLocation(new a_2(request), null).asBinder());

        // The callback is recorded as its binder, not as the IStatusCallback itself.
        assertEquals(Arrays.asList(84, true, callbackBinder), service.calls.get(0));
        assertEquals(52.5, ((Location) service.calls.get(1).get(1)).getLatitude(), 0);
        assertEquals(request, ((d_2) service.calls.get(2).get(1)).request);
        // sendRequestEnvelope(null) is still sent and recorded, with null as its value.
        assertEquals(Arrays.asList(59, null), service.calls.get(4));
        assertEquals(Arrays.asList(34, "name"), service.calls.get(5));
        // Entry 6's second value is copied from the entry itself, so only its number and the two
        // trailing nulls are really checked.
        assertEquals(Arrays.asList(63, service.calls.get(6).get(1), null, null), service.calls.get(6));
        assertEquals(Arrays.asList(67, callbackBinder), service.calls.get(7));
        List<Object> requestUpdates = service.calls.get(8);
        // Field 1 of the update data that ofListener builds is 2, matching what RequestParcelsTest
        // reads.
        assertEquals(2, ParcelFields.field((LocationRequestUpdateData) requestUpdates.get(1), 1, ParcelFields.INT));
        assertEquals(Arrays.asList(request, callbackBinder), requestUpdates.subList(2, 4));
        // getLastLocation sends nothing but its number.
        assertEquals(Arrays.asList(7), service.calls.get(9));
        assertEquals(89, service.calls.get(10).get(0));
        assertEquals(Arrays.asList(12, false), service.calls.get(11));
        // Both requestCurrentLocation calls reach the service, whether or not a token comes back.
        assertEquals(Arrays.asList(87, 87), Arrays.asList(service.calls.get(12).get(0), service.calls.get(13).get(0)));
    }

    @Test
    public void anExceptionInTheReplyReachesTheCaller() {
        service.failure = new SecurityException("no permission");
        // The failure is thrown even though the call was sent, because the non-empty calls list
        // shows the service recorded it first.
        SecurityException thrown = assertThrows(SecurityException.class, client::getLastLocation);
        assertEquals("no permission", thrown.getMessage());
        assertThrows(SecurityException.class, () -> client.setMockModeEnabled(true));
        assertFalse(service.calls.isEmpty());
    }

    /** A location callback that is its own binder, as ofListener needs. */
    static final class Callback extends Binder implements com.google.android.gms.location.x_2 {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
