// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

public class LineLoginResult implements Parcelable {
    public final LineApiResponseCode responseCode;
    public final LineCredential lineCredential;
    public final String errorData;

    public LineLoginResult(LineApiResponseCode responseCode, LineCredential lineCredential, String errorData) {
        this.responseCode = responseCode;
        this.lineCredential = lineCredential;
        this.errorData = errorData;
    }

    public LineApiResponseCode getResponseCode() { return responseCode; }

    public LineCredential getLineCredential() { return lineCredential; }

    public String getErrorData() { return errorData; }

    @Override
    public int describeContents() { return 0; }

    /** The credential is never written: the stand-in never holds one. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode.ordinal());
        dest.writeString(errorData);
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel source) {
            return new LineLoginResult(LineApiResponseCode.values()[source.readInt()], null, source.readString());
        }

        @Override
        public LineLoginResult[] newArray(int size) { return new LineLoginResult[size]; }
    };
}
