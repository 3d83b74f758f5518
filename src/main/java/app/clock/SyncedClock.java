/*
 * Clock whose current time comes from a cached network time sync result when one is usable, and
 * from the system clock otherwise. Each read loads the cached time, elapsed time and offset from
 * preferences, and drops the cache when the device clock has drifted from it. It also asks the
 * sync task for a new sync when the cache is missing or older than the expiry, limited by a
 * minimum wait between requests. Elapsed time always comes straight from the system clock.
 */
package app.clock;

import android.content.SharedPreferences;

import androidx.appcompat.app.x_2;

import app.sync.KronosSyncTask;
import app.sync.SyncResult;
import app.sync.SyncState;
import app.time.Clock;
import app.time.ClockReading;
import app.ui.binding.ClickHandler1;
import app.wallet.WalletUtils;

import kotlin.Unit;

public final class SyncedClock implements Clock {
    /**
     * Provides the cache, the sync state, the timing limits and requestSync.
     */
    public final KronosSyncTask syncEngine;
    /**
     * Fallback for the current time, and the only source of elapsed time.
     */
    public final Clock systemClock;

    public SyncedClock(KronosSyncTask kronosSyncTask, WalletUtils walletUtils) {
        this.syncEngine = kronosSyncTask;
        this.systemClock = walletUtils;
    }

    @Override // app.time.Clock
    public final long getCurrentTimeMs() {
        ClockReading reading;
        KronosSyncTask kronosSyncTask = this.syncEngine;
        // Must run before the cache is read below.
        kronosSyncTask.prepare();
        x_2 cache = kronosSyncTask.cache;
        ClickHandler1 holder = (ClickHandler1) cache.b;
        long cachedTime = ((SharedPreferences) holder.payload).getLong("com.lyft.kronos.cached_current_time", 0L);
        long cachedElapsed = ((SharedPreferences) holder.payload).getLong("com.lyft.kronos.cached_elapsed_time", 0L);
        long cachedOffset = ((SharedPreferences) holder.payload).getLong("com.lyft.kronos.cached_offset", 0L);
        // A stored elapsed time of 0, which is also the default when nothing is stored, means no
        // sync result is cached.
        SyncResult syncResult = cachedElapsed == 0 ? null : new SyncResult(cachedTime, cachedElapsed, cachedOffset, (Clock) cache.c);
        // A cached result is dropped when the device clock has drifted by a second or more since it was stored
        if (kronosSyncTask.state.get() == SyncState.IDLE && syncResult != null && Math.abs((syncResult.currentTimeMs - syncResult.elapsedTimeMs) - (syncResult.clock.getCurrentTimeMs() - syncResult.clock.getElapsedTimeMs())) >= 1000) {
            // Locking the cache keeps this clear from running at the same time as other code that
            // locks the same object.
            synchronized (kronosSyncTask.cache) {
                ClickHandler1 clickHandler1 = (ClickHandler1) kronosSyncTask.cache.b;
                ((SharedPreferences) clickHandler1.payload).edit().clear().apply();
                Unit unit = Unit.INSTANCE;
            }
            syncResult = null;
        }
        if (syncResult == null) {
            // Requests are limited: at most one per minWaitTimeMs, measured on the elapsed clock.
            if (kronosSyncTask.clock.getElapsedTimeMs() - kronosSyncTask.lastSyncRequestMs.get() >= kronosSyncTask.minWaitTimeMs) {
                kronosSyncTask.requestSync();
            }
            reading = null;
        } else {
            long elapsedTimeMs = syncResult.clock.getElapsedTimeMs() - syncResult.elapsedTimeMs;
            // A stale result triggers a new sync but is still used for this reading.
            if (elapsedTimeMs >= kronosSyncTask.cacheExpirationMs && kronosSyncTask.clock.getElapsedTimeMs() - kronosSyncTask.lastSyncRequestMs.get() >= kronosSyncTask.minWaitTimeMs) {
                kronosSyncTask.requestSync();
            }
            long syncedTime = syncResult.currentTimeMs + syncResult.offsetMs;
            // The result is the synced time plus the offset plus the elapsed time since storing.
            // For example, 1,000,000 + 250 + (8,000 − 5,000) = 1,003,250.
            reading = new ClockReading(syncResult.clock.getElapsedTimeMs() - syncResult.elapsedTimeMs + syncedTime, Long.valueOf(elapsedTimeMs));
        }
        if (reading == null) {
            // With no usable cache, the reading falls back to the system clock's time.
            reading = new ClockReading(this.systemClock.getCurrentTimeMs(), null);
        }
        return reading.timeMs;
    }

    @Override // app.time.Clock
    public final long getElapsedTimeMs() {
        return this.systemClock.getElapsedTimeMs();
    }
}
