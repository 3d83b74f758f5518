// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.bmf_mods_lite_api;

public class AesBoostApi {
    public void Free() { }
    public int GetResultTextureMix() { return 0; }
    public int Init(int p0, int p1, int p2, int p3, String p4, String p5, com.bytedance.bmf_mods_lite_api.bean.AesBoostConfig p6, com.bytedance.bmf_mods_lite_api.callback.AesBoostInitCallback p7) { return 0; }
    public int ProcessOesTextureMix(int p0, int p1, int p2, float[] p3, boolean p4, int p5, int p6) { return 0; }
    public int ProcessTextureMix(int p0, int p1, int p2, boolean p3, int p4, int p5) { return 0; }
}
