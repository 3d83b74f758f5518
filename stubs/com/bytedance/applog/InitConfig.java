// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.applog;

public class InitConfig {
    public InitConfig() { }
    public InitConfig(String p0, String p1) { }
    public void setAndroidIdEnabled(boolean p0) { }
    public void setAutoStart(boolean p0) { }
    public void setGaidEnabled(boolean p0) { }
    public void setIccIdEnabled(boolean p0) { }
    public void setImeiEnable(boolean p0) { }
    public Object setLogger(Object p0) { return null; }
    public void setMacEnable(boolean p0) { }
    public void setOaidEnabled(boolean p0) { }
    public void setSerialNumberEnable(boolean p0) { }
    public void setUriConfig(com.bytedance.applog.UriConfig p0) { }
}
