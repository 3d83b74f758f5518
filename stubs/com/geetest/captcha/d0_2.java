// Stand-in for GeeTest captcha 4 (not served): no captcha service here; every verification fails at once.
package com.geetest.captcha;

/** The captcha dialog; never shown here. */
public class d0_2 {
}
