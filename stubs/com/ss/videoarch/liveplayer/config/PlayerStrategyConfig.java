// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer.config;

public class PlayerStrategyConfig {
    public static boolean enableAbr() { return false; }
    public static org.json.JSONObject generateNetAdapt() { return null; }
    public static org.json.JSONObject getAbrMethodConfig() { return null; }
    public static org.json.JSONObject getBMFSharpenConfig() { return null; }
    public static org.json.JSONObject getFLVBandwidthEstimatedConfig() { return null; }
    public static org.json.JSONObject getLLSConfig() { return null; }
    public static org.json.JSONObject getLowLatencyFLVConfig() { return null; }
    public static org.json.JSONObject getQuicConfig() { return null; }
    public static void mergeJSONObject(org.json.JSONObject p0, org.json.JSONObject p1) { }
}
