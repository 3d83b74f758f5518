/*
 * Wraps one of two feed actions as a no-argument function, with the constructor, picked by
 * argument order, fixing kind: a String then a Boolean gives kind 0, and a Boolean then a
 * PostModel gives kind 1. Both kinds read their view model state when invoked, not when built.
 * Kind 0 opens a channel screen for a slug. Kind 1 starts a FeedUpdateJob on the view model's IO
 * dispatcher with the current balance.
 */
package app.feed

import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.SpaceModel
import app.contest.ResultCallback
import app.base.BaseViewModel
import app.live.state
import kotlinx.coroutines.launch
import app.model2.DateRangeUtils
import kotlin.Unit

class DeferredAction : () -> Any? {
    val kind: Int
    val owner: HomeFeedFragment
    val flag: Boolean
    /**
     * data holds the slug for kind 0 and the post for kind 1; invoke casts it back by kind.
     */
    val data: Any?

    constructor(owner: HomeFeedFragment, data: String, flag: Boolean) {
        this.kind = 0
        this.owner = owner
        this.data = data
        this.flag = flag
    }

    constructor(owner: HomeFeedFragment, flag: Boolean, data: PostModel) {
        this.kind = 1
        this.owner = owner
        this.flag = flag
        this.data = data
    }

    override fun invoke(): Any? {
        val post = data
        val fragment = owner
        when (kind) {
                0 -> {
                    // A missing current space gives a null key, so any slug differs from it and
                    // the channel opens.
                    val applicationInfo = fragment.feedViewModel.currentSpaceFlow.state.value as SpaceModel?
                    val key = applicationInfo?.slug
                    val packageName2 = post as String
                    // Only open the channel when it is not the one already shown
                    if (packageName2 != key) {
                        // flag only changes the last argument passed to channelDetailIntent.
                        fragment.startActivity(
                            DateRangeUtils.channelDetailIntent(
                                fragment.requireContext(),
                                packageName2,
                                null,
                                false,
                                if (flag) "" else null
                            )
                        )
                    }
                    Unit
                }
                else -> {
                    val monPage = fragment.viewModel
                    // balance must already hold a BalanceModel, because a null value fails the
                    // cast. The amount is read once here and passed to the job as a snapshot.
                    val posterAvatarView = fragment.feedViewModel.balance.state.value as BalanceModel
                    val appInfo = posterAvatarView.amount
                    val reportParam = FragmentActionsLambda(fragment, 9)
                    // The scope is built from the feed view model with an ApiErrorHandler for that
                    // same view model and a ResultCallback.
                    val packageVersionCode = BaseViewModel.createViewModelScope(
                        monPage,
                        false,
                        ApiErrorHandler(monPage, null),
                        ResultCallback(19),
                        15
                    )
                    val pattern = FeedUpdateJob(
                        monPage,
                        flag,
                        post as PostModel,
                        appInfo,
                        reportParam
                    )
                    // The job runs on ioDispatcher, and invoke returns right after launching it,
                    // before the update finishes.
                    packageVersionCode.launch(monPage.ioDispatcher) { pattern.run() }
                    Unit
                }
            }
        return Unit
    }
}
