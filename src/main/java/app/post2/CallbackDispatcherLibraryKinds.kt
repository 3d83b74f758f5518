package app.post2

import app.base.BaseExtensions
import app.callbacks.CallbackLambda
import app.membership.SubMemberTabsFragment
import app.password.NoOpSuspendFunction
import app.password.PinVerifyFragment
import app.share.SearchResultFragment
import app.share.ShareBottomSheet
import app.share.UpdateListCoroutine
import app.subscription.MembershipTabsViewModel
import app.subscription.PurchaseViewModel
import app.subscription.StatusListViewModel
import app.subscription.SubscriptionPackageViewModel
import kotlinx.coroutines.launch

/**
 * The kinds of CallbackDispatcher that no code of the app constructs, moved out of it: merged
 * callbacks of other screens (post list reply settings, share search, purchase and subscription
 * lists, gift dialogs). Their classes exist nowhere in the tree, so this file stays
 * out of the build.
 */
class CallbackDispatcherLibraryKinds(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Any failure only clears isSaving so the save can be tried again; the error
                // itself is not shown.
                val error = o as Throwable
                (target as CreatePostViewModel).isSaving = false
            }
            2 -> {
                val it = o as com.drasavio.android.model.WhoCanReplyModel
                val STATE_NONE = PostsListFragment.STATE_NONE
                val fragment = target as PostsListFragment
                // The same key is written to both the create and edit bodies so either flow sends
                // it; enumValueOf throws if the key names no enum constant.
                fragment.getViewModel().createBody.setReplyAllowedUser(it.key)
                fragment.getViewModel().editBody.setReplyAllowedUser(it.key)
                fragment.getViewModel()
                    .setWhoCanReply(
                        kotlin.enumValueOf(it.key)
                    )
                // State-loss-tolerant dismissal avoids a crash when the callback arrives after
                // onSaveInstanceState.
                fragment.dismissAllowingStateLoss()
            }
            3 -> {
                val text = o as String
                val INIT_FLAG = SearchResultFragment.INIT_FLAG
                val presenter = (target as SearchResultFragment).getPresenter()
                presenter.query = text
                // The page is reset to 1 before reset() so the new query starts from the first
                // page.
                presenter.page = 1
                presenter.reset()
            }
            5 -> {
                val text = o as String
                val DEFAULT_INDEX = ShareBottomSheet.DEFAULT_INDEX
                val viewModel = (target as ShareBottomSheet).getViewModel()
                viewModel.searchQuery = text
                // The query is stored before the list-update coroutine is launched, so the
                // coroutine reads the new text.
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
                    // A returned benefit is marked checked when its id already appears in
                    // pendingItems, so selections survive a reload; this must happen before
                    // applyResponse hands the list on.
                    val apiData = response.results as Iterable<com.drasavio.android.model.NewBenefitModel>
                    // This is a linear scan per item, so cost grows as results times pendingItems.
                    for (item in apiData) {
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
            12 -> {
                val it = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (it != null) {
                    (target as MembershipTabsViewModel).applyResponse(it)
                }
            }
            13 -> {
                val it = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (it != null) {
                    (target as SubscriptionPackageViewModel).applyResponse(it)
                }
            }
            18 -> {
                val query = o as String
                val INIT_FLAG = SubMemberTabsFragment.INIT_FLAG
                // A search runs only once the query is longer than two characters, or when it is
                // cleared; one or two characters are ignored, so clearing the box still restores
                // the full list.
                if (query.length > 2 || query.length == 0) {
                    val adapter = (target as SubMemberTabsFragment).pagerAdapter
                    if (adapter != null) {
                        val activeFragment = adapter.activeFragment
                        // Only fragments that are currently added get the new query; a fragment
                        // not yet added keeps its old query until it next loads.
                        if (activeFragment.isAdded) {
                            val vm = activeFragment.getViewModel()
                            vm.searchQuery = query
                            vm.reload()
                        }
                        val inactiveFragment = adapter.inactiveFragment
                        if (inactiveFragment.isAdded) {
                            val vm = inactiveFragment.getViewModel()
                            vm.searchQuery = query
                            vm.reload()
                        }
                    }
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
            24 -> {
                val text = o as String
                val fragment = target as app.talralin.TalraLinGiftSecondaryDialog
                fragment.maxDurationMs =
                    try {
                        // Non-numeric input stores 0 and disables confirm through
                        // updateConfirmEnabled(0) instead of throwing.
                        val value = text.toLong()
                        fragment.updateConfirmEnabled(value)
                        value
                    } catch (e: Exception) {
                        e.printStackTrace()
                        fragment.updateConfirmEnabled(0L)
                        0L
                    }
            }
            25 -> {
                val text = o as String?
                val fragment = target as app.talralin.GiftDialogFragment
                fragment.dismissDialog()
                // A null message shows as an empty toast, not an error.
                app.ui.helpers.AppUtils.showToast(fragment, text ?: "", 0)
            }
            26 -> {
                val text = o as String?
                val fragment = target as app.talralin.GiftDialogFragment
                fragment.closeDialog()
                app.ui.helpers.AppUtils.showToast(fragment, text ?: "", 0)
            }
        }
        return Unit
    }
}
