// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Built from the app's channel settings object; the stand-in keeps nothing of it. */
public class LineAuthenticationConfig implements Parcelable {
    public LineAuthenticationConfig(Object channelSettings) { }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Creator<LineAuthenticationConfig> CREATOR = new Creator<LineAuthenticationConfig>() {
        @Override
        public LineAuthenticationConfig createFromParcel(Parcel source) { return new LineAuthenticationConfig(null); }

        @Override
        public LineAuthenticationConfig[] newArray(int size) { return new LineAuthenticationConfig[size]; }
    };
}
