// Stand-in for the live player SDK (not served): a plain player that keeps its settings and plays no video.
package com.ss.videoarch.liveplayer;

import android.content.Context;
import android.view.Surface;

public class VideoLiveManager implements VeLivePlayer {
    private VeLivePlayerConfiguration config;
    private VeLivePlayerObserver observer;
    private VeLivePlayerDef.VeLivePlayerFillMode fillMode;
    private Surface surface;
    private String playUrl;
    private boolean playing;
    private boolean destroyed;

    public VideoLiveManager(Context context) { }

    @Override
    public void setConfig(VeLivePlayerConfiguration config) { this.config = config; }

    @Override
    public void setObserver(VeLivePlayerObserver observer) { this.observer = observer; }

    @Override
    public void setRenderFillMode(VeLivePlayerDef.VeLivePlayerFillMode mode) { fillMode = mode; }

    @Override
    public void setSurface(Surface surface) { this.surface = surface; }

    @Override
    public void setPlayUrl(String url) { playUrl = url; }

    /** Marks the player as playing when it has a URL; no stream is fetched or drawn. */
    @Override
    public void play() { playing = !destroyed && playUrl != null && !playUrl.isEmpty(); }

    @Override
    public void pause() { playing = false; }

    @Override
    public void stop() { playing = false; }

    @Override
    public void destroy() {
        playing = false;
        destroyed = true;
        observer = null;
        surface = null;
    }
}
