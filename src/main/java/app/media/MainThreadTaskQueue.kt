/*
 * Posts callbacks to the main thread and keeps each one in pendingTasks until it runs.
 */
package app.media

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref

class MainThreadTaskQueue {

    val handler = Handler(Looper.getMainLooper())
    val pendingTasks = mutableSetOf<Runnable>()

    fun post(callback: () -> Unit) {
        val ref = Ref.ObjectRef<Runnable>()
        val task = RemoveAndInvokeTask(
            this,
            ref,
            callback,
            0
        )

        // The task needs a reference to itself to leave the set, so the ref is filled after
        // construction.
        ref.element = task
        pendingTasks.add(ref.element)

        handler.post(ref.element)
    }
}
