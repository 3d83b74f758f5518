/*
 * Produces the ViewModelProvider.Factory that a viewModels delegate expects as its
 * factoryProducer. resolverType selects which view model class the factory is built for. Each
 * branch calls getViewModelFactory with the store owner from the lambda, that class, and the
 * fragment's Koin scope. The store lambda runs only when invoke does, so a call like
 * requireActivity inside it runs when the view model is first needed, not at construction. Several
 * codes resolve the same class, and codes 0 and unlisted ones both resolve PlainDialogBase. Each
 * call site must therefore pass the code whose class matches the view model type it declares, as
 * TermsFragment does with 0.
 */
package app.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.billing.task.PaymentViewModel
import app.channels.SearchViewModel
import feedlist.FeedListViewModel
import app.feed3.ListLoader
import app.feed3.ListRefresher
import app.home.fragment.ViewerMainViewModel
import app.wallet.WithdrawViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves the view model lookup for a fragment; resolverType picks the view model class.
 */
class ViewModelResolver(
    private val resolverType: Int,
    private val fragment: Fragment,
    private val store: () -> ViewModelStoreOwner
) : Function0<ViewModelProvider.Factory> {
    /**
     * Called when the delegate first resolves its view model. If store uses requireActivity,
     * calling this before the fragment is attached throws IllegalStateException.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return when (resolverType) {
            0 -> { getViewModelFactory(store.invoke(), app.base.PlainDialogBase::class, fragment.getKoinScope()) }
            1 -> { getViewModelFactory(store.invoke(), FeedListViewModel::class, fragment.getKoinScope()) }
            2 -> { getViewModelFactory(store.invoke(), ListRefresher::class, fragment.getKoinScope()) }
            3 -> { getViewModelFactory(store.invoke(), ListLoader::class, fragment.getKoinScope()) }
            4 -> { getViewModelFactory(store.invoke(), app.chat2.ChatViewModel2::class, fragment.getKoinScope()) }
            5 -> { getViewModelFactory(store.invoke(), app.chat2.ChatViewModel::class, fragment.getKoinScope()) }
            // Codes 5 and 6 both resolve ChatViewModel, and codes 7 through 9 all resolve
            // ConversationViewModel.
            6 -> { getViewModelFactory(store.invoke(), app.chat2.ChatViewModel::class, fragment.getKoinScope()) }
            7 -> { getViewModelFactory(store.invoke(), app.chat2.ConversationViewModel::class, fragment.getKoinScope()) }
            8 -> { getViewModelFactory(store.invoke(), app.chat2.ConversationViewModel::class, fragment.getKoinScope()) }
            9 -> { getViewModelFactory(store.invoke(), app.chat2.ConversationViewModel::class, fragment.getKoinScope()) }
            10 -> { getViewModelFactory(store.invoke(), ViewerMainViewModel::class, fragment.getKoinScope()) }
            // Codes 11 through 13 all resolve SpaceEditViewModel.
            11 -> { getViewModelFactory(store.invoke(), app.channel2.SpaceEditViewModel::class, fragment.getKoinScope()) }
            12 -> { getViewModelFactory(store.invoke(), app.channel2.SpaceEditViewModel::class, fragment.getKoinScope()) }
            13 -> { getViewModelFactory(store.invoke(), app.channel2.SpaceEditViewModel::class, fragment.getKoinScope()) }
            // WithdrawViewModel is reached through codes 14, 16 to 19, and 21 to 23.
            // AccountViewModel is reached through codes 15 and 24.
            14 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            15 -> { getViewModelFactory(store.invoke(), AccountViewModel::class, fragment.getKoinScope()) }
            16 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            17 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            18 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            19 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            20 -> { getViewModelFactory(store.invoke(), app.wallet.DetailViewModel::class, fragment.getKoinScope()) }
            21 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            22 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            23 -> { getViewModelFactory(store.invoke(), WithdrawViewModel::class, fragment.getKoinScope()) }
            24 -> { getViewModelFactory(store.invoke(), AccountViewModel::class, fragment.getKoinScope()) }
            25 -> { getViewModelFactory(store.invoke(), SearchViewModel::class, fragment.getKoinScope()) }
            26 -> { getViewModelFactory(store.invoke(), app.space2.SpaceListViewModel::class, fragment.getKoinScope()) }
            27 -> { getViewModelFactory(store.invoke(), app.billing.task.PayoutViewModel::class, fragment.getKoinScope()) }
            // Any code not listed, such as a negative or larger number, falls to the default
            // branch and behaves like 0.
            28 -> { getViewModelFactory(store.invoke(), PaymentViewModel::class, fragment.getKoinScope()) }

            else -> { getViewModelFactory(store.invoke(), app.base.PlainDialogBase::class, fragment.getKoinScope()) }
        }
    }
}
