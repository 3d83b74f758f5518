// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerStreamData {
    public Object backupStreamList;
    public Object defaultFormat;
    public Object defaultProtocol;
    public Object defaultResolution;
    public boolean enableABR;
    public boolean enableMainBackupSwitch;
    public Object mainStreamList;
    public static class VeLivePlayerStream {
        public Object bitrate;
        public Object format;
        public Object resolution;
        public Object streamType;
        public CharSequence url;
    }
}
