// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.applog;

public interface ILogger {
    default void log(String p0, Throwable p1) { }
}
