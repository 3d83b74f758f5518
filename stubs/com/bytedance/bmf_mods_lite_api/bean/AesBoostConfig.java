// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.bmf_mods_lite_api.bean;

public class AesBoostConfig {
    public Object getGroupIds() { return null; }
    public Object getModelNamePrefix() { return null; }
    public static class Builder {
    }
}
