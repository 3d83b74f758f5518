/*
 * Value type for lifecycle states, compared by integer code alone, with shared constants for the
 * non-negative states and a cache that hands out one instance per negative error code.
 * StatusWrapper holds the current state and lets an optional observer decide which state is
 * actually stored on each change.
 */
package com.ss.avframework.live.utils;

import java.util.concurrent.ConcurrentHashMap;

public class CommonStatus {
    public static final CommonStatus STATUS_UNINIT = new CommonStatus(0, "STATUS_UNINIT");
    public static final CommonStatus STATUS_INIT = new CommonStatus(1, "STATUS_INIT");
    public static final CommonStatus STATUS_STARTING = new CommonStatus(2, "STATUS_STARTING");
    public static final CommonStatus STATUS_STARTED = new CommonStatus(3, "STATUS_STARTED");
    public static final CommonStatus STATUS_STOPPING = new CommonStatus(4, "STATUS_STOPPING");
    /**
     * Stopped is the same object as init, so equals and toString cannot tell them apart, and a
     * stopped component prints as STATUS_INIT(1).
     */
    public static final CommonStatus STATUS_STOPPED = STATUS_INIT;
    public static final CommonStatus STATUS_ENDED =  new CommonStatus(5, "STATUS_ENDED");

    private final int mStatus;
    private final String mName;

    private static final ConcurrentHashMap<Integer, CommonStatus> ErrorStatusList = new ConcurrentHashMap<>();

    public CommonStatus(int status, String name) {
        mStatus = status;
        mName = name + "(" + mStatus + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommonStatus) {
            CommonStatus other = (CommonStatus)obj;
            // Only the code is compared, so two instances with the same code but different names
            // are equal.
            return mStatus == other.mStatus;
        }
        return false;
    }

    public boolean isErrorStatus() {
        return mStatus < 0;
    }

    public static CommonStatus GetErrorStatus(int status) {
        // Non-negative codes are not errors and yield null; for example, -3 first creates and
        // caches STATUS_ERROR(-3), and later calls return the cached instance.
        if (status >= 0) {
            return null;
        }

        ConcurrentHashMap<Integer, CommonStatus> errorStatusList = ErrorStatusList;
        CommonStatus errorStatus = errorStatusList.get(status);
        if (errorStatus == null) {
            errorStatus = new CommonStatus(status, "STATUS_ERROR");
            errorStatusList.put(status, errorStatus);
        }
        return errorStatus;
    }


    @Override
    public String toString() {
        return mName;
    }

    public int value() {
        return mStatus;
    }

    public interface StatusChangeObserver {

        /**
         * 状态变化通知
         * @param prevStatus 旧状态
         * @param nextStatus 新状态
         * @return 根据当前需要，最终返回的状态
         */
        CommonStatus onStatusChange(CommonStatus prevStatus, CommonStatus nextStatus);
    }

    public static class StatusWrapper {
        private volatile CommonStatus mStatus = STATUS_UNINIT;
        private final StatusChangeObserver mObserver;

        public StatusWrapper(StatusChangeObserver observer) {
            mObserver = observer;
        }

        public CommonStatus getStatus() {
            return mStatus;
        }

        public void setStatus(CommonStatus status) {
            // With an observer, the stored value is whatever the observer returns rather than the
            // requested status, so it can override or veto the change.
            if (mObserver != null) {
                mStatus = mObserver.onStatusChange(mStatus, status);
            } else {
                mStatus = status;
            }
        }
    }
}
