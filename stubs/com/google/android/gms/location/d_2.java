// Stand-in for a request that the location service takes: the location request it carries.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            return new d_2(LocationRequest.CREATOR.createFromParcel(in));
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    public final LocationRequest request;

    public d_2(LocationRequest request) {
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
