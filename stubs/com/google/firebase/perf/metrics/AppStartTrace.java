// Stand-in for Firebase Performance internals (not served): plain class, records nothing.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public static void c(com.google.firebase.perf.metrics.AppStartTrace p0) { }
    public static void d(com.google.firebase.perf.metrics.AppStartTrace p0) { }
    public static void e(com.google.firebase.perf.metrics.AppStartTrace p0) { }
    public static void f(com.google.firebase.perf.metrics.AppStartTrace p0) { }
}
