/*
 * Builds, on demand, a view model factory for one of many view model classes, chosen by a fixed
 * index given at construction. Each call asks the producer for the store owner and picks the class
 * from the index. It passes both, with the fragment's Koin scope, to getViewModelFactory. Nothing
 * is cached, so every invoke repeats the producer call and the factory lookup.
 */
package game.confetti

import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import affiliate.program.AffiliateProgramViewModel
import app.affiliate.AffiliateViewModel
import app.confetti.ConfettiLeaderboardViewModel
import app.billing.task.PaymentViewModel
import app.feed7.PostFeedViewModel
import app.home.fragment.ViewerMainViewModel
import app.livestream.reward.LuckyMoneyViewModel
import app.post3.PostDetailViewModel
import app.post4.ScreenFragment
import app.space.SpacePostListViewModel as PostListViewModel
import app.space.SpaceViewModel
import app.space2.SpaceListViewModel
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever a
 * no-argument function returning a factory is expected. ConfettiRankingFragment passes it this
 * way, with index 0, for its lazy view model.
 */
class ViewModelProviderLambda(private val index: Int, private val fragment: Fragment, private val producer: () -> ViewModelStoreOwner) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Several indexes share a class. Indexes 0, 4 to 10, 12 and 13 all give
        // GameConfettiViewModel. Indexes 17, 20, 22, 23 and 24 give SpaceViewModel, 19, 21, 25 and
        // 26 give PaymentViewModel, and 1 and 15 give AffiliateProgramViewModel. Two instances
        // with different indexes can therefore produce the same factory type.
        return when(index) {
            0 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            1 -> getViewModelFactory(producer.invoke(), AffiliateProgramViewModel::class, fragment.getKoinScope())
            2 -> getViewModelFactory(producer.invoke(), ScreenFragment::class, fragment.getKoinScope())
            3 -> getViewModelFactory(producer.invoke(), PostDetailViewModel::class, fragment.getKoinScope())
            4 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            5 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            6 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            7 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            8 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            9 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            10 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            11 -> getViewModelFactory(producer.invoke(), ConfettiLeaderboardViewModel::class, fragment.getKoinScope())
            12 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            13 -> getViewModelFactory(producer.invoke(), GameConfettiViewModel::class, fragment.getKoinScope())
            14 -> getViewModelFactory(producer.invoke(), AffiliateViewModel::class, fragment.getKoinScope())
            15 -> getViewModelFactory(producer.invoke(), AffiliateProgramViewModel::class, fragment.getKoinScope())
            // Index 16 is the only one that yields LuckyMoneyViewModel; for example,
            // ViewModelProviderLambda(16, f) { owner } gives that factory for owner within f's
            // Koin scope.
            16 -> getViewModelFactory(producer.invoke(), LuckyMoneyViewModel::class, fragment.getKoinScope())
            17 -> getViewModelFactory(producer.invoke(), SpaceViewModel::class, fragment.getKoinScope())
            18 -> getViewModelFactory(producer.invoke(), PostListViewModel::class, fragment.getKoinScope())
            19 -> getViewModelFactory(producer.invoke(), PaymentViewModel::class, fragment.getKoinScope())
            20 -> getViewModelFactory(producer.invoke(), SpaceViewModel::class, fragment.getKoinScope())
            21 -> getViewModelFactory(producer.invoke(), PaymentViewModel::class, fragment.getKoinScope())
            22 -> getViewModelFactory(producer.invoke(), SpaceViewModel::class, fragment.getKoinScope())
            23 -> getViewModelFactory(producer.invoke(), SpaceViewModel::class, fragment.getKoinScope())
            24 -> getViewModelFactory(producer.invoke(), SpaceViewModel::class, fragment.getKoinScope())
            25 -> getViewModelFactory(producer.invoke(), PaymentViewModel::class, fragment.getKoinScope())
            26 -> getViewModelFactory(producer.invoke(), PaymentViewModel::class, fragment.getKoinScope())
            27 -> getViewModelFactory(producer.invoke(), PostFeedViewModel::class, fragment.getKoinScope())
            // Any index not matched by a branch, such as 29 or -1, falls through to the else
            // branch and gets the ViewerMainViewModel factory rather than an error.
            28 -> getViewModelFactory(producer.invoke(), SpaceListViewModel::class, fragment.getKoinScope())
            else -> getViewModelFactory(producer.invoke(), ViewerMainViewModel::class, fragment.getKoinScope())
        }
    }
}
