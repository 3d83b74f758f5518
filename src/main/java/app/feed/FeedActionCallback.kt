/*
 * Routes feed UI callbacks by the case number fixed at construction. Each instance acts as a
 * two-argument function: it casts its arguments to the types that case expects, then drives the
 * fragment or its view models. The cases cover going live, joining an event, updating or
 * committing posts, and handling a popup option. A wrong argument type throws ClassCastException,
 * and the result is always Unit.
 */
package app.feed

import app.contest.ResultCallback
import app.contest.SwitchAction
import app.dialogs2.ReportPostFragment
import app.extensions.tagOf
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.model.PostModel
import live.GoLiveIntentFactory
import com.drasavio.commoncomponents.popup.PopupOptionModel
import loginprompt.LoginPrompt

/**
 * caseId picks the branch in invoke. Any value outside 0 to 4 falls to the else branch, which
 * reads the arguments as a post and an anonymity flag.
 */
class FeedActionCallback(private val fragment: HomeFeedFragment, val caseId: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            0 -> {
                val event = p1 as EventModel
                val playback = p2 as PlaybackModel
                // loggedInState holds a nullable Boolean, so a null value counts as logged out and
                // shows the login prompt.
                if (fragment.feedViewModel.loggedInState.value == true) {
                    fragment.startActivity(GoLiveIntentFactory.createIntent(fragment.requireContext(), false, event, playback, "feed", null, 32))
                } else {
                    LoginPrompt.show(fragment.childFragmentManager, FragmentActionsLambda(fragment, 5))
                }
            }
            1 -> {
                val event = p1 as EventModel
                val postOwnerId = p2 as String
                // Whether the join runs depends on the check in runIfLoggedIn.
                fragment.runIfLoggedIn { EventJoinAction(event, fragment).invoke() }
            }
            2 -> {
                val post = p1 as PostModel
                val isAnonymous = p2 as Boolean
                // The fragment's list is updated first. Anonymous posts are then staged as
                // pendingPost and committed, and others are replaced in the view model.
                fragment.updatePostInList(post)
                if (isAnonymous) {
                    fragment.viewModel.pendingPost = post
                    fragment.viewModel.commitPendingPost(ResultCallback(15))
                } else {
                    fragment.viewModel.replacePost(post)
                }
            }
            3 -> {
                val post = p1 as PostModel
                p2 as Boolean
                // The flag is only cast here, so the post is always staged and committed, after
                // currentTag is cleared.
                fragment.currentTag = null
                fragment.viewModel.pendingPost = post
                fragment.viewModel.commitPendingPost(ResultCallback(15))
            }
            4 -> {
                val option = p1 as PopupOptionModel
                val post = p2 as PostModel?
                when (option.id) {
                    2 -> {
                        val dialog = ReportPostFragment.newInstance(post?.channel?.slug.orEmpty(), post?.id)
                        dialog.showIfAbsent(fragment.childFragmentManager, ReportPostFragment::class.tagOf())
                    }
                    1 -> {
                        fragment.feedViewModel.reloadSpace()
                    }
                }
            }
            else -> {
                val post = p1 as PostModel
                val isAnonymous = p2 as Boolean
                // This follows the same split as case 2, but it does not update the fragment's
                // list, and the commit passes 11 instead of 15.
                if (isAnonymous) {
                    fragment.viewModel.pendingPost = post
                    fragment.viewModel.commitPendingPost(ResultCallback(11))
                } else {
                    fragment.viewModel.replacePost(post)
                }
            }
        }
        return Unit
    }
}
