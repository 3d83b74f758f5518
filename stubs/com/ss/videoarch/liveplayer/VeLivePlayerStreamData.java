// Stand-in for the live player SDK (not served): a plain player that keeps its settings and plays no video.
package com.ss.videoarch.liveplayer;

import java.util.List;

public class VeLivePlayerStreamData {
    public List<VeLivePlayerStream> mainStreamList;
    public List<VeLivePlayerStream> backupStreamList;
    public boolean enableMainBackupSwitch;
    public boolean enableABR;
    public VeLivePlayerDef.VeLivePlayerFormat defaultFormat;
    public VeLivePlayerDef.VeLivePlayerProtocol defaultProtocol;
    public VeLivePlayerDef.VeLivePlayerResolution defaultResolution;

    public static class VeLivePlayerStream {
        public String url;
        public VeLivePlayerDef.VeLivePlayerFormat format;
        public VeLivePlayerDef.VeLivePlayerResolution resolution;
        public VeLivePlayerDef.VeLivePlayerStreamType streamType;
        public int bitrate;
    }
}
