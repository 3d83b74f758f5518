package app.campaign2

import app.base.BaseViewModel
import app.dialog3.MessageBottomDialog
import app.post3.OnConfirmedAction
import app.post3.PostDetailFragment

/**
 * Another version of CallbackDispatcher's tag 17, the post detail's delete confirmation (built in
 * CallbackDispatcher over PostDetailCallback; this one calls app.post3.OnConfirmedAction and
 * MessageBottomDialog.dismissDialog, which exist nowhere). Tags 13, 16 and 21 stand in
 * CallbackDispatcher with the rest.
 */
class CallbackDispatcherLibraryKinds(
    val tag: Int,
    val owner: Any?,
    val target: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (tag) {
            17 -> {
                val confirmed = value as Boolean
                (owner as MessageBottomDialog).dismissDialog()
                if (confirmed) {
                    val fragment = target as PostDetailFragment
                    BaseViewModel.launchInLifecycleScope(fragment, OnConfirmedAction(fragment, null))
                }
            }
        }
        return Unit
    }
}
