package bookmark

import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.account.mybookmark.MyBookmarksFragment

/** The free-subscription confirmation's go-ahead: the channel's package page, where the free plan is taken. */
class FreeSubscriptionAction(private val post: PostModel, private val fragment: MyBookmarksFragment) : () -> Unit {
    override fun invoke() {
        fragment.launchStargazerSubscription(post)
    }
}
