package handlers

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes a view model's events to a dialog. Kind 15 (DimmedDialogFragment's close events): any
 * value closes the dialog.
 */
class FragmentEventHandler(private val dialog: DialogFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            15 -> dialog.dismissAllowingStateLoss()
        }
    }
}
