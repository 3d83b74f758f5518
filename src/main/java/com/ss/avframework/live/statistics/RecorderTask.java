/*
 * Runnable that holds the arguments of one deferred call to either VeLiveLogService or
 * VeLiveIndependentFileRecorder. target is stored as Object, and mode tells run which type to cast
 * it to and which static method to call: mode 0 calls sendEventLog, mode 1 calls sendInfoLog, and
 * any other value calls notifyRecordInfo.
 */
package com.ss.avframework.live.statistics;

import com.ss.avframework.live.recorder.VeLiveIndependentFileRecorder;

public final class RecorderTask implements Runnable {
    public final Object target;
    public final int type;
    public final int param;
    public final long time;
    public final String str;
    /**
     * The recorder constructor always sets 2. The log-service constructor takes the value from its
     * caller, which must pass 0 or 1 to reach a log method.
     */
    public final int mode;

    public RecorderTask(VeLiveIndependentFileRecorder vlifr, int i, int param, long time, String message) {
        this.mode = 2;
        this.target = vlifr;
        this.type = i;
        this.param = param;
        this.time = time;
        this.str = message;
    }

    public RecorderTask(VeLiveLogService vll, long time, int i, int param, String str, int mode) {
        this.mode = mode;
        this.target = vll;
        this.time = time;
        this.type = i;
        this.param = param;
        this.str = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                VeLiveLogService.sendEventLog((VeLiveLogService) target, this.time, this.type, this.param, this.str);
                return;
            }
            case 1:{
                VeLiveLogService.sendInfoLog((VeLiveLogService) target, this.time,this.type, this.param, this.str);
                return;
            }
            default: {
                // The recorder receives type, param, time and message in that order, unlike the
                // log methods, which take time first.
                VeLiveIndependentFileRecorder.notifyRecordInfo((VeLiveIndependentFileRecorder) target, this.type, this.param, this.time, this.str);
                return;
            }
        }
    }
}
