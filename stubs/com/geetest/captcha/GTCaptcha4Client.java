// Stand-in for GeeTest captcha (not served): plain class, no captcha service here.
package com.geetest.captcha;

public class GTCaptcha4Client {
    public void cancel() { }
    public static com.geetest.captcha.GTCaptcha4Client getClient(androidx.fragment.app.FragmentActivity p0) { return null; }
    public void init(String p0, com.geetest.captcha.GTCaptcha4Config p1) { }
    public void verifyWithCaptcha() { }
    public interface OnSuccessListener {
    }
}
