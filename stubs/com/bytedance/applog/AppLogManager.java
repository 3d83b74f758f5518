// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.applog;

public class AppLogManager {
    public static com.bytedance.applog.IAppLogInstance getInstance(String p0) { return null; }
}
