// Stand-in for ByteDance's retrofit fork (no public Maven): builds API objects for a base URL.
package com.bytedance.retrofit2;

public interface Retrofit {
    <T> T create(Class<T> api);
}
