// Stand-in for ByteDance's retrofit fork (no public Maven): one request that can be run once.
package com.bytedance.retrofit2;

public interface Call<T> {
    SsResponse<T> execute() throws Exception;
}
