package identification

import android.view.View
import app.callbacks.focusAndShowKeyboard

/**
 * Posted on a pass-code field once it is laid out: gives it focus and opens the keyboard.
 * [screen] tells which screen posted it (2 create, 3 re-enter, 4 verify, 5 recovery email).
 */
class PinFocusRunnable(private val view: View, val screen: Int) : Runnable {
    override fun run() {
        view.focusAndShowKeyboard()
    }
}
