/*
 * Runs one callback posted by MainThreadTaskQueue. It first removes itself from pendingTasks, then
 * calls the callback, and prints any exception instead of rethrowing it. Both type branches behave
 * the same.
 */
package app.media

import kotlin.jvm.internal.Ref

class RemoveAndInvokeTask(
    private val tracker: MainThreadTaskQueue,
    private val ref: Ref.ObjectRef<Runnable>,
    private val callback: () -> Unit,
    private val type:Int
) : Runnable {

    override fun run() {
        if(type==0) {
            try {
                tracker.pendingTasks.remove(ref.element)
                callback()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else{
            try {
                tracker.pendingTasks.remove(ref.element)
                callback()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
