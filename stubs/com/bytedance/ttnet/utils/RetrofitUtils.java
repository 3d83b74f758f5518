// Stand-in for TTNet (no public Maven): the TTNet network stack is not on this machine, so asking for its retrofit
// fails and callers take their own HttpURLConnection path.
package com.bytedance.ttnet.utils;

import com.bytedance.retrofit2.Retrofit;

public class RetrofitUtils {
    public static Retrofit getSsRetrofit(String baseUrl) {
        throw new IllegalStateException("TTNet is not available: " + baseUrl);
    }
}
