// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.applog;

public interface IDataObserver {
    default void onAbVidsChange(String p0, String p1) { }
    default void onIdLoaded(String p0, String p1, String p2) { }
    default void onRemoteAbConfigGet(boolean p0, org.json.JSONObject p1) { }
    default void onRemoteConfigGet(boolean p0, org.json.JSONObject p1) { }
    default void onRemoteIdGet(boolean p0, String p1, String p2, String p3, String p4, String p5, String p6) { }
}
