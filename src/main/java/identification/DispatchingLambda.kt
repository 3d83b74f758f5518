package identification

import android.text.Editable
import androidx.fragment.app.Fragment
import app.base.PagedListViewModel
import app.campaign.CampaignFragment
import app.campaign.ReferralFragment
import app.cashout.ui.CashOutFragment
import app.cashout.ui.PppOverviewFragment
import app.collections2.CollectionListViewModel
import app.collections2.CollectionsBottomSheet
import app.collections2.CollectionsEditFragment
import app.collections2.CollectionsViewModel
import app.collections2.PostsViewModel
import app.diffing.PostListViewModel
import app.event2.EventDetailFragment
import app.ui.binding.FormBinding10
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.android.model.MiniAppContentCachedModel
import com.drasavio.android.model.PPPOverviewModel
import com.drasavio.android.model.PostModel
import loading.LoadState
import miniapp.MiniAppHelper

/**
 * One callback class for several screens; kind picks what a call does with the target it was
 * made with:
 * 7, 8, 14, 21 apply a further page of a collections or posts list (7 marks each post selected
 * as its first page does), 18 and 20 hand a page to PagedListViewModel.onPageLoaded, 9 enables
 * the create-collection button while the name field holds text, 10 and 13 close the collection
 * sheet or editor once a collection is created (13 hands it to onSaved), 19 searches the event
 * list with the debounced keyword, 25 and 26 reopen the chosen cached mini app, 28 marks a
 * failed page load; 16 opens the referral report of a tapped campaign row, 0 the orders of a tapped
 * pay-per-post overview row, or starts the identity SDK of ActionFragment with the level 2 token.
 */
class DispatchingLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    constructor(kind: Int) : this(null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The level 2 access token for the identity sheet (SheetClickListener): the SDK starts with it.
            0 -> if (target is ActionFragment) target.launchCheck(value as String)
            // An overview row of CashOutFragment: the post's orders (PppOverviewFragment) open over the list.
            else (target as CashOutFragment).run {
                getViewModel().overviewState.value = value as PPPOverviewModel?
                PppOverviewFragment().show(childFragmentManager)
            }
            7 -> (value as BaseListDataResponse<PostModel>?)?.let { data ->
                val viewModel = target as PostsViewModel
                viewModel.applyPageResponse(data.copy(results = data.results.map { model ->
                    model.copy(isChecked = viewModel.selectedIds.contains(model.id) || viewModel.isFiltered)
                }))
            }
            8 -> (value as BaseListDataResponse<PostModel>?)?.let { (target as CollectionListViewModel).applyPageResponse(it) }
            9 -> (target as FormBinding10).submitButton.isEnabled = !(value as Editable?).isNullOrBlank()
            10 -> (target as CollectionsBottomSheet).run {
                onCloseCallback?.invoke()
                dismiss()
            }
            13 -> (target as CollectionsEditFragment).run {
                (value as CollectionsPostModel?)?.let { onSaved(it) }
                dismiss()
            }
            14 -> (value as BaseListDataResponse<CollectionsPostModel>?)?.let { (target as CollectionsViewModel).applyPageResponse(it) }
            // A campaign row of CampaignFragment: its referral report opens over the list.
            16 -> (target as CampaignFragment).run {
                viewModel.listFlow.value = value as GameSDKCampaignModel?
                ReferralFragment().show(childFragmentManager)
            }
            18, 20 -> (value as BaseListDataResponse<*>?)?.let { (target as PagedListViewModel).onPageLoaded(it) }
            19 -> (target as EventDetailFragment).getViewModel().run {
                keyword = value as String
                refresh()
            }
            21 -> (value as BaseListDataResponse<PostModel>?)?.let { (target as PostListViewModel).applyPageResponse(it) }
            25, 26 -> (value as MiniAppContentCachedModel?)?.let {
                MiniAppHelper.showBottomSheet(it.argument, (target as Fragment).childFragmentManager)
            }
            28 -> (target as PagedListViewModel).loadState.value = LoadState.ERROR
        }
        return Unit
    }
}
