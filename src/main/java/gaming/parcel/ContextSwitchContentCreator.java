/*
 * Rebuilds ContextSwitchContent from a Parcel through its Parcel constructor, which must read
 * fields in the order they were written.
 */
package gaming.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.model.ContextSwitchContent;

public final class ContextSwitchContentCreator
        implements Parcelable.Creator<ContextSwitchContent> {
    @Override
    public ContextSwitchContent createFromParcel(Parcel parcel) {
        return new ContextSwitchContent(parcel);
    }

    @Override
    public ContextSwitchContent[] newArray(int size) {
        // Returns an array of nulls with the requested length.
        return new ContextSwitchContent[size];
    }
}
