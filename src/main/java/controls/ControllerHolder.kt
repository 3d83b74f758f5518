package controls

/** Holds a controller whose posted hide ActionRunnable kind 26 marks as done. */
class ControllerHolder(@JvmField val controller: Controller) {
    /** [isScheduled] is true while a hide is posted. */
    interface Controller {
        var isScheduled: Boolean
    }
}
