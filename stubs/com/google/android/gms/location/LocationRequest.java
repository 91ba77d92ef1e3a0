// Stand-in for a location request: holds the values that its builder sets, parcels them all and
// compares on them.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import java.util.Objects;

public final class LocationRequest implements Parcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel in) {
            return new LocationRequest(in.readTypedObject(WorkSource.CREATOR), in.readInt(), in.readInt(),
                    in.readString(), in.readInt() != 0, in.readInt() != 0, in.readLong());
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    /**
     * Only these seven values are held, with no priority or interval settings, unlike Play
     * services' LocationRequest, which carries them.
     */
    private final WorkSource workSource;
    private final int hideAppOps;
    private final int clients;
    private final String moduleId;
    private final boolean legacy;
    private final boolean callback;
    // Long.MAX_VALUE is not set.
    private final long agencyTag;

    /** A request with no value set. */
    public LocationRequest() {
        this(null, 0, 0, null, false, false, Long.MAX_VALUE);
    }

    private LocationRequest(WorkSource workSource, int hideAppOps, int clients, String moduleId,
                            boolean legacy, boolean callback, long agencyTag) {
        this.workSource = workSource;
        this.hideAppOps = hideAppOps;
        this.clients = clients;
        this.moduleId = moduleId;
        this.legacy = legacy;
        this.callback = callback;
        this.agencyTag = agencyTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedObject(workSource, flags);
        dest.writeInt(hideAppOps);
        dest.writeInt(clients);
        dest.writeString(moduleId);
        dest.writeInt(legacy ? 1 : 0);
        dest.writeInt(callback ? 1 : 0);
        dest.writeLong(agencyTag);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocationRequest)) {
            return false;
        }
        LocationRequest other = (LocationRequest) o;
        return Objects.equals(workSource, other.workSource) && hideAppOps == other.hideAppOps
                && clients == other.clients && Objects.equals(moduleId, other.moduleId)
                && legacy == other.legacy && callback == other.callback && agencyTag == other.agencyTag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(workSource, hideAppOps, clients, moduleId, legacy, callback, agencyTag);
    }

    @Override
    public String toString() {
        return "LocationRequest[workSource=" + workSource + ", hideAppOps=" + hideAppOps + ", clients=" + clients
                + ", moduleId=" + moduleId + ", legacy=" + legacy + ", callback=" + callback
                + ", agencyTag=" + agencyTag + "]";
    }

    /** Starts from the values of a request and builds a new one. */
    public static final class Builder {
        private WorkSource workSource;
        private int hideAppOps;
        private int clients;
        private String moduleId;
        private boolean legacy;
        private boolean callback;
        private long agencyTag;

        public Builder(LocationRequest request) {
            workSource = request.workSource;
            hideAppOps = request.hideAppOps;
            clients = request.clients;
            moduleId = request.moduleId;
            legacy = request.legacy;
            callback = request.callback;
            agencyTag = request.agencyTag;
        }

        public Builder m(WorkSource workSource) {
            this.workSource = workSource;
            return this;
        }

        public Builder c(int hideAppOps) {
            this.hideAppOps = hideAppOps;
            return this;
        }

        public Builder l(int clients) {
            this.clients = clients;
            return this;
        }

        public Builder k(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public Builder j(boolean legacy) {
            this.legacy = legacy;
            return this;
        }

        public Builder i(boolean callback) {
            this.callback = callback;
            return this;
        }

        public Builder e(long agencyTag) {
            this.agencyTag = agencyTag;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(workSource, hideAppOps, clients, moduleId, legacy, callback, agencyTag);
        }
    }
}
