package app.privacy

import app.analytics.trackEvent
import app.dialogs2.ScreenCallback
import app.minigame2.FeedConstants
import app.post2.ExclusivePostDialog
import app.post2.PostsListFragment
import app.premium.PremiumInfoDialog
import app.records.RecordListFragment
import app.ui.channel.FollowerListFragment
import com.drasavio.android.model.SpaceModel

/**
 * The kinds of ClickActionDispatcher that no code of the app constructs, moved out of it: merged
 * callbacks of the follower list, exclusive post dialog, posts list premium info, mini-game event
 * tracking and the record list retry (app.ui.channel.FollowerListFragment, app.post2.ExclusivePostDialog,
 * app.post2.PostsListFragment, app.premium.PremiumInfoDialog, app.analytics.trackEvent,
 * app.records.RecordListFragment); kinds 22, 23 and 25 are back in ClickActionDispatcher. Several of these classes exist
 * nowhere in the tree, and the built ExclusivePostDialog and PostsListFragment lack the members read
 * here, so this file stays out of the build.
 */
class ClickActionDispatcherLibraryKinds(
    val rootView: Any,
    val clickType: Int
) : () -> Any {

    override fun invoke(): Any {
        when (clickType) {
            4 -> {
                (rootView as FollowerListFragment).viewModel.retry()
                return Unit
            }
            5 -> {
                val dialog = rootView as ExclusivePostDialog
                dialog.viewModel.loadPost(dialog.post.id)
                return Unit
            }
            6 -> {
                val fragment = rootView as PostsListFragment
                val space: SpaceModel? = fragment.spaceViewModel.space.value
                // A badge counts only when the space, its badge and its image URL are all present
                // and non-empty.
                val hasBadge = !space?.verifiedTickBadge?.image.isNullOrEmpty()
                PremiumInfoDialog.newInstance(false, false, hasBadge, ScreenCallback(10))
                    .showSafely(fragment.childFragmentManager)
                return Unit
            }
            18 -> {
                (rootView as FeedConstants).trackEvent("mini_game", "mini_game")
                return Unit
            }
            else -> {
                (rootView as RecordListFragment).viewModel.retry()
                return Unit
            }
        }
    }
}
