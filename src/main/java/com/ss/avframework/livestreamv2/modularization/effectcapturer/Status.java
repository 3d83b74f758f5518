/*
 * Holds one integer lifecycle state for the effect capturer and guards each change to it. Every
 * public to* method goes through the private toStatus check, which updates the state, throws an
 * AndroidRuntimeException for a disallowed move, or only logs once released. The to* methods also
 * report to the observer given at construction. toError reports before the check and the others
 * after it, so a move that throws still emits an error event but never an info event.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.util.AndroidRuntimeException;
import android.util.Log;

import com.ss.avframework.utils.AVLog;

// Tracks the capturer's lifecycle state and rejects invalid transitions.
class Status {
    private final int STAT_IDLE = 0;
    private final int STAT_STARTING = 1;
    private final int STAT_STARTED = 2;
    private final int STAT_STOPPING = 3;
    private final int STAT_STOPPED = 4;
    private final int STAT_ERROR = 5;
    private final int STAT_RELEASE = 6;

    /**
     * Starts at 0, the idle state.
     */
    private int mStatus = 0;

    private EffectCapturerObserver mObserver;

    public Status(EffectCapturerObserver observer) {
        mObserver = observer;
    }

    private void toStatus(int status) {
        // Built up front so the log and the throw share one message, for example "Change status
        // 0->2BUG" for idle to started.
        RuntimeException throwable = new AndroidRuntimeException("Change status " + status() + "->" + status + "BUG");
        // Release is terminal: later requests are logged and dropped without changing the state or
        // throwing.
        if (isRelease()) {
            AVLog.logKibana(Log.ERROR, Status.class.getName(), "status exception" + throwable.getMessage(), throwable);
            return;
        }

        switch (status) {
            case STAT_IDLE:
                // Idle is accepted from any state except starting, including started and stopping.
                if (!isStarting()) {
                    mStatus = status;
                } else {
                    throw throwable;
                }
                break;
            case STAT_STARTING:
                // Starting is only reachable from idle, so a second start without going back to
                // idle throws.
                if (!isIdle()) {
                    throw throwable;
                }
                mStatus = status;
                break;
            case STAT_STARTED:
                // Started is only reachable from starting.
                if (!isStarting()) {
                    throw throwable;
                }
                mStatus = status;
                break;
            case STAT_STOPPING:
            // Stopping, stopped and error are accepted from any state that is not release, with no
            // check.
            case STAT_STOPPED:
                mStatus = status;
                break;
            case STAT_ERROR:
                mStatus = status;
                break;
            case STAT_RELEASE:
                // Release is only allowed from idle, error or stopped; for example, releasing
                // while started throws.
                if (isIdle() || isError() || isStopped()) {
                    mStatus = status;
                } else {
                    throw throwable;
                }
                break;
            default:
                // The public methods pass only the constants above, so this case is reached only
                // through a bad internal call.
                throw new AndroidRuntimeException("Status " + status + " bug");
        }
    }

    public boolean isError() {
        return mStatus == STAT_ERROR;
    }

    public boolean isIdle() {
        return mStatus == STAT_IDLE;
    }

    public boolean isRelease() {
        return mStatus == STAT_RELEASE;
    }

    public boolean isStarted() {
        return mStatus == STAT_STARTED;
    }

    public boolean isStarting() {
        return mStatus == STAT_STARTING;
    }

    public boolean isStopped() {
        return mStatus == STAT_STOPPED;
    }

    public boolean isStopping() {
        return mStatus == STAT_STOPPING;
    }

    public int status() {
        return mStatus;
    }

    public void toError(int errorCode, Exception exception) {
        // The error code goes in the fourth argument, and the exception is passed through
        // unchanged.
        mObserver.onEffectCaptureError(null, IEffectCaptureObserver.CodeType.kEventVideoCaptureError,
                0, errorCode, exception);
        toStatus(STAT_ERROR);
    }

    public void toIdle() {
        toStatus(STAT_IDLE);
    }

    public void toRelease() {
        toStatus(STAT_RELEASE);
    }

    public void toStarted() {
        toStatus(STAT_STARTED);
        mObserver.onEffectCaptureInfo(null, IEffectCaptureObserver.CodeType.kEventVideoCaptureStarted, 0, 0, null);
    }

    public void toStarting() {
        toStatus(STAT_STARTING);
        mObserver.onEffectCaptureInfo(null, IEffectCaptureObserver.CodeType.kEventVideoCaptureStarting, 0, 0, null);
    }

    public void toStopped() {
        toStatus(STAT_STOPPED);
        mObserver.onEffectCaptureInfo(null, IEffectCaptureObserver.CodeType.kEventVideoCaptureStopped, 0, 0, null);
    }

    public void toStopping() {
        toStatus(STAT_STOPPING);
        mObserver.onEffectCaptureInfo(null, IEffectCaptureObserver.CodeType.kEventVideoCaptureStopping, 0, 0, null);
    }
}
