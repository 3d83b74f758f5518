/*
 * Turns an integer selector into a view-model class and returns what getViewModelFactory builds
 * for that class. Each call passes the owner from the initializer and the fragment's Koin scope.
 * Instances are zero-argument functions, so they can stand where a factory producer lambda is
 * expected, as MessageBottomDialog does with selector 0. Many selectors name the same class. Every
 * selector outside 0 to 28, negatives included, falls to MainViewModel. A mistyped number
 * therefore still returns a factory, just for another class than the caller's view model.
 */
package app.dialog3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.PlainDialogBase
import app.live.LiveRoomViewModel
import app.golive.SeatViewModel
import app.actions.MainViewModel
import app.account.AccountViewModel
import app.audio.RoomScreenViewModel
import app.gift.ItemViewModel
import app.luckywheel.LuckyWheelViewModel
import app.event3.SpaceViewModel
import identification.IdentificationViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.channel.WatchLiveViewModel
import app.chat.ChatFragmentBase
import app.balance.SponsorViewModel
import app.analytics.AnalyticsViewModel
import app.liveprice.ArtworkModel
import app.channel.ui.ErrorViewModel
import app.dialog4.BannerViewModel
import V8.FollowListViewModel

// Builds the view-model factory for the owner from initializer; the selector picks the view-model type.
class ViewModelResolver(
    private val selector: Int,
    private val fragment: Fragment,
    private val initializer: () -> Any?
) : () -> Any? {

    /**
     * Each call runs initializer again and casts its result to ViewModelStoreOwner. A result of another type
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        // The factory is always scoped to fragment.getKoinScope(). Only the
        // view-model class varies with the selector.
        return when (selector) {
            // MessageBottomDialog relies on this branch; its createViewModelLazy call also names
            // BaseDialogState, so both sides must change together.
            0 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                BaseDialogState::class,
                fragment.getKoinScope()
            )
            // LiveRoomViewModel is also returned for selectors 14, 19 and 24. Each branch is
            // independent, so editing one leaves the others pointing at the old class.
            1 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                fragment.getKoinScope()
            )
            2 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                BannerViewModel::class,
                fragment.getKoinScope()
            )
            3 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                SeatViewModel::class,
                fragment.getKoinScope()
            )
            // The class passed here is ChatFragmentBase, used as the view-model class argument
            // like every other branch.
            4 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                ChatFragmentBase::class,
                fragment.getKoinScope()
            )
            // PlainDialogBase is repeated for selectors 13, 26 and 28.
            5 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                fragment.getKoinScope()
            )
            // Selectors 6 and 7 both give WatchLiveViewModel.
            6 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                WatchLiveViewModel::class,
                fragment.getKoinScope()
            )
            7 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                WatchLiveViewModel::class,
                fragment.getKoinScope()
            )
            // From here each selector maps to its own class until the duplicated groups further
            // down.
            8 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                SponsorViewModel::class,
                fragment.getKoinScope()
            )
            9 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                AccountViewModel::class,
                fragment.getKoinScope()
            )
            10 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                SpaceViewModel::class,
                fragment.getKoinScope()
            )
            11 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                FollowListViewModel::class,
                fragment.getKoinScope()
            )
            12 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                IdentificationViewModel::class,
                fragment.getKoinScope()
            )
            13 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                fragment.getKoinScope()
            )
            14 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                fragment.getKoinScope()
            )
            15 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                RoomScreenViewModel::class,
                fragment.getKoinScope()
            )
            // Selectors 16, 17 and 18 all give ItemViewModel.
            16 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                ItemViewModel::class,
                fragment.getKoinScope()
            )
            17 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                ItemViewModel::class,
                fragment.getKoinScope()
            )
            18 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                ItemViewModel::class,
                fragment.getKoinScope()
            )
            19 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                fragment.getKoinScope()
            )
            // Selectors 20, 21 and 22 all give AnalyticsViewModel.
            20 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                AnalyticsViewModel::class,
                fragment.getKoinScope()
            )
            21 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                AnalyticsViewModel::class,
                fragment.getKoinScope()
            )
            22 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                AnalyticsViewModel::class,
                fragment.getKoinScope()
            )
            // Selector 23 is the only one returning ArtworkModel.
            23 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                ArtworkModel::class,
                fragment.getKoinScope()
            )
            24 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                fragment.getKoinScope()
            )
            25 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                ErrorViewModel::class,
                fragment.getKoinScope()
            )
            26 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                fragment.getKoinScope()
            )
            27 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                LuckyWheelViewModel::class,
                fragment.getKoinScope()
            )
            // This is the highest explicit selector. A value of 29 or higher reaches the
            // MainViewModel branch, and so does any negative value. The initializer is still
            // called and cast there, so a non-owner result throws even on the fallback.
            28 -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                fragment.getKoinScope()
            )
            else -> getViewModelFactory(
                initializer() as ViewModelStoreOwner,
                MainViewModel::class,
                fragment.getKoinScope()
            )
        }
    }
}
