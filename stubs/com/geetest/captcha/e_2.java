// Stand-in for GeeTest captcha (not served): plain class, no captcha service here.
package com.geetest.captcha;

public class e_2 {
    public static boolean a(com.geetest.captcha.d0_2 p0, android.content.DialogInterface p1, int p2, android.view.KeyEvent p3) { return false; }
}
