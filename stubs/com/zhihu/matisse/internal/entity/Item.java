// Stand-in for Matisse's media item (not served): a media file's id, read from a parcel.
package com.zhihu.matisse.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable {
    public final long id;

    public Item(Parcel parcel) {
        id = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }
}
