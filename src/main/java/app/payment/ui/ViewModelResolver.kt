package app.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.billing.task.PaymentViewModel
import app.channels.SearchViewModel
import app.feed3.FeedListViewModel
import app.feed3.ListLoader
import app.feed3.ListRefresher
import app.home.fragment.ViewerMainViewModel
import app.wallet.WithdrawViewModel
import scope.ActivityHolderUtils
import viewmodel.ResultUtils

/**
 * Resolves the view model lookup for a fragment; resolverType picks the view model class.
 */
class ViewModelResolver(
    private val resolverType: Int,
    private val fragment: Fragment,
    private val store: () -> ViewModelStoreOwner
) : Function0<ViewModelProvider.Factory> {
    /**
     * Each call resolves a fresh factory for the type chosen at construction; several type codes
     * map to the same view model class, so codes are not interchangeable identifiers of distinct
     * classes.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return when (resolverType) {
            // Code 0 is the PlainDialogBase factory used by TermsFragment.
            0 -> { ResultUtils.createViewModel(store.invoke(), app.base.PlainDialogBase::class, ActivityHolderUtils.resolverOf(fragment)) }
            1 -> { ResultUtils.createViewModel(store.invoke(), FeedListViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            2 -> { ResultUtils.createViewModel(store.invoke(), ListRefresher::class, ActivityHolderUtils.resolverOf(fragment)) }
            3 -> { ResultUtils.createViewModel(store.invoke(), ListLoader::class, ActivityHolderUtils.resolverOf(fragment)) }
            4 -> { ResultUtils.createViewModel(store.invoke(), app.chat2.ChatViewModel2::class, ActivityHolderUtils.resolverOf(fragment)) }
            5 -> { ResultUtils.createViewModel(store.invoke(), app.chat2.ChatViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            6 -> { ResultUtils.createViewModel(store.invoke(), app.chat2.ChatViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            7 -> { ResultUtils.createViewModel(store.invoke(), app.chat2.ConversationViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            8 -> { ResultUtils.createViewModel(store.invoke(), app.chat2.ConversationViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            9 -> { ResultUtils.createViewModel(store.invoke(), app.chat2.ConversationViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            10 -> { ResultUtils.createViewModel(store.invoke(), ViewerMainViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            11 -> { ResultUtils.createViewModel(store.invoke(), app.channel2.SpaceEditViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            12 -> { ResultUtils.createViewModel(store.invoke(), app.channel2.SpaceEditViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            13 -> { ResultUtils.createViewModel(store.invoke(), app.channel2.SpaceEditViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            // WithdrawViewModel has many codes (14, 16–19, 21–23); changing one class here does
            // not change the others.
            14 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            15 -> { ResultUtils.createViewModel(store.invoke(), AccountViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            16 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            17 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            18 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            19 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            20 -> { ResultUtils.createViewModel(store.invoke(), app.wallet.DetailViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            21 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            22 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            23 -> { ResultUtils.createViewModel(store.invoke(), WithdrawViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            24 -> { ResultUtils.createViewModel(store.invoke(), AccountViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            25 -> { ResultUtils.createViewModel(store.invoke(), SearchViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            26 -> { ResultUtils.createViewModel(store.invoke(), app.space2.SpaceListViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            27 -> { ResultUtils.createViewModel(store.invoke(), app.billing.task.PayoutViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }
            // Code 28 yields PaymentViewModel, which DialogButtonListener casts to, so the dialog
            // behind it must be resolved with this code.
            28 -> { ResultUtils.createViewModel(store.invoke(), PaymentViewModel::class, ActivityHolderUtils.resolverOf(fragment)) }

            else -> { ResultUtils.createViewModel(store.invoke(), app.base.PlainDialogBase::class, ActivityHolderUtils.resolverOf(fragment)) }
        }
    }
}
