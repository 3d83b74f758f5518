/*
 * Rebuilds ContextCreateContent from a Parcel through its Parcel constructor, which must read
 * fields in the order they were written.
 */
package gaming.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.model.ContextCreateContent;

public final class ContextCreateContentCreator
        implements Parcelable.Creator<ContextCreateContent> {
    @Override
    public ContextCreateContent createFromParcel(Parcel parcel) {
        return new ContextCreateContent(parcel);
    }

    @Override
    public ContextCreateContent[] newArray(int size) {
        // Returns an array of nulls with the requested length.
        return new ContextCreateContent[size];
    }
}
