package listeners

import android.content.Intent

/** Receives each intent that an EventReceiver of type 4 is given. */
interface IntentListener {
    fun onIntent(intent: Intent)
}
