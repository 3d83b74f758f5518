/*
 * Rebuilds a MediaFile from a Parcel, reading in order a Uri, a File as Serializable, then an int
 * flag. A nonzero flag means another int follows and becomes the last argument; zero gives null.
 * Dimensions are always null.
 */
package app.photopicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.drasavio.commoncomponents.easyphotopicker.MediaFile;

import java.io.File;

public final class MediaFileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        MediaFile createFromParcel;
        createFromParcel = new MediaFile((Uri) parcel.readParcelable(MediaFile.class.getClassLoader()), (File) parcel.readSerializable(), null, null, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        return createFromParcel;
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaFile[size];
    }
}
