// Stand-in for the LINE SDK (not served): plain class, no LINE sign-in here.
package com.linecorp.linesdk.auth;

public class LineLoginResult {
    public Object errorData;
    public Object getErrorData() { return null; }
    public com.linecorp.linesdk.LineCredential getLineCredential() { return null; }
    public Object getResponseCode() { return null; }
    public com.linecorp.linesdk.LineCredential lineCredential;
    public Object responseCode;
}
