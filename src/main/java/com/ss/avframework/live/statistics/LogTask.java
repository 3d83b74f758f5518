/*
 * Runnable that stores one log record so a VeLiveLogService call can run later on whatever
 * executor receives the task. Both constructors fill the same fields and differ only in the mode
 * they set. run uses mode to choose between sendLog and sendExtLog, and passes the same arguments
 * in the same order to either one.
 */
package com.ss.avframework.live.statistics;

public final class LogTask implements Runnable {
    public final VeLiveLogService logService;
    public final String tag;
    public final long startTime;
    public final long endTime;
    public final int level;
    public final String message;
    public final Throwable throwable;
    public final String extra;

    /**
     * 0 selects sendLog and 1 selects sendExtLog; run sends any value other than 0 to sendExtLog.
     */
    public final int mode;

    public LogTask(VeLiveLogService vll, String str, long start, long end, int level, String message, Throwable throwable, String extra) {
        this.mode = 0;
        this.logService = vll;
        this.tag = str;
        this.startTime = start;
        this.endTime = end;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
        this.extra = extra;
    }

    /**
     * Takes the same arguments as the first constructor with the first long and the String
     * swapped, so the two overloads are told apart by parameter order. Calling this one is how a
     * caller asks for sendExtLog.
     */
    public LogTask(VeLiveLogService vll, long start, String str, long end, int level, String message, Throwable throwable, String extra) {
        this.mode = 1;
        this.logService = vll;
        this.startTime = start;
        this.tag = str;
        this.endTime = end;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                VeLiveLogService.sendLog(this.logService, this.startTime,this.tag, this.endTime, this.level, this.message, this.throwable, this.extra);
                return;
            }
            default: {
                VeLiveLogService.sendExtLog(this.logService, this.startTime,this.tag, this.endTime, this.level, this.message, this.throwable, this.extra);
                return;
            }
        }
    }
}
