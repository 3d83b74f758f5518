// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk;

public class LineAccessToken {
    public final String accessToken;

    public LineAccessToken(String accessToken) { this.accessToken = accessToken; }

    public String getTokenString() { return accessToken; }
}
