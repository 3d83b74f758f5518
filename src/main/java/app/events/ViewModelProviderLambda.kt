/*
 * Produces a view-model factory for a fragment. The owner producer supplies the store owner, the
 * fragment's Koin scope supplies dependencies, and the index picks the view-model class the
 * factory is built for. EventDetailFragment passes it with index 0 to its lazy view-model setup.
 */
package app.events

import app.account.AccountViewModel
import app.actions.MainViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import appeal.AppealViewModel
import app.billing.task.PaymentViewModel
import app.billing.task.PayoutViewModel
import app.channel2.SpaceEditViewModel
import app.chat2.ConversationViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.post2.CreatePostViewModel
import app.feed7.PostFeedViewModel
import app.home.jobs.PostViewModel
import app.premium.PremiumViewModel
import app.space2.SpaceListViewModel
import app.home.fragment.ViewerMainViewModel
import app.base.PlainDialogBase
import app.wallet.WithdrawViewModel

class ViewModelProviderLambda(
    private val index: Int,
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A null value, or one that is not a ViewModelStoreOwner, makes this cast throw.
        val owner = ownerProducer() as ViewModelStoreOwner
        val scope = fragment.getKoinScope()
        // Several indices share a class: 3 and 7 for MainViewModel, and 9, 14, 15 and 17 for
        // SpaceEditViewModel. Of 18 to 28, all but 19 and 25 give PaymentViewModel. Any index
        // below 0 or above 28 gives WithdrawViewModel.
        val clazz = when (index) {
            0 -> PlainDialogBase::class
            1 -> LiveDetailViewModel::class
            2 -> AppealViewModel::class
            3 -> MainViewModel::class
            4 -> PostViewModel::class
            5 -> CreatePostViewModel::class
            6 -> PostFeedViewModel::class
            7 -> MainViewModel::class
            8 -> AccountViewModel::class
            9 -> SpaceEditViewModel::class
            10 -> ConversationViewModel::class
            11 -> ViewerMainViewModel::class
            12 -> SpaceListViewModel::class
            13 -> PremiumViewModel::class
            14 -> SpaceEditViewModel::class
            15 -> SpaceEditViewModel::class
            16 -> CreatePostViewModel::class
            17 -> SpaceEditViewModel::class
            18 -> PaymentViewModel::class
            19 -> PayoutViewModel::class
            20 -> PaymentViewModel::class
            21 -> PaymentViewModel::class
            22 -> PaymentViewModel::class
            23 -> PaymentViewModel::class
            24 -> PaymentViewModel::class
            25 -> PayoutViewModel::class
            26 -> PaymentViewModel::class
            27 -> PaymentViewModel::class
            28 -> PaymentViewModel::class
            else -> WithdrawViewModel::class
        }
        // The same owner and scope are used whatever the index; only the class changes.
        return getViewModelFactory(owner, clazz, scope)
    }
}
