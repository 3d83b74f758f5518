package game.confetti

import common.ResultUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import affiliate.program.AffiliateProgramViewModel
import app.affiliate.AffiliateViewModel
import app.confetti.ConfettiLeaderboardViewModel
import app.content.ContentViewModel
import app.feed7.PostFeedViewModel
import app.home.fragment.ViewerMainViewModel
import app.livestream.reward.LuckyMoneyViewModel
import app.post3.PostDetailViewModel
import app.post4.ScreenFragment
import app.space.PostListViewModel
import app.space.SpaceViewModel
import app.space2.SpaceListViewModel
import scope.ActivityHolderUtils
import kotlin.jvm.internal.Lambda

/**
 * Builds the view model factory picked by index; each fragment passes its own index so one class
 * serves many screens.
 */
class ViewModelProviderLambda(private val index: Int, private val fragment: Fragment, private val producer: () -> ViewModelStoreOwner) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Indexes 0, 4 to 10, 12 and 13 all give GameConfettiViewModel, and several others repeat
        // too, so the index tells callers apart and does not name a unique type.
        return when(index) {
            // Every branch calls producer once per invoke and takes the scope from the fragment,
            // so the factory tracks the current owner and scope.
            0 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            1 -> ResultUtils.createViewModelFactory(producer.invoke(), AffiliateProgramViewModel::class, ActivityHolderUtils.getScope(fragment))
            2 -> ResultUtils.createViewModelFactory(producer.invoke(), ScreenFragment::class, ActivityHolderUtils.getScope(fragment))
            3 -> ResultUtils.createViewModelFactory(producer.invoke(), PostDetailViewModel::class, ActivityHolderUtils.getScope(fragment))
            4 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            5 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            6 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            7 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            8 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            9 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            10 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            // Index 11 is the only one that yields ConfettiLeaderboardViewModel.
            11 -> ResultUtils.createViewModelFactory(producer.invoke(), ConfettiLeaderboardViewModel::class, ActivityHolderUtils.getScope(fragment))
            12 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            13 -> ResultUtils.createViewModelFactory(producer.invoke(), GameConfettiViewModel::class, ActivityHolderUtils.getScope(fragment))
            14 -> ResultUtils.createViewModelFactory(producer.invoke(), AffiliateViewModel::class, ActivityHolderUtils.getScope(fragment))
            15 -> ResultUtils.createViewModelFactory(producer.invoke(), AffiliateProgramViewModel::class, ActivityHolderUtils.getScope(fragment))
            // Index 16 is the only one that yields LuckyMoneyViewModel.
            16 -> ResultUtils.createViewModelFactory(producer.invoke(), LuckyMoneyViewModel::class, ActivityHolderUtils.getScope(fragment))
            17 -> ResultUtils.createViewModelFactory(producer.invoke(), SpaceViewModel::class, ActivityHolderUtils.getScope(fragment))
            18 -> ResultUtils.createViewModelFactory(producer.invoke(), PostListViewModel::class, ActivityHolderUtils.getScope(fragment))
            19 -> ResultUtils.createViewModelFactory(producer.invoke(), ContentViewModel::class, ActivityHolderUtils.getScope(fragment))
            20 -> ResultUtils.createViewModelFactory(producer.invoke(), SpaceViewModel::class, ActivityHolderUtils.getScope(fragment))
            21 -> ResultUtils.createViewModelFactory(producer.invoke(), ContentViewModel::class, ActivityHolderUtils.getScope(fragment))
            22 -> ResultUtils.createViewModelFactory(producer.invoke(), SpaceViewModel::class, ActivityHolderUtils.getScope(fragment))
            23 -> ResultUtils.createViewModelFactory(producer.invoke(), SpaceViewModel::class, ActivityHolderUtils.getScope(fragment))
            24 -> ResultUtils.createViewModelFactory(producer.invoke(), SpaceViewModel::class, ActivityHolderUtils.getScope(fragment))
            25 -> ResultUtils.createViewModelFactory(producer.invoke(), ContentViewModel::class, ActivityHolderUtils.getScope(fragment))
            26 -> ResultUtils.createViewModelFactory(producer.invoke(), ContentViewModel::class, ActivityHolderUtils.getScope(fragment))
            // Index 28 is the highest index that is matched.
            27 -> ResultUtils.createViewModelFactory(producer.invoke(), PostFeedViewModel::class, ActivityHolderUtils.getScope(fragment))
            // Any index above 28 or below 0 falls through to ViewerMainViewModel and raises no
            // error.
            28 -> ResultUtils.createViewModelFactory(producer.invoke(), SpaceListViewModel::class, ActivityHolderUtils.getScope(fragment))
            else -> ResultUtils.createViewModelFactory(producer.invoke(), ViewerMainViewModel::class, ActivityHolderUtils.getScope(fragment))
        }
    }
}
