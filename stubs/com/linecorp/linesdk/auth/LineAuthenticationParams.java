// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Built from the app's parameter builder (scopes); the stand-in keeps nothing of it. */
public class LineAuthenticationParams implements Parcelable {
    public LineAuthenticationParams(Object builder) { }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Creator<LineAuthenticationParams> CREATOR = new Creator<LineAuthenticationParams>() {
        @Override
        public LineAuthenticationParams createFromParcel(Parcel source) { return new LineAuthenticationParams(null); }

        @Override
        public LineAuthenticationParams[] newArray(int size) { return new LineAuthenticationParams[size]; }
    };

    /** Collects the scopes to ask for; build hands the builder to the parameters. */
    public static final class Builder {
        public java.util.List<com.linecorp.linesdk.Scope> scopes;

        public Builder scopes(java.util.List<com.linecorp.linesdk.Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(this);
        }
    }
}
