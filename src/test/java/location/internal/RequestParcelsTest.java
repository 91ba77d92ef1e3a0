/*
 * Checks how LocationRequestInternal, LocationRequestUpdateData and LocationRequestEnvelope are
 * written and read in the safe-parcel layout. Some tests round-trip an object through its CREATOR.
 * Others build a parcel field by field with SafeParcelWriter to set fields the factories never
 * write, then decode it and inspect the resulting request or read single fields back with field.
 * The shared request has a work source of uid 1 and package base and e(5000), so a decoded value
 * can be seen to replace these or keep them.
 */
package location.internal;

import static location.internal.ParcelFields.ABSENT;
import static location.internal.ParcelFields.BINDER;
import static location.internal.ParcelFields.INT;
import static location.internal.ParcelFields.STRING;
import static location.internal.ParcelFields.decode;
import static location.internal.ParcelFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.WorkSource;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestParcelsTest {
    /**
     * The local callback is attached under this descriptor, and the envelope test expects a binder
     * attached under it to be treated as a callback in this process.
     */
    private static final String FUSED = "com.google.android.gms.location.internal.IFusedLocationProviderCallback";
    private final LocationRequest request =
            new LocationRequest.Builder(new LocationRequest()).m(workSource(1, "base")).e(5000).build();

    @Test
    public void internalRequestKeepsItsRequestAndRoundTrips() {
        LocationRequestInternal internal = LocationRequestInternal.createFromRequest("tag", request);
        assertEquals(request, internal.request);

        Parcel parcel = Parcel.obtain();
        internal.writeToParcel(parcel, 0);
        // decode recycles the parcel, so the parcel is not touched after this line.
        assertEquals(internal, decode(parcel, LocationRequestInternal.CREATOR));
    }

    @Test
    public void internalRequestFoldsFieldsFiveToFourteenIntoItsRequest() {
        // With every field written, the identities in field 5 (uid 1000, package app) replace the
        // work source, and 42 in field 14 replaces the request's 5000. In the last case, a null
        // list writes no field 5 at all, because internalFrom passes writeNull false; an empty
        // list, in contrast, writes field 5 with an empty list.
        assertEquals(new LocationRequest.Builder(request).m(workSource(1000, "app")).c(1).l(2).k("module").j(true).i(true)
                .e(42).build(), internalFrom(List.of(new ClientIdentity(1000, "app")), "module", 42).request);
        // An empty list clears the work source, field 13 stands in for a missing module id, and
        // Long.MAX_VALUE leaves the value as it was.
        assertEquals(new LocationRequest.Builder(request).m(null).c(1).l(2).k("final").j(true).i(true).build(),
                internalFrom(Collections.emptyList(), null, Long.MAX_VALUE).request);
        // With no field 5 the work source stays.
        assertEquals(new LocationRequest.Builder(request).c(1).l(2).k("final").j(true).i(true).e(42).build(),
                internalFrom(null, null, 42).request);
    }

    @Test
    public void updateDataRoundTripsItsOperationAndBinders() {
        LocationServiceCallsTest.Callback callback = new LocationServiceCallsTest.Callback();
        LocationServiceCallsTest.Callback listener = new LocationServiceCallsTest.Callback();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                RuntimeEnvironment.getApplication(), 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        // ofListener writes 2 in field 1, the listener and the callback as binders in fields 2 and
        // 3, and the tag in field 6. The client string passed to it is not checked here.
        LocationRequestUpdateData byListener = roundTrip(LocationRequestUpdateData.ofListener(listener, callback, "client", "tag"));
        assertEquals(2, field(byListener, 1, INT));
        assertSame(listener, field(byListener, 2, BINDER));
        assertSame(callback, field(byListener, 3, BINDER));
        assertEquals("tag", field(byListener, 6, STRING));
        assertEquals(1, field(roundTrip(LocationRequestUpdateData.ofLocationCallback(null, null, null, null)), 1, INT));
        // ofPendingIntent writes 3 in field 1 and the intent in field 4, but no field 6, even
        // though it was given the tag t.
        LocationRequestUpdateData byIntent = roundTrip(LocationRequestUpdateData.ofPendingIntent(pendingIntent, "c", "t"));
        assertEquals(3, field(byIntent, 1, INT));
        assertEquals(ABSENT, field(byIntent, 6, STRING));
        assertEquals(pendingIntent, field(byIntent, 4, (in, header) -> SafeParcelReader.c(in, header, PendingIntent.CREATOR)));

        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 5, "old tag", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // A parcel holding only a field 5 decodes without error, but the decoded object writes no
        // field 5, so that field is dropped, not kept.
        assertEquals(ABSENT, field(decode(parcel, LocationRequestUpdateData.CREATOR), 5, STRING));
    }

    @Test
    public void envelopeWrapsItsBindersAndWritesThemBack() {
        IBinder listener = new Binder();
        IBinder callback = new Binder();
        IBinder remoteFused = new Binder();
        Parcel parcel = envelope(2, listener, callback, remoteFused);
        // Decoding and then writing again returns every field that envelope wrote. The binder in
        // field 6 is a plain Binder with nothing attached, so it comes back as the same object.
        LocationRequestEnvelope envelope = decode(parcel, LocationRequestEnvelope.CREATOR);
        assertEquals(2, field(envelope, 1, INT));
        // Field 2 is read through LocationRequestInternal.CREATOR and equals a new
        // createFromRequest with no tag.
        assertEquals(LocationRequestInternal.createFromRequest(null, request),
                field(envelope, 2, (in, header) -> SafeParcelReader.c(in, header, LocationRequestInternal.CREATOR)));
        assertSame(listener, field(envelope, 3, BINDER));
        assertSame(callback, field(envelope, 5, BINDER));
        assertSame(remoteFused, field(envelope, 6, BINDER));
        assertEquals("tag", field(envelope, 8, STRING));

        // A callback in this process is used as it is, so its own binder is written back.
        Binder localBinder = new Binder();
        IBinder ownBinder = new Binder();
        FusedLocationProviderCallback localCallback = () -> ownBinder;
        // Once the callback is attached under FUSED, field 6 is expected to come back as
        // ownBinder, the value the callback's asBinder returns, and not as localBinder.
        localBinder.attachInterface(localCallback, FUSED);
        // Version -1 writes no field 1, yet the decoded envelope writes 1 there, so a missing
        // version reads back as 1.
        LocationRequestEnvelope local = decode(envelope(-1, null, null, localBinder), LocationRequestEnvelope.CREATOR);
        assertSame(ownBinder, field(local, 6, BINDER));
        assertEquals(1, field(local, 1, INT));
    }

    @Test
    public void creatorsRejectAnObjectSizeThatItsFieldsDoNotFill() {
        // The object's one int field takes 12 bytes: id, size and value at 4 bytes each. A size of
        // 4 ends the object inside that field, and a size of 400 ends it past the parcel's data.
        for (int size : new int[] {4, 400}) {
            Parcel parcel = Parcel.obtain();
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, 2);
            SafeParcelWriter.finishObjectHeader(parcel, start);
            // The object's size int sits just before start, where finishObjectHeader wrote 12, and
            // this overwrites it.
            parcel.setDataPosition(start - 4);
            parcel.writeInt(size);
            assertThrows(BadParcelableException.class, () -> decode(parcel, LocationRequestUpdateData.CREATOR));
        }
    }

    private static WorkSource workSource(int uid, String packageName) {
        WorkSource workSource = new WorkSource();
        workSource.add(uid, packageName);
        return workSource;
    }

    /**
     * Builds a LocationRequestInternal by hand. Field 1 is the shared request, fields 5, 10 and 14
     * come from the arguments, and fields 7, 8, 9, 11, 12 and 13 are fixed, with 13 always final.
     * A null list or a null module id writes no field, because writeNull is false.
     */
    private LocationRequestInternal internalFrom(List<ClientIdentity> workSource, String moduleId, long agencyTag) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, request, 0, false);
        SafeParcelWriter.writeTypedList(parcel, 5, workSource, false);
        SafeParcelWriter.writeInt(parcel, 7, 99);
        for (int id : new int[] {8, 9, 11, 12}) {
            SafeParcelWriter.writeBoolean(parcel, id, true);
        }
        SafeParcelWriter.writeString(parcel, 10, moduleId, false);
        SafeParcelWriter.writeString(parcel, 13, "final", false);
        SafeParcelWriter.writeLong(parcel, 14, agencyTag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        return decode(parcel, LocationRequestInternal.CREATOR);
    }

    /** Fields 1 to 6 and 8 of an envelope; a negative version writes no field 1. */
    private Parcel envelope(int version, IBinder listener, IBinder callback, IBinder fused) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        if (version >= 0) {
            SafeParcelWriter.writeInt(parcel, 1, version);
        }
        SafeParcelWriter.writeParcelable(parcel, 2, LocationRequestInternal.createFromRequest(null, request), 0, false);
        SafeParcelWriter.writeIBinder(parcel, 3, listener, false);
        SafeParcelWriter.writeIBinder(parcel, 5, callback, false);
        SafeParcelWriter.writeIBinder(parcel, 6, fused, false);
        SafeParcelWriter.writeString(parcel, 8, "tag", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        return parcel;
    }

    /**
     * The test reads fields of the decoded copy, so what it sees is what the CREATOR kept, not
     * only what the factory set.
     */
    private static LocationRequestUpdateData roundTrip(LocationRequestUpdateData data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        return decode(parcel, LocationRequestUpdateData.CREATOR);
    }
}
