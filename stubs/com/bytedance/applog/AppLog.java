// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.applog;

public class AppLog {
    public static com.bytedance.applog.IAppLogInstance newInstance() { return null; }
}
