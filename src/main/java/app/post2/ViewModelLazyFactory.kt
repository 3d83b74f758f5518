package app.post2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.PlainDialogBase
import app.channel2.SpaceEditViewModel
import app.collections2.CollectionsViewModel
import app.report.FormViewModel
import app.sessions.SessionsViewModel
import app.share.Presenter
import app.share.ShareViewModel
import app.subscription.EventViewModel
import app.subscription.MembershipViewModel
import app.subscription.ModerationViewModel
import app.subscription.SubscriptionViewModel
import login.AccountViewModel

/**
 * Lazily builds the view model chosen by id, using the store from storeProducer and the fragment's
 * resolver.
 */
class `ViewModelLazyFactory`(
    private val id: Int,
    private val fragment: Fragment,
    private val storeProducer: () -> ViewModelStoreOwner
) : () -> Any {
    override fun invoke(): Any {
        // Several ids map to the same class, so the id alone does not identify a distinct view
        // model type.
        return when (id) {
            // storeProducer is called on every invoke, not once per factory.
            0 -> ResultUtils.createViewModel(storeProducer(), CollectionsViewModel::class, ActivityHolderUtils.getResolver(fragment))
            // Ids 1 to 4 and 23 all build CreatePostViewModel.
            1 -> ResultUtils.createViewModel(storeProducer(), CreatePostViewModel::class, ActivityHolderUtils.getResolver(fragment))
            2 -> ResultUtils.createViewModel(storeProducer(), CreatePostViewModel::class, ActivityHolderUtils.getResolver(fragment))
            3 -> ResultUtils.createViewModel(storeProducer(), CreatePostViewModel::class, ActivityHolderUtils.getResolver(fragment))
            4 -> ResultUtils.createViewModel(storeProducer(), CreatePostViewModel::class, ActivityHolderUtils.getResolver(fragment))
            5 -> ResultUtils.createViewModel(storeProducer(), SpaceEditViewModel::class, ActivityHolderUtils.getResolver(fragment))
            // Ids 6 and 7 both build FormViewModel.
            6 -> ResultUtils.createViewModel(storeProducer(), FormViewModel::class, ActivityHolderUtils.getResolver(fragment))
            7 -> ResultUtils.createViewModel(storeProducer(), FormViewModel::class, ActivityHolderUtils.getResolver(fragment))
            8 -> ResultUtils.createViewModel(storeProducer(), SessionsViewModel::class, ActivityHolderUtils.getResolver(fragment))
            // Ids 9, 10, 13 and 14 all build ShareViewModel.
            9 -> ResultUtils.createViewModel(storeProducer(), ShareViewModel::class, ActivityHolderUtils.getResolver(fragment))
            10 -> ResultUtils.createViewModel(storeProducer(), ShareViewModel::class, ActivityHolderUtils.getResolver(fragment))
            // Ids 11 and 12 both build Presenter.
            11 -> ResultUtils.createViewModel(storeProducer(), Presenter::class, ActivityHolderUtils.getResolver(fragment))
            12 -> ResultUtils.createViewModel(storeProducer(), Presenter::class, ActivityHolderUtils.getResolver(fragment))
            13 -> ResultUtils.createViewModel(storeProducer(), ShareViewModel::class, ActivityHolderUtils.getResolver(fragment))
            14 -> ResultUtils.createViewModel(storeProducer(), ShareViewModel::class, ActivityHolderUtils.getResolver(fragment))
            // Ids 15 through 22 all build AccountViewModel.
            15 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            16 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            17 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            18 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            19 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            20 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            21 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            22 -> ResultUtils.createViewModel(storeProducer(), AccountViewModel::class, ActivityHolderUtils.getResolver(fragment))
            23 -> ResultUtils.createViewModel(storeProducer(), CreatePostViewModel::class, ActivityHolderUtils.getResolver(fragment))
            24 -> ResultUtils.createViewModel(storeProducer(), ModerationViewModel::class, ActivityHolderUtils.getResolver(fragment))
            // Id 25 builds SpaceEditViewModel, the same class as id 5.
            25 -> ResultUtils.createViewModel(storeProducer(), SpaceEditViewModel::class, ActivityHolderUtils.getResolver(fragment))
            26 -> ResultUtils.createViewModel(storeProducer(), SubscriptionViewModel::class, ActivityHolderUtils.getResolver(fragment))
            27 -> ResultUtils.createViewModel(storeProducer(), EventViewModel::class, ActivityHolderUtils.getResolver(fragment))
            // Ids 24 through 28 each build a different class, and 28 is the highest id matched
            // explicitly.
            28 -> ResultUtils.createViewModel(storeProducer(), MembershipViewModel::class, ActivityHolderUtils.getResolver(fragment))
            else -> ResultUtils.createViewModel(storeProducer(), PlainDialogBase::class, ActivityHolderUtils.getResolver(fragment))
        }
    }
}
