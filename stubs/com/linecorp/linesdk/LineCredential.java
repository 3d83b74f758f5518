// Stand-in for the LINE SDK (not served): plain class, no LINE sign-in here.
package com.linecorp.linesdk;

public class LineCredential {
    public com.linecorp.linesdk.LineAccessToken accessToken;
    public Object getAccessToken() { return null; }
}
