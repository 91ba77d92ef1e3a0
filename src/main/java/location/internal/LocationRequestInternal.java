/*
 * Wraps a single LocationRequest that the constructor rebuilds from a base request plus optional
 * settings. Each setting reaches the builder only when it is flagged or present. Only the built
 * request is kept, so equality, hashing, text and parceling all depend on it alone.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.WorkSourceUtil;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

@Deprecated
public final class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
    LocationRequest request;

    LocationRequestInternal(
            LocationRequest request,
            List<ClientIdentity> workSource,
            boolean hideAppOps,
            boolean clients,
            String moduleId,
            boolean legacy,
            boolean callback,
            String finalInterval,
            long agencyTag) {
        LocationRequest.Builder builder = new LocationRequest.Builder(request);
        // A null list leaves the work source alone, and an empty one passes null to m. Otherwise
        // each identity's uid and package name go into a new WorkSource, so two identities give
        // two entries.
        if (workSource != null) {
            WorkSource newWorkSource;
            if (workSource.isEmpty()) {
                newWorkSource = null;
            } else {
                newWorkSource = new WorkSource();
                for (ClientIdentity entry : workSource) {
                    WorkSourceUtil.add(newWorkSource, entry.uid, entry.packageName);
                }
            }
            builder.m(newWorkSource);
        }
        if (hideAppOps) {
            builder.c(1);
        }
        if (clients) {
            builder.l(2);
        }
        // moduleId takes priority over finalInterval: with both set, only moduleId reaches k, and
        // finalInterval is used only when moduleId is null.
        if (moduleId != null) {
            builder.k(moduleId);
        } else if (finalInterval != null) {
            builder.k(finalInterval);
        }
        if (legacy) {
            builder.j(true);
        }
        if (callback) {
            builder.i(true);
        }
        // Long.MAX_VALUE means no value, matching both the creator's default and
        // createFromRequest, so e is called only for other numbers.
        if (agencyTag != Long.MAX_VALUE) {
            builder.e(agencyTag);
        }
        this.request = builder.build();
    }

    @Deprecated
    public static LocationRequestInternal createFromRequest(String tag, LocationRequest request) {
        return new LocationRequestInternal(request, null, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof LocationRequestInternal)) {
            return false;
        }
        // Objects.equal is null-safe, so two wrappers holding null requests compare equal.
        return Objects.equal(this.request, ((LocationRequestInternal) object).request);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return this.request.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginPosition = SafeParcelWriter.beginObjectHeader(dest);
        // Only field 1 is written, so after a round trip the creator's other fields read back at
        // their defaults.
        SafeParcelWriter.writeParcelable(dest, 1, this.request, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginPosition);
    }
}
