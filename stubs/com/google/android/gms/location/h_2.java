// Stand-in for a request that the location service takes: the location request it carries.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements Parcelable {
    public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel in) {
            return new h_2(LocationRequest.CREATOR.createFromParcel(in));
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };

    public final LocationRequest request;

    public h_2(LocationRequest request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        request.writeToParcel(dest, flags);
    }
}
