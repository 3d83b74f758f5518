package app.minigame2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.AccountViewModel
import app.actions.MainViewModel
import app.affiliate.AffiliateViewModel
import app.base.PlainDialogBase
import app.channel2.SpaceEditViewModel
import app.channel4.ScreenViewModel
import app.contest.viewer.ContestVoteViewModel
import app.feed7.PostFeedViewModel
import app.talralin.TalraLinGiftViewModel
import app.home.fragment.ViewerMainViewModel
import app.live.LiveRoomViewModel
import app.livestream.reward.LuckyMoneyViewModel
import app.post2.CreatePostViewModel
import app.post3.PostDetailViewModel
import app.voting2.VotingViewerViewModel
import game.confetti.GameConfettiViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

// Resolves the view model selected by id from the owner given by producer, on every call.
class FragmentViewModelLazy(
    private val id: Int,
    private val fragment: Fragment,
    private val producer: () -> ViewModelStoreOwner,
) : () -> Any? {
    /**
     * The id picks the view model class; ids above 28, below 0 or 2 (moved out) fall back to LiveRoomViewModel,
     * like id 25. Several ids share a class, for example 5 to 9 all resolve TalraLinGiftViewModel,
     * 3 and 4 PlainDialogBase. Ids 18 and 19 name two distinct AffiliateViewModel classes from
     * different packages, so they are not interchangeable. The producer and the fragment's scope
     * are read again on each call, so nothing is cached here; calling it once per id and holding
     * the result is left to the caller.
     */
    override fun invoke(): Any? =
        when(id) {
            0 -> getViewModelFactory(producer(), VotingViewerViewModel::class, fragment.getKoinScope())
            1 -> getViewModelFactory(producer(), ContestVoteViewModel::class, fragment.getKoinScope())
            3 -> getViewModelFactory(producer(), PlainDialogBase::class, fragment.getKoinScope())
            4 -> getViewModelFactory(producer(), PlainDialogBase::class, fragment.getKoinScope())
            5 -> getViewModelFactory(producer(), TalraLinGiftViewModel::class, fragment.getKoinScope())
            6 -> getViewModelFactory(producer(), TalraLinGiftViewModel::class, fragment.getKoinScope())
            7 -> getViewModelFactory(producer(), TalraLinGiftViewModel::class, fragment.getKoinScope())
            8 -> getViewModelFactory(producer(), TalraLinGiftViewModel::class, fragment.getKoinScope())
            9 -> getViewModelFactory(producer(), TalraLinGiftViewModel::class, fragment.getKoinScope())
            10 -> getViewModelFactory(producer(), ViewerMainViewModel::class, fragment.getKoinScope())
            11 -> getViewModelFactory(producer(), ViewerMainViewModel::class, fragment.getKoinScope())
            12 -> getViewModelFactory(producer(), AccountViewModel::class, fragment.getKoinScope())
            13 -> getViewModelFactory(producer(), PostFeedViewModel::class, fragment.getKoinScope())
            14 -> getViewModelFactory(producer(), ViewerMainViewModel::class, fragment.getKoinScope())
            15 -> getViewModelFactory(producer(), MainViewModel::class, fragment.getKoinScope())
            16 -> getViewModelFactory(producer(), ScreenViewModel::class, fragment.getKoinScope())
            17 -> getViewModelFactory(producer(), SpaceEditViewModel::class, fragment.getKoinScope())
            18 -> getViewModelFactory(producer(), AffiliateViewModel::class, fragment.getKoinScope())
            19 -> getViewModelFactory(producer(), affiliate.AffiliateViewModel::class, fragment.getKoinScope())
            20 -> getViewModelFactory(producer(), CreatePostViewModel::class, fragment.getKoinScope())
            21 -> getViewModelFactory(producer(), CreatePostViewModel::class, fragment.getKoinScope())
            22 -> getViewModelFactory(producer(), PostDetailViewModel::class, fragment.getKoinScope())
            23 -> getViewModelFactory(producer(), CreatePostViewModel::class, fragment.getKoinScope())
            24 -> getViewModelFactory(producer(), PostDetailViewModel::class, fragment.getKoinScope())
            25 -> getViewModelFactory(producer(), LiveRoomViewModel::class, fragment.getKoinScope())
            26 -> getViewModelFactory(producer(), GameConfettiViewModel::class, fragment.getKoinScope())
            27 -> getViewModelFactory(producer(), GameConfettiViewModel::class, fragment.getKoinScope())
            28 -> getViewModelFactory(producer(), LuckyMoneyViewModel::class, fragment.getKoinScope())
            else -> getViewModelFactory(producer(), LiveRoomViewModel::class, fragment.getKoinScope())
        }
}
