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
import app.channel2.SpaceEditViewModel
import identification.IdentificationViewModel
import factory.ResultUtils
import holder.ActivityHolderUtils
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
        // The factory is always scoped to ActivityHolderUtils.scopeOf(fragment). Only the
        // view-model class varies with the selector.
        return when (selector) {
            // Selector 0 is the one MessageBottomDialog passes for BaseDialogState.
            0 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                BaseDialogState::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            // LiveRoomViewModel is reached from selectors 1, 14, 19 and 24.
            1 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            2 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                BannerViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            3 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                SeatViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            4 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                ChatFragmentBase::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            // PlainDialogBase is reached from selectors 5, 13, 26 and 28.
            5 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            // Selectors 6 and 7 both produce WatchLiveViewModel.
            6 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                WatchLiveViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            7 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                WatchLiveViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            8 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                SponsorViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            9 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                AccountViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            10 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                SpaceEditViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            11 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                FollowListViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            12 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                IdentificationViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            13 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            14 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            15 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                RoomScreenViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            // Selectors 16, 17 and 18 all produce ItemViewModel.
            16 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                ItemViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            17 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                ItemViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            18 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                ItemViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            19 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            // Selectors 20, 21 and 22 all produce AnalyticsViewModel.
            20 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                AnalyticsViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            21 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                AnalyticsViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            22 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                AnalyticsViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            23 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                ArtworkModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            24 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                LiveRoomViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            25 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                ErrorViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            26 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            27 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                LuckyWheelViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            // Any selector above 28, or a negative one, falls through to MainViewModel. An
            // unexpected value therefore yields that factory without any error.
            28 -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                PlainDialogBase::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
            else -> ResultUtils.factoryFor(
                initializer() as ViewModelStoreOwner,
                MainViewModel::class,
                ActivityHolderUtils.scopeOf(fragment)
            )
        }
    }
}
