// Stand-in for Matisse's album (not served): a media folder's id and name, read from a parcel.
package com.zhihu.matisse.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Album implements Parcelable {
    public final long id;
    public final String name;

    public Album(Parcel parcel) {
        id = parcel.readLong();
        name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }
}
