/*
 * Keeps sliding-window records of video and audio render stalls and reports how many stalls, and
 * how much total stall time, fall within a configured period. config reads enable, period, count
 * and time settings from a JSON object. Until a positive period is set, addStallRecord drops
 * records and both getters return 0. Each add first prunes old entries from the front of its list
 * against the new record's end time, then appends. The counting methods scan the whole list
 * against the current wall-clock time, and clear resets both settings and records.
 */
package com.ss.videoarch.liveplayer.log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

public class LineSwitcherOnRenderStall {
    /**
     * Video and audio records live in separate lists, each locked on itself, so work on one list
     * never waits for the other.
     */
    private final List<StallTimeRecord> mVideoStallRecords;
    private final List<StallTimeRecord> mAudioStallRecords;

    /**
     * All four settings use -1 to mean not configured; config and clear both fall back to it.
     */
    private int mEnable = -1;
    private int mPeriod = -1;
    private int mCountThreshold = -1;
    private long mTimeThreshold = -1;

    public LineSwitcherOnRenderStall() {
        mVideoStallRecords = new ArrayList<>();
        mAudioStallRecords = new ArrayList<>();
    }

    /**
     * The caller's lists become the record stores and also the lock objects.
     */
    public LineSwitcherOnRenderStall(ArrayList<StallTimeRecord> mVideoStallRecords,
            ArrayList<StallTimeRecord> mAudioStallRecords) {
        this.mVideoStallRecords = mVideoStallRecords;
        this.mAudioStallRecords = mAudioStallRecords;
    }

    /**
     * Pruning measures age from endTime rather than the wall clock. Entries are removed only from
     * the front, so this relies on calls arriving in endTime order to keep the oldest entries
     * first.
     */
    public void addStallRecord(long stallTime, long endTime, boolean video) {
        if (mPeriod <= 0) {
            return;
        }

        if (video) {
            synchronized (mVideoStallRecords) {
                clearStallRecord(mVideoStallRecords, endTime, mPeriod);

                mVideoStallRecords.add(new StallTimeRecord(stallTime, endTime));
            }
        } else {
            synchronized (mAudioStallRecords) {
                clearStallRecord(mAudioStallRecords, endTime, mPeriod);

                mAudioStallRecords.add(new StallTimeRecord(stallTime, endTime));
            }
        }
    }

    public void clear() {
        mEnable = -1;
        mPeriod = -1;
        mCountThreshold = -1;
        mTimeThreshold = -1;

        synchronized (mVideoStallRecords) {
            mVideoStallRecords.clear();
        }
        synchronized (mAudioStallRecords) {
            mAudioStallRecords.clear();
        }
    }

    /**
     * Missing keys become -1, while a null object leaves the previous settings unchanged.
     */
    public void config(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }

        mEnable = jsonObject.optInt("enable", -1);
        mPeriod = jsonObject.optInt("period", -1);
        mCountThreshold = jsonObject.optInt("count", -1);
        mTimeThreshold = jsonObject.optLong("time", -1);
    }

    public int getCountThreshold() {
        return mCountThreshold;
    }

    public int getPeriod() {
        return mPeriod;
    }

    public int getRenderStallCount(boolean video) {
        // The field is read once into a local, so the check and the scan use the same period.
        int period = mPeriod;
        if (period <= 0) {
            return 0;
        }

        return getStallCount(video ? mVideoStallRecords : mAudioStallRecords, period);
    }

    public long getRenderStallTime(boolean video) {
        int period = mPeriod;
        if (period <= 0) {
            return 0;
        }

        return getStallTime(video ? mVideoStallRecords : mAudioStallRecords, period);
    }

    public long getTimeThreshold() {
        return mTimeThreshold;
    }

    /**
     * Both a positive enable flag and a positive period are required; for example, enable 1 with
     * period 0 still reports disabled.
     */
    public boolean isEnable() {
        return mEnable > 0 && mPeriod > 0;
    }

    /**
     * The caller must already hold the lock on records.
     */
    private static void clearStallRecord(@NonNull List<StallTimeRecord> records,
                                  long currentTime, int period) {
        if (records.isEmpty()) {
            return;
        }

        ListIterator<StallTimeRecord> listIterator = records.listIterator();
        while (listIterator.hasNext()) {
            // Walks forward from the oldest record and removes entries until it reaches one no older
            // than the period. An entry exactly period old is kept.
            if (currentTime - listIterator.next().timestamp <= period) {
                break;
            }

            listIterator.remove();
        }
    }

    private static int getStallCount(@NonNull List<StallTimeRecord> records,
                              int period) {
        int cur = 0;

        long currentTime = System.currentTimeMillis();

        synchronized (records) {
            for (StallTimeRecord r : records) {
                // For example, with period 5000 and a record timestamp of 1000, the record counts
                // at time 6000 (difference 5000) but not at 6001. Records are only counted here,
                // never removed.
                if (currentTime - r.timestamp <= period) {
                    ++cur;
                }
            }
        }

        return cur;
    }

    private static long getStallTime(@NonNull List<StallTimeRecord> records,
                              int period) {
        long cur = 0;

        long currentTime = System.currentTimeMillis();

        synchronized (records) {
            for (StallTimeRecord r : records) {
                if (currentTime - r.timestamp <= period) {
                    // Only in-window records add their durations, in whatever unit the caller
                    // passed as stallTime.
                    cur += r.stallTime;
                }
            }
        }

        return cur;
    }

    public static class StallTimeRecord {
        public long stallTime;
        public long timestamp;

        public StallTimeRecord(long stall, long timestamp) {
            this.stallTime = stall;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            // Two records are equal when both the stall time and the timestamp match.
            if (obj instanceof StallTimeRecord) {
                return stallTime == ((StallTimeRecord) obj).stallTime &&
                        timestamp == ((StallTimeRecord) obj).timestamp;
            }

            return false;
        }
    }
}
