// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk;

public class LineCredential {
    public final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) { this.accessToken = accessToken; }

    public LineAccessToken getAccessToken() { return accessToken; }
}
