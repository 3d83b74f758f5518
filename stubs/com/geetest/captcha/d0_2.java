// Stand-in for GeeTest captcha (not served): plain class, no captcha service here.
package com.geetest.captcha;

public class d0_2 {
}
