package app.voting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.PlainDialogBase
import app.completedialog.CompleteDialogViewModel
import app.eventlist.EventListViewModel
import app.feature.FeatureViewModel
import app.gift.ItemViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.live.LiveRoomViewModel
import app.minigame2.MiniGameViewModel2
import app.voting2.VotingViewerViewModel
import kotlin.jvm.internal.Lambda
import wheel.GameWheelOfFortuneViewModel

// Resolves the ViewModel chosen by kind for the given fragment and owner.
class ViewModelFactoryLambda(
    val kind: Int,
    val fragment: Fragment,
    val ownerProducer: () -> Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Cast failures surface as ClassCastException: the producer must return an ViewModelStoreOwner or this throws
     * before any lookup.
     */
    override fun invoke(): Any? {
        val owner = ownerProducer() as ViewModelStoreOwner
        val scope = fragment.getKoinScope()
        return when (kind) {
            // Kinds 0 and 1 share one VotingViewModel, so both resolve the same instance
            // within this owner and scope.
            0, 1 -> getViewModelFactory(owner, VotingViewModel::class, scope)
            2 -> getViewModelFactory(owner, VotingViewerViewModel::class, scope)
            // Several kinds map to LiveRoomViewModel; adding a kind here shares that instance
            // rather than creating a new one.
            3, 10, 12, 15, 16, 18, 19, 20 -> getViewModelFactory(owner, LiveRoomViewModel::class, scope)
            4 -> getViewModelFactory(owner, CompleteDialogViewModel::class, scope)
            5, 6, 7, 8, 9 -> getViewModelFactory(owner, EventListViewModel::class, scope)
            11, 21, 22, 23, 24, 25 -> getViewModelFactory(owner, ItemViewModel::class, scope)
            13 -> getViewModelFactory(owner, MiniGameViewModel2::class, scope)
            14 -> getViewModelFactory(owner, GameWheelOfFortuneViewModel::class, scope)
            // Kinds 17, 26 and any unlisted value, including negatives, fall through to
            // PlainDialogBase.
            27 -> getViewModelFactory(owner, FeatureViewModel::class, scope)
            else -> getViewModelFactory(owner, PlainDialogBase::class, scope)
        }
    }
}
