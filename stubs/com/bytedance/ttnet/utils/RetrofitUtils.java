// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.ttnet.utils;

public class RetrofitUtils {
    public static Object getSsRetrofit(String p0) { return null; }
}
