/*
 * Returns whatever AudioCaptureTask's companion INSTANCE currently holds, each time it is invoked.
 */
package app.lazyinit

object InstanceProvider : () -> Any? {
    override fun invoke(): Any? {
        return AudioCaptureTask.Companion.INSTANCE.get()
    }
}
