// Stand-in for the LINE SDK (not served): plain class, no LINE sign-in here.
package com.linecorp.linesdk;

public class LineAccessToken {
    public Object accessToken;
    public String getTokenString() { return null; }
}
