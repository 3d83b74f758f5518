package extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls [onChange] with the field's text once it has not changed for [delayMillis]; each edit
 * restarts the wait in [scope], so typing fast gives one call for the final text.
 */
fun EditText.debounce(delayMillis: Long, scope: CoroutineScope, onChange: (String?) -> Unit) {
    var pending: Job? = null
    doAfterTextChanged { text ->
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            onChange(text?.toString())
        }
    }
}
