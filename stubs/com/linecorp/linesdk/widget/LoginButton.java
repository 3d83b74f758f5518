// Stand-in for the LINE SDK (not served): plain class, no LINE sign-in here.
package com.linecorp.linesdk.widget;

public class LoginButton {
    public static void d(com.linecorp.linesdk.widget.LoginButton p0, android.view.View p1) { }
    public static void e(com.linecorp.linesdk.widget.LoginButton p0, Object p1, android.view.View p2) { }
}
