// Stand-in for GeeTest captcha (not served): plain class, no captcha service here.
package com.geetest.captcha;

public class GTCaptcha4Config {
    public static class Builder {
    }
}
