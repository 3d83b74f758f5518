// Stand-in for the live player SDK (not served): a plain player that keeps its settings and plays no video.
package com.ss.videoarch.liveplayer;

import android.view.Surface;

public interface VeLivePlayer {
    /** Takes the log settings (a VeLivePlayerLogConfig); the stand-in writes no player log. */
    static void setLogConfig(Object config) { }

    void setConfig(VeLivePlayerConfiguration config);

    void setObserver(VeLivePlayerObserver observer);

    void setRenderFillMode(VeLivePlayerDef.VeLivePlayerFillMode mode);

    void setSurface(Surface surface);

    void setPlayUrl(String url);

    void play();

    void pause();

    void stop();

    void destroy();
}
