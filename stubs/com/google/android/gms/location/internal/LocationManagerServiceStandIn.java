// Stand-in for the location manager service, a host that can't be had here: a Binder that reads
// each call as the service would (the interface token, then the arguments in the order of its
// transaction code), keeps what it read in calls, and answers from what it was given.
package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.a_2;
import com.google.android.gms.location.d_2;
import com.google.android.gms.location.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import location.internal.LocationRequestEnvelope;
import location.internal.LocationRequestUpdateData;

public final class LocationManagerServiceStandIn extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    /** Each call read: its transaction code, then its arguments in order. */
    public final List<List<Object>> calls = new ArrayList<>();
    /** The binder that requestCurrentLocation answers, or null for none. */
    public IBinder cancelToken;
    /** When set, every call answers with this exception. */
    public RuntimeException failure;
    private Location lastLocation;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        List<Object> call = new ArrayList<>(Arrays.asList(code));
        switch (code) {
            case 7:
                break;
            case 12:
                call.add(data.readInt() != 0);
                break;
            case 13:
                lastLocation = read(data, Location.CREATOR);
                call.add(lastLocation);
                break;
            case 34:
                call.add(data.readString());
                break;
            case 59:
                call.add(read(data, LocationRequestEnvelope.CREATOR));
                break;
            case 63:
                call.addAll(Arrays.asList(read(data, h_2.CREATOR), data.readStrongBinder(), data.readString()));
                break;
            case 67:
                call.add(data.readStrongBinder());
                break;
            case 82:
                call.addAll(Arrays.asList(read(data, d_2.CREATOR), data.readStrongBinder()));
                break;
            case 84:
                call.addAll(Arrays.asList(data.readInt() != 0, data.readStrongBinder()));
                break;
            case 85:
                lastLocation = read(data, Location.CREATOR);
                call.addAll(Arrays.asList(lastLocation, data.readStrongBinder()));
                break;
            case 87:
                call.addAll(Arrays.asList(read(data, a_2.CREATOR), data.readStrongBinder()));
                break;
            case 88:
                call.addAll(Arrays.asList(read(data, LocationRequestUpdateData.CREATOR),
                        read(data, LocationRequest.CREATOR), data.readStrongBinder()));
                break;
            case 89:
                call.addAll(Arrays.asList(read(data, LocationRequestUpdateData.CREATOR), data.readStrongBinder()));
                break;
            default:
                return false;
        }
        calls.add(call);
        if (failure != null) {
            reply.writeException(failure);
            return true;
        }
        reply.writeNoException();
        if (code == 7) {
            write(reply, lastLocation);
        } else if (code == 34) {
            write(reply, new LocationAvailability(lastLocation != null));
        } else if (code == 87) {
            reply.writeStrongBinder(cancelToken);
        }
        return true;
    }

    private static <T extends Parcelable> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    private static void write(Parcel reply, Parcelable value) {
        if (value == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            value.writeToParcel(reply, 0);
        }
    }
}
