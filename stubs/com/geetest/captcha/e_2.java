// Stand-in for GeeTest captcha 4 (not served): no captcha service here; every verification fails at once.
package com.geetest.captcha;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Key handling of the captcha dialog; no dialog is ever shown here, so no key is consumed. */
public class e_2 {
    public static boolean a(d0_2 dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) { return false; }
}
