// Stand-in for the live player SDK (not served): a plain player that keeps its settings and plays no video.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerDef {
    public enum VeLivePlayerFormat { VeLivePlayerFormatFLV, VeLivePlayerFormatRTM }

    public enum VeLivePlayerProtocol { }

    public enum VeLivePlayerResolution { }

    public enum VeLivePlayerResolutionSwitchReason { }

    public enum VeLivePlayerStatus { }

    public enum VeLivePlayerStreamType { VeLivePlayerStreamTypeMain }

    public enum VeLivePlayerFillMode { VeLivePlayerFillModeAspectFill }
}
