package progress

/** Holds a progress updater whose next update ActionRunnable kind 9 runs. */
class ProgressHolder(@JvmField val delegate: Delegate) {
    /** [isRunning] is true while an update is posted; [update] redraws the progress. */
    interface Delegate {
        var isRunning: Boolean
        fun update()
    }
}
