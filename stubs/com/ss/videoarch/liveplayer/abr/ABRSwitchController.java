// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer.abr;

public class ABRSwitchController {
    public static int a(com.ss.videoarch.liveplayer.abr.ABRSwitchController p0, org.json.JSONObject p1, String p2) { return 0; }
    public static int b(com.ss.videoarch.liveplayer.abr.ABRSwitchController p0, String p1, String p2, org.json.JSONObject p3, String p4) { return 0; }
    public static void c(com.ss.videoarch.liveplayer.abr.ABRSwitchController p0, org.json.JSONObject p1, int p2, String p3) { }
    public interface PermissionRequest {
        default int apply(String p0) { return 0; }
        default void apply(long p0, int p1, String p2, String p3) { }
        default com.google.common.collect.ImmutableList create(int p0, Object p1, int[] p2) { return null; }
        default void onSuccess(boolean p0, String p1) { }
        default void onValue(Object p0) { }
    }
    public interface RequestRejected {
        default int apply(String p0) { return 0; }
        default void with(int p0, String p1) { }
    }
    public interface SwitchPerforming {
    }
}
