// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer.smoothswitch;

public class SmoothSwitchController {
    public static void a(com.ss.videoarch.liveplayer.smoothswitch.SmoothSwitchController p0, String p1, String p2, Object p3, long p4, int p5, String p6, String p7) { }
    public static void b(com.ss.videoarch.liveplayer.smoothswitch.SmoothSwitchController p0, String p1, String p2) { }
    public static void c(com.ss.videoarch.liveplayer.smoothswitch.SmoothSwitchController p0, String p1, int p2) { }
    public static void d(com.ss.videoarch.liveplayer.smoothswitch.SmoothSwitchController p0, String p1) { }
    public interface SwitchFailedHandler {
    }
    public interface SwitchFinished {
        default void with(String p0) { }
        default void with(String p0, String p1) { }
        default void with(String p0, int p1) { }
    }
    public interface SwitchPerforming {
    }
    public interface SwitchSucceededHandler {
    }
}
