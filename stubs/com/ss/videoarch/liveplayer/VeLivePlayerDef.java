// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerDef {
    public static class VeLivePlayerFormat {
        public static Object VeLivePlayerFormatFLV;
        public static Object VeLivePlayerFormatRTM;
    }
    public static class VeLivePlayerResolution {
    }
    public static class VeLivePlayerResolutionSwitchReason {
    }
    public static class VeLivePlayerStatus {
    }
    public static class VeLivePlayerStreamType {
        public static Object VeLivePlayerStreamTypeMain;
    }
}
