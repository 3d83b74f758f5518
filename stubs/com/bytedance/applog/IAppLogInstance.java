// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.applog;

public interface IAppLogInstance {
    default void addDataObserver(Object p0) { }
    default String getDid() { return null; }
    default String getUserUniqueID() { return null; }
    default void init(android.content.Context p0, com.bytedance.applog.InitConfig p1) { }
    default void onEventV3(String p0, org.json.JSONObject p1) { }
    default void setClipboardEnabled(boolean p0) { }
    default void setForbidReportPhoneDetailInfo(boolean p0) { }
    default void setHeaderInfo(String p0, String p1) { }
    default void start() { }
}
