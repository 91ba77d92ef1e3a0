/*
 * Tests how a listener registered through ClientDispatcher is later unregistered. register returns
 * a ListenerRegistration that keeps the ListenerHolder and the ResultFactory, and cancelling it or
 * replacing its holder clears holder keys. The removeUpdates factory records its four arguments in
 * applied, then sends one removeUpdates to the service and completes the source with TRUE, so each
 * test can see whether the factory ran and with what.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.internal.LocationManagerServiceStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerRegistrationTest {
    private final LocationManagerServiceStandIn service = new LocationManagerServiceStandIn();
    private final LocationClientImpl client = new LocationClientImpl(service);
    private final ClientDispatcher dispatcher = new ClientDispatcher(client);
    /**
     * JUnit makes a new instance for every test method, so applied, the service's calls and the
     * dispatcher all start empty in each test.
     */
    private final List<Object> applied = new ArrayList<>();
    /**
     * The arguments are stored in the order client, key, active, source, and the asserts read them
     * back by that position.
     */
    private final ResultFactory removeUpdates = (client, key, active, source) -> {
        applied.addAll(Arrays.asList(client, key, active, source));
        client.getService().removeUpdates(LocationRequestUpdateData.ofPendingIntent(null, null, null), null);
        source.c(Boolean.TRUE);
    };

    @Test
    public void cancelPendingUnregistersThroughTheFactory() {
        ListenerHolder holder = new ListenerHolder(new Object(), "listener");
        ListenerHolder.ListenerKey key = holder.getListenerKey();
        ListenerRegistration registration = dispatcher.register(holder, removeUpdates);

        registration.cancelPending();

        // The key is read before cancelPending because cancelPending clears it. The third recorded
        // argument is expected to be false here.
        assertEquals(Arrays.asList(client, key, false), applied.subList(0, 3));
        assertEquals(Boolean.TRUE, ((w2.j_2) applied.get(3)).getResult());
        // The service's first recorded call starts with 89, which is the same number removeUpdates
        // records in LocationServiceCallsTest.
        assertEquals(89, service.calls.get(0).get(0));
        assertNull(holder.getListenerKey());
        // Unregistering the same key a second time completes with FALSE.
        assertEquals(Boolean.FALSE, dispatcher.doUnregisterEventListener(key, 0).getResult());
    }

    @Test
    public void setHolderClearsOnlyAReplacedHolder() {
        ListenerHolder first = new ListenerHolder(new Object(), "listener");
        ListenerRegistration registration = dispatcher.register(first, removeUpdates);
        // Setting the holder the registration already has leaves that holder's key in place.
        registration.setHolder(first);
        assertNotNull(first.getListenerKey());

        ListenerHolder second = new ListenerHolder(new Object(), "listener");
        registration.setHolder(second);
        // Only a holder that another holder has replaced loses its key.
        assertNull(first.getListenerKey());
        assertSame(second, registration.getHolder());
    }

    @Test
    public void aClearedHolderCompletesFalseWithoutTheFactory() {
        ListenerHolder holder = new ListenerHolder(new Object(), "listener");
        // The cast works because register returns a ListenerRelay here.
        ListenerRelay relay = (ListenerRelay) dispatcher.register(holder, removeUpdates);
        // The holder is cleared before d runs, so d finds a null key and completes the source with
        // FALSE. The empty applied list shows the factory never ran.
        holder.clear();
        w2.j_2 source = new w2.j_2();

        relay.d(client, source);

        assertEquals(Boolean.FALSE, source.getResult());
        assertEquals(0, applied.size());
    }
}
