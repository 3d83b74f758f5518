// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer;

public interface VeLivePlayerObserver {
    default void didAutomaticallySwitch(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerResolution p1, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerResolution p2, org.json.JSONObject p3) { }
    default void onAudioRenderStall(com.ss.videoarch.liveplayer.VeLivePlayer p0, long p1) { }
    default void onFirstAudioFrameRender(com.ss.videoarch.liveplayer.VeLivePlayer p0, boolean p1) { }
    default void onFirstVideoFrameRender(com.ss.videoarch.liveplayer.VeLivePlayer p0, boolean p1) { }
    default void onMainBackupSwitch(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerStreamType p1, com.ss.videoarch.liveplayer.VeLivePlayerError p2) { }
    default void onPlayerStatusUpdate(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerStatus p1) { }
    default void onReceiveSeiMessage(com.ss.videoarch.liveplayer.VeLivePlayer p0, String p1) { }
    default void onRenderAudioFrame(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerAudioFrame p1) { }
    default void onRenderVideoFrame(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerVideoFrame p1) { }
    default void onResolutionSwitch(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerResolution p1, com.ss.videoarch.liveplayer.VeLivePlayerError p2, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerResolutionSwitchReason p3) { }
    default void onSnapshotComplete(com.ss.videoarch.liveplayer.VeLivePlayer p0, android.graphics.Bitmap p1) { }
    default void onStallEnd(com.ss.videoarch.liveplayer.VeLivePlayer p0) { }
    default void onStallStart(com.ss.videoarch.liveplayer.VeLivePlayer p0) { }
    default void onStatistics(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerStatistics p1) { }
    default void onVideoRenderStall(com.ss.videoarch.liveplayer.VeLivePlayer p0, long p1) { }
    default void onVideoSizeChanged(com.ss.videoarch.liveplayer.VeLivePlayer p0, int p1, int p2) { }
    default com.ss.videoarch.liveplayer.IABRObserver.SwitchPermissionRequestResult shouldAutomaticallySwitch(com.ss.videoarch.liveplayer.VeLivePlayer p0, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerResolution p1, com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerResolution p2, org.json.JSONObject p3) { return null; }
}
