package app.space.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DismissAction's last kind (ActionClickListener's save, kind 3): hides the loading dialog that the
 * save showed, waits a moment so the sheet's last change can show, then closes the space edit sheet.
 */
class PreviewDialogDelayAction(private val fragment: SpaceEditFragment, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        fragment.loadingDialog?.hideLoadingDialog()
        fragment.view?.postDelayed({ fragment.dismissAllowingStateLoss() }, DELAY_MILLIS)
        return Unit
    }

    private companion object {
        const val DELAY_MILLIS = 300L
    }
}
