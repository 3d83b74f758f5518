/*
 * Parcelable creator for TournamentConfig. It rebuilds an instance from a Parcel through the
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package app.gaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.TournamentConfig;

public final class TournamentConfigCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        return new TournamentConfig(parcel);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new TournamentConfig[size];
    }
}
