// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.bmf_mods_lite_api.callback;

public interface AesBoostInitCallback {
    default void onInitResult(int p0) { }
}
