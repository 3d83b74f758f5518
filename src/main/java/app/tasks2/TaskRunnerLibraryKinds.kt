/*
 * Runs one of several unrelated jobs from a single Runnable, chosen by taskCode, with each branch
 * casting the untyped p to the object it works on. Some branches reschedule this same runner,
 * through postOnAnimation or postDelayed, so one instance keeps repeating until a flag on p is
 * cleared. The table-change branch calls collectInvalidatedTableIds inside a transaction while
 * holding a read lock, and notifies observers only after the lock is released. The time sync
 * branch tries hosts in order and stops at the first accepted response. The fallback branch blocks
 * on a reference queue until its thread is interrupted.
 */
package app.tasks2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData

import errors.TimeSyncException
import fingerprint.FingerprintFragment
import graphics.RefreshableDrawable
import invalidation.TableChangeObserver
import invalidation.TableChangeTracker

import ir.belmevik.smartphotoeditor.photoeditor.ReferenceTracker
import ir.belmevik.smartfilebrowser.acitivties.VideoViewActivity
import formatting.TimeFormatter

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.concurrent.locks.Lock

import loader.LoaderReleaseHandler
import dispatch.IndexedTaskRunner
import com.drasavio.commoncomponents.receiveCoin.RewardLayout
import com.drasavio.commoncomponents.receiveCoin.RewardLayout.Cell as RewardCell
import query.SqlQuery
import refs.TrackedReference
import reporting.logger
import startup.StartupGate
import app.chat.model.SyncState
import timesync.TimeSyncService

/**
 * The kinds of TaskRunner that no code of the app constructs, moved out of it: merged library
 * callbacks (AndroidX auto-scroll, drag helper, data binding rebind, LiveData posting, billing,
 * Glide, biometric prompt, media3 loader release, Room invalidation tracking, Kronos time sync,
 * reference cleanup, file browser video progress, the old reward-row expiry scan). Their classes exist nowhere in the tree, so
 * this file stays out of the build.
 */
class TaskRunnerLibraryKinds(val p: Any?, val taskCode: Int) : Runnable{
    override fun run() {
        // Each branch casts p to its own expected type, so a p of any other type throws
        // ClassCastException. Codes 6, 7 and 12, and any other unlisted code, fall through to the
        // else branch.
        when(taskCode){
            1 -> {
                if (StartupGate.pending) {
                    StartupGate.pending = false
                    (p as StartupGate).target
                }
            }
            2 -> {
                val animator: androidx.core.widget.g_2 = p as androidx.core.widget.g_2
                // This branch repeats only while o is true. Clearing o, here or elsewhere, stops
                // the loop, because the repost at the end of the branch is then skipped.
                if (animator.o) {
                    val scroller: androidx.core.widget.a_2 = animator.a
                    // This setup runs only on the first pass after m is set. g is set to -1 so
                    // that the stop test below, which needs g > 0, cannot end the run right after
                    // this start.
                    if (animator.m) {
                        animator.m = false
                        val startTime: Long = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = startTime
                        scroller.g = -1L
                        scroller.f = startTime
                        scroller.h = 0.5f
                    }
                    // The stop test compares the current time against g + i. For example, with g =
                    // 1000 and i = 500, the loop ends at the first pass after time 1500, or
                    // earlier as soon as e() returns false.
                    if ((scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !animator.e()) {
                        animator.o = false
                        return
                    }
                    // The cancel event is sent at most once per time n is set, and it is recycled
                    // straight after use.
                    if (animator.n) {
                        animator.n = false
                        val now: Long = SystemClock.uptimeMillis()
                        val cancel: MotionEvent = MotionEvent.obtain(now, now, 3, 0f, 0f, 0)
                        animator.c.onTouchEvent(cancel)
                        cancel.recycle()
                    }
                    // f holds the previous frame time. It is 0 only if the start block above never
                    // ran.
                    if (scroller.f == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val currentTime: Long = AnimationUtils.currentAnimationTimeMillis()
                    val value: Float = scroller.a(currentTime)
                    val elapsed: Long = currentTime - scroller.f
                    scroller.f = currentTime
                    // The factor 4v − 4v² is 0 when v is 0 or 1 and reaches its peak of 1 when v
                    // is 0.5. For example, with v = 0.5, 16 ms elapsed and d = 1, the scroll is 16
                    // px; with v = 1 it is 0. toInt() truncates the result toward zero.
                    val delta: Int = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                    animator.q.scrollListBy(delta)
                    // The branch reposts itself, so it runs once per animation frame until the
                    // stop test returns early.
                    animator.c.postOnAnimation(this)
                }
            }

            3 -> {
                val v = p as androidx.customview.widget.g_2
                v.r(0)
            }

            4 -> {
                val binding = p as androidx.databinding.n_2
                // The lock taken here is this runner's own monitor, not the binding's.
                synchronized(this) {
                    binding.c = false
                }
                // This drains everything waiting on the shared static queue r. Only entries of
                // type r_2 have a() called on them; any other reference is polled and dropped.
                var poll: Reference<*>? = androidx.databinding.n_2.r.poll()
                while (true) {
                    if (null == poll) break
                    if (poll is androidx.databinding.r_2) {
                        (poll as androidx.databinding.r_2).a()
                    }
                    poll = androidx.databinding.n_2.r.poll()
                }
                if (binding.root.isAttachedToWindow) {
                    binding.executePendingBindings()
                } else {
                    // The listener is removed before it is added, so repeated runs while the root
                    // is detached never leave s registered twice.
                    binding.root.removeOnAttachStateChangeListener(androidx.databinding.n_2.s)
                    binding.root.addOnAttachStateChangeListener(androidx.databinding.n_2.s)
                }
            }

            5 -> {
                val liveData: LiveData<Any> = p as LiveData<Any>
                var pendingValue: Any?
                synchronized(liveData.a) {
                    pendingValue = liveData.f
                    liveData.f = LiveData.k
                }
                liveData.j(pendingValue)
            }

            8 -> {
                val rewardLayout: RewardLayout = p as RewardLayout
                var i = 0
                val childCount: Int = rewardLayout.childCount
                // Rows are scanned by i and cells within each row by j. Only the row index i and
                // the cell go into the posted task.
                while (i < childCount) {
                    var j = 0
                    val viewGroup: ViewGroup = rewardLayout.getChildAt(i) as ViewGroup
                    val childCount2: Int = viewGroup.childCount
                    while (j < childCount2) {
                        val childAt: View = viewGroup.getChildAt(j)
                        // Cells without a tag, or that are disabled, are skipped. Any tagged,
                        // enabled cell must hold a RewardCell, or the cast throws.
                        if (childAt.tag != null && childAt.isEnabled) {
                            val cellInfo: RewardCell = childAt.tag as RewardCell
                            // A cell qualifies once 2000 ms have passed since shownAt. For
                            // example, a cell shown at 10000 is skipped at 11500 and posted at
                            // 12000. Nothing is posted if there is no host activity.
                            if (System.currentTimeMillis() - cellInfo.shownAt >= 2000L && RewardLayout.getHostActivity(rewardLayout) != null) {
                                RewardLayout.getHostActivity(rewardLayout)!!.runOnUiThread(IndexedTaskRunner(this, i, cellInfo, 5))
                            }
                        }
                        j++
                    }
                    i++
                }
            }

            9 -> {
                val billingTask: com.android.billingclient.api.t_2 = p as com.android.billingclient.api.t_2
                billingTask.d.a = 0
                billingTask.d.g = null
                val result: com.android.billingclient.api.e_2 = com.android.billingclient.api.w_2.k
                billingTask.d.k(com.android.billingclient.api.u_2.a(24, 6, result))
                billingTask.a(result)
            }

            10 -> {
                val manager: com.bumptech.glide.l_2 = p as com.bumptech.glide.l_2
                manager.c.i(manager)
            }

            11 -> {
                val videoViewActivity: VideoViewActivity = p as VideoViewActivity
                if (videoViewActivity.isTrackingProgress) {
                    val l: Long = videoViewActivity.videoView.getCurrentPosition().toLong()
                    videoViewActivity.positionText.setText(TimeFormatter.getDurationString(l))
                    videoViewActivity.positionSlider.setValue(l)
                    // The branch reposts every 100 ms while isTrackingProgress stays true. The
                    // first run after the flag is cleared updates nothing and does not repost,
                    // which ends the loop.
                    videoViewActivity.progressHandler.postDelayed(this,100)
                }
            }

            13 -> {
                (p as RefreshableDrawable).refresh(true)
                (p as RefreshableDrawable).invalidateSelf()
            }

            14 -> {
                val fingerprintFragment: FingerprintFragment = p as FingerprintFragment
                val context: Context? = fingerprintFragment.context
                // When the fragment has no context, the method returns before changing either the
                // dialog state or the help message.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.")
                    return
                }
                fingerprintFragment.viewModel.setDialogState(1)
                fingerprintFragment.viewModel.setHelpMessage(context.getString(2132018877))
            }

            15 -> (p as LoaderReleaseHandler).onLoaderReleased()

            16 -> {
                val tracker: TableChangeTracker = (p as TableChangeTracker)
                var tablesToSync: Set<Int>? = null
                val readLock: Lock = tracker.database.closeLock.readLock()
                // While this read lock is held, any caller taking the write side of closeLock
                // waits. The lock is released in the finally block, even when one of the caught
                // exceptions is thrown.
                readLock.lock()
                try {
                    try {
                        // compareAndSet(true, false) lets only one run consume a pending refresh.
                        // If the flag is already false, or the tracker is not ready, no query runs
                        // and tablesToSync stays null.
                        if (tracker.isReady()
                                && tracker.pendingRefresh.compareAndSet(true, false)
                        ) {
                            // If a transaction is already open on the writable database, this pass
                            // is skipped. pendingRefresh has already been cleared by this point.
                            if (!tracker.database.openHelper.writableDatabase
                                    .inTransaction()
                            ) {
                                val db = tracker.database.openHelper.writableDatabase
                                db.beginNonExclusiveTransaction()
                                try {
                                    tablesToSync = collectInvalidatedTableIds()
                                    // The transaction is marked successful only when
                                    // collectInvalidatedTableIds returns. If it throws,
                                    // finishTransaction still runs, without the success mark.
                                    db.markTransactionSuccessful()
                                } finally {
                                    db.finishTransaction()
                                }
                            }
                        }
                    } catch (illegalStateException: IllegalStateException) {
                        // Can happen if db is closed.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException)
                    } catch (exception: SQLiteException) {
                        // Can happen if db is closed.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
                    }
                } finally {
                    readLock.unlock()
                }
                // Observers are told only about a non-empty set, and only after the read lock has
                // been released. The observers map's monitor is held for the whole loop.
                if (null != tablesToSync && !tablesToSync.isEmpty()) {
                    synchronized(tracker.observers) { val iterator = tracker.observers.iterator()
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as TableChangeObserver).onTablesChanged(tablesToSync!!)
                        }
                    }
                }
            }

            17 -> {
                val syncRunnable: TimeSyncService = (p as TimeSyncService)
                syncRunnable.checkInitialized()

                // Hosts are tried in order. The first response that passes both checks is stored,
                // and the branch returns.
                for (host in syncRunnable.hosts) {
                    // If the state was already SYNCING, this host is skipped and the state is left
                    // as it was. Otherwise the state becomes SYNCING for this attempt.
                    if (syncRunnable.state.getAndSet(SyncState.SYNCING) != SyncState.SYNCING) {
                        val startMs = syncRunnable.clock.elapsedTimeMs()
                        try {
                            val response =
                                syncRunnable.client.requestTime(
                                    host,
                                    syncRunnable.timeoutMs
                                )
                            val originateTimestampMs: Long =
                                response.timestampMs
                            val latencyMs = response.offsetMs
                            val nowMs: Long =
                                response.clock.elapsedTimeMs()

                            // check for invalid timestamp
                            if (nowMs - response.elapsedAtResponseMs + (originateTimestampMs + latencyMs) >= 0) {
                                val endMs = syncRunnable.clock.elapsedTimeMs()
                                val networkLatency = endMs - startMs
                                val maxNwkLatency: Long =
                                    syncRunnable.maxLatencyMs
                                // networkLatency is the round trip measured on the service's own
                                // clock. For example, a start of 100 and an end of 400 give 300;
                                // with maxLatencyMs = 250, the response is rejected.
                                if (networkLatency <= maxNwkLatency) {
                                    syncRunnable.responseCache.store(response)
                                    return
                                } else {
                                    // Both TimeSyncExceptions are caught by the catch below, so a
                                    // rejected host is logged (only when listener is non-null) and
                                    // the loop moves on to the next host.
                                    throw TimeSyncException((
                                            "Ignoring response from " + host
                                                    + " because the network latency (" + networkLatency + " ms)"
                                                    + " is longer than the required value (" + maxNwkLatency + " ms"))
                                }
                            } else {
                                throw TimeSyncException((
                                        "Invalid time "
                                                + (response.clock.elapsedTimeMs() - response.elapsedAtResponseMs + (originateTimestampMs + latencyMs))
                                                + " received from " + host))
                            }
                        } catch (t: Throwable) {
                            if (syncRunnable.listener != null) {
                                logger.logWithLevel(
                                    6,
                                    "Kronos onError @host:$host",
                                    t,
                                    Collections.singletonMap<String, Any>(
                                        "kronos.sync.host",
                                        host
                                    )
                                )
                            }
                        } finally {
                            // The finally block also runs on the successful return. So every
                            // attempt, whether accepted or not, resets the state to IDLE and
                            // stamps lastSyncTimeMs.
                            syncRunnable.state.set(SyncState.IDLE)
                            syncRunnable.lastSyncTimeMs.set(syncRunnable.clock.elapsedTimeMs())
                        }
                    }
                }
            }

            else -> {
                val referenceTracker: ReferenceTracker = p as ReferenceTracker
                // Blocks on the queue until interrupted; the interrupt is re-asserted and the
                // runnable returns.
                while (true) {
                    try {
                        // Each dequeued reference is cast to TrackedReference before
                        // cleanupReference is called. Any other reference type on the queue throws
                        // ClassCastException and ends the runnable.
                        referenceTracker.cleanupReference(
                            (referenceTracker.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference
                        )
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

        }
    }


    /**
     * Collects the ids of the tables marked as invalidated and clears the marks.
     */
    fun collectInvalidatedTableIds(): Set<Int> {
    // This must only be called while p is a TableChangeTracker. Case 16 calls it inside its own
    // transaction.
    val tracker: TableChangeTracker = p as TableChangeTracker
    val invalidatedTableIds: Set<Int> = buildSet {
        // The method reads column 0 of each row whose invalidated flag is 1. buildSet drops
        // duplicate ids, and use closes the cursor even if reading fails.
        val cursor: Cursor = tracker.database.query(
            SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 3), null)
        cursor.use { rows ->
            while (rows.moveToNext()) {
                val tableId = rows.getInt(0)
                add(tableId)
            }
        }
    }
    // The cleanup statement runs only when at least one id was found. An empty result skips it and
    // returns an empty set, which case 16 treats as nothing to report.
    if (!invalidatedTableIds.isEmpty()) {
        if(tracker.cleanupStatement ==null){
            throw IllegalStateException("Required value was null.")
        }
        val statement =
            tracker.cleanupStatement ?: throw java.lang.IllegalArgumentException("Required value was null.")
        statement.executeCleanup()
    }
    return invalidatedTableIds
}


}
