/*
 * Rebuilds ContextChooseContent from a Parcel through its Parcel constructor, which must read
 * fields in the order they were written.
 */
package gaming.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.model.ContextChooseContent;

public final class ContextChooseContentCreator
        implements Parcelable.Creator<ContextChooseContent> {
    @Override
    public ContextChooseContent createFromParcel(Parcel parcel) {
        return new ContextChooseContent(parcel);
    }

    @Override
    public ContextChooseContent[] newArray(int size) {
        // Returns an array of nulls with the requested length.
        return new ContextChooseContent[size];
    }
}
