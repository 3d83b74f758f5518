/*
 * Maps a fixed integer id to a view model class and, on each call, builds a factory for it through
 * getViewModelFactory, passing the store owner from storeProducer and the fragment's Koin scope.
 * The class implements () -> Any, so an instance can be handed wherever a no-argument producer is
 * expected, and it does its work only when invoked. Several ids share a class, and any id outside
 * 0 to 28 resolves PlainDialogBase.
 */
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
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * The id is fixed at construction, so one instance always yields the same view model class;
 * storeProducer is held as a function, so the owner is looked up at call time rather than when the
 * instance is made.
 */
class `ViewModelLazyFactory`(
    private val id: Int,
    private val fragment: Fragment,
    private val storeProducer: () -> ViewModelStoreOwner
) : () -> Any {
    /**
     * Nothing is cached here: each call runs storeProducer and getKoinScope again and calls
     * getViewModelFactory anew.
     */
    override fun invoke(): Any {
        // Example: id 3 takes the CreatePostViewModel branch, the same class as ids 1, 2, 4 and
        // 23; id 29 or -1 matches no branch and falls to else.
        return when (id) {
            0 -> getViewModelFactory(storeProducer(), CollectionsViewModel::class, fragment.getKoinScope())
            1 -> getViewModelFactory(storeProducer(), CreatePostViewModel::class, fragment.getKoinScope())
            2 -> getViewModelFactory(storeProducer(), CreatePostViewModel::class, fragment.getKoinScope())
            3 -> getViewModelFactory(storeProducer(), CreatePostViewModel::class, fragment.getKoinScope())
            4 -> getViewModelFactory(storeProducer(), CreatePostViewModel::class, fragment.getKoinScope())
            5 -> getViewModelFactory(storeProducer(), SpaceEditViewModel::class, fragment.getKoinScope())
            6 -> getViewModelFactory(storeProducer(), FormViewModel::class, fragment.getKoinScope())
            7 -> getViewModelFactory(storeProducer(), FormViewModel::class, fragment.getKoinScope())
            8 -> getViewModelFactory(storeProducer(), SessionsViewModel::class, fragment.getKoinScope())
            9 -> getViewModelFactory(storeProducer(), ShareViewModel::class, fragment.getKoinScope())
            10 -> getViewModelFactory(storeProducer(), ShareViewModel::class, fragment.getKoinScope())
            11 -> getViewModelFactory(storeProducer(), Presenter::class, fragment.getKoinScope())
            12 -> getViewModelFactory(storeProducer(), Presenter::class, fragment.getKoinScope())
            13 -> getViewModelFactory(storeProducer(), ShareViewModel::class, fragment.getKoinScope())
            14 -> getViewModelFactory(storeProducer(), ShareViewModel::class, fragment.getKoinScope())
            // Ids 15 through 22 all resolve AccountViewModel, so editing one of these branches
            // leaves the others' class unchanged.
            15 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            16 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            17 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            18 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            19 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            20 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            21 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            22 -> getViewModelFactory(storeProducer(), AccountViewModel::class, fragment.getKoinScope())
            23 -> getViewModelFactory(storeProducer(), CreatePostViewModel::class, fragment.getKoinScope())
            24 -> getViewModelFactory(storeProducer(), ModerationViewModel::class, fragment.getKoinScope())
            25 -> getViewModelFactory(storeProducer(), SpaceEditViewModel::class, fragment.getKoinScope())
            26 -> getViewModelFactory(storeProducer(), SubscriptionViewModel::class, fragment.getKoinScope())
            27 -> getViewModelFactory(storeProducer(), EventViewModel::class, fragment.getKoinScope())
            28 -> getViewModelFactory(storeProducer(), MembershipViewModel::class, fragment.getKoinScope())
            else -> getViewModelFactory(storeProducer(), PlainDialogBase::class, fragment.getKoinScope())
        }
    }
}
