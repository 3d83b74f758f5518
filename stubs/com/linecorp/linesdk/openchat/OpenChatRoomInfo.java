// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk.openchat;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenChatRoomInfo implements Parcelable {
    public final String roomId;
    public final String landingPageUrl;

    public OpenChatRoomInfo(String roomId, String landingPageUrl) {
        this.roomId = roomId;
        this.landingPageUrl = landingPageUrl;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(landingPageUrl);
    }
}
