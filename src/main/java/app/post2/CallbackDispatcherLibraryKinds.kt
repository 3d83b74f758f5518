/*
 * Routes one callback value to a screen action chosen by kind. Each call casts the value to the
 * type that kind expects and casts target to the owning fragment, sheet or view model. Kind 5
 * stores a search query and launches a list update. Kind 9 calls collectIn on a PIN fragment.
 * Kinds 10 and 11 apply list responses. Kind 21 passes JSON to a result handler, and kinds 25 and
 * 26 close a gift dialog and then show a toast.
 */
package app.post2

import app.base.BaseExtensions
import app.callbacks.CallbackLambda
import app.password.NoOpSuspendFunction
import app.password.PinVerifyFragment
import app.share.ShareBottomSheet
import app.share.UpdateListCoroutine
import app.subscription.PurchaseViewModel
import app.subscription.StatusListViewModel
import kotlinx.coroutines.launch

/**
 * The kinds of CallbackDispatcher that no code of the app constructs, moved out of it: merged
 * callbacks of other screens (post list reply settings, share search, purchase and subscription
 * lists, gift dialogs; kinds 0, 12, 13 and 24 are back in CallbackDispatcher). Their classes exist nowhere
 * in the tree, so this file stays out of the build.
 */
class CallbackDispatcherLibraryKinds(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The casts are unchecked, so a target or value that does not fit the kind throws
     * ClassCastException. A null value also fails the non-null casts in kinds 5, 9 and 21.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            5 -> {
                val text = o as String
                val DEFAULT_INDEX = ShareBottomSheet.DEFAULT_INDEX
                val viewModel = (target as ShareBottomSheet).getViewModel()
                // The query is set before the launch, so the update coroutine works on the view
                // model that already holds the new text.
                viewModel.searchQuery = text
                BaseExtensions.safeScope(viewModel, false, null, CallbackLambda(29), 31)
                    .launch(block = UpdateListCoroutine(viewModel))
            }
            9 -> {
                val code = o as String
                val PIN_INIT_FLAG = PinVerifyFragment.PIN_INIT_FLAG
                val fragment = target as PinVerifyFragment
                app.prefs.ViewModelUtils.collectIn(
                    fragment,
                    NoOpSuspendFunction(1, null),
                )
            }
            10 -> {
                val response = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (response != null) {
                    val viewModel = target as PurchaseViewModel
                    val apiData = response.results as Iterable<com.drasavio.android.model.NewBenefitModel>
                    // Before the response is applied, each returned item whose id matches a
                    // pending item is set to checked. For pending ids {a, c} and results a, b, c,
                    // items a and c become checked, while b keeps the value it arrived with.
                    for (item in apiData) {
                        // The search is linear, so the cost grows as the number of results times
                        // the number of pending items.
                        var found: com.drasavio.android.model.NewBenefitModel? = null
                        for (benefit in viewModel.pendingItems) {
                            if (benefit.id == item.id) {
                                found = benefit
                                break
                            }
                        }
                        if (found != null) {
                            item.checked = true
                        }
                    }
                    viewModel.applyResponse(response)
                }
            }
            11 -> {
                val it = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (it != null) {
                    (target as StatusListViewModel).applyResponse(it)
                }
            }
            21 -> {
                val params = o as org.json.JSONObject
                val flagValue = app.minigame2.FeedConstants.INIT_FLAG
                val fragment = target as app.minigame2.FeedConstants
                fragment.handleResult(
                    params,
                    app.membership.ResultHandler(19),
                )
            }
            25 -> {
                val text = o as String?
                val fragment = target as app.talralin.GiftDialogFragment
                fragment.dismissDialog()
                // A null text shows an empty toast. Kind 26 differs only in calling closeDialog
                // instead of dismissDialog.
                app.ui.helpers.AppUtils.showToast(fragment, text ?: "", 0)
            }
            26 -> {
                val text = o as String?
                val fragment = target as app.talralin.GiftDialogFragment
                fragment.closeDialog()
                app.ui.helpers.AppUtils.showToast(fragment, text ?: "", 0)
            }
        }
        // Every kind returns Unit, and so does an unmatched kind, which does nothing.
        return Unit
    }
}
