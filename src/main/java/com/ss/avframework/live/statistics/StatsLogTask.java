/*
 * Runnable that holds one set of stream statistics values so VeLiveLogService.sendStatsLog can run
 * later on whatever executor receives the task. Unlike the other task classes, it has one target
 * and no mode.
 */
package com.ss.avframework.live.statistics;

public final class StatsLogTask implements Runnable {
    public final VeLiveLogService logService;
    public final long timestamp;
    public final int info1;
    public final int info2;
    public final int what;
    public final boolean isWifi;
    public final long lastVideoDts;
    public final long lastAudioDts;
    public final float pFrameRefFrames;
    public final float keyFrameRefFrames;

    /**
     * Fields are stored in the same order in which run passes them to sendStatsLog.
     */
    public StatsLogTask(VeLiveLogService vll, long time, int inf1, int inf2, int flag, boolean isW, long lDts, long lAdts, float pRef, float keyRef) {
        this.logService = vll;
        this.timestamp = time;
        this.info1 = inf1;
        this.info2 = inf2;
        this.what = flag;
        this.isWifi = isW;
        this.lastVideoDts = lDts;
        this.lastAudioDts = lAdts;
        this.pFrameRefFrames = pRef;
        this.keyFrameRefFrames = keyRef;
    }

    @Override
    public final void run() {
        VeLiveLogService.sendStatsLog(this.logService, this.timestamp, this.info1, this.info2, this.what, this.isWifi, this.lastVideoDts, this.lastAudioDts, this.pFrameRefFrames, this.keyFrameRefFrames);
    }
}
