// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk.internal.pkce;

import android.os.Parcel;
import android.os.Parcelable;

public class PKCECode implements Parcelable {
    public final String verifier;
    public final String challenge;

    public PKCECode(Parcel source) {
        verifier = source.readString();
        challenge = source.readString();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(verifier);
        dest.writeString(challenge);
    }
}
