/*
 * Routes named Rive wheel events to the fragment: spin action checks the pending request, wheel
 * stop posts the result display to the UI thread, and reset re-arms spin_input. Names that match
 * none of these are ignored.
 */
package app.luckywheel

import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.RiveEvent
import app.thread.UiThread
import app.ui.binding.HomeScreenBinding3

class LuckyWheelRiveListener(val fragment: BalanceFragment, val binding: HomeScreenBinding3) : RiveFileController.RiveEventListener {
    override fun notifyEvent(riveEvent: RiveEvent) {
        val f = fragment
        if (riveEvent.name == "event_spin_action") {
            f.checkPendingRequest()
        }
        if (riveEvent.name == "event_wheel_stop") {
            UiThread.post(LuckyWheelActionFunction(f, 5))
        }
        if (riveEvent.name == "event_reset") {
            binding.riveView.setBooleanState("state_machine", "spin_input", true)
        }
    }
}
