/*
 * Updates the follow prompt and the load-more adapter when a space arrives. For another user's
 * space it first hides the left panel. If translationFlow is on and the thread is not NSFW, or
 * NSFW is allowed, it shows the panel only while the space is unfollowed. When auto-follow is
 * enabled in prefs, it also restarts a countdown job stored on the fragment.
 */
package app.post3

import android.view.View
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SpaceFollowLambda(
    private val fragment: PostDetailFragment,
) : suspend (SpaceModel?) -> Unit {

    override suspend fun invoke(space: SpaceModel?) {
        // Null or own spaces return early, so the adapter flag is not updated for them.
        if (space == null || space.isMySpace) return

        val isFollowed = space.isFollowed

        fragment.binding.leftPanel?.visibility = View.GONE

        if (fragment.viewModel.translationFlow.value == true) {
            val threadSpace = fragment.viewModel.replyFlow.value
            if (threadSpace?.isNsfw != true || SharedPrefsStore.isAllowNsfw()) {
                // Only show the panel when not followed.
                fragment.binding.leftPanel?.visibility = if (isFollowed) View.GONE else View.VISIBLE

                if (isFollowed) {
                    // Once followed, any pending countdown is cancelled.
                    fragment.autoFollowJob?.cancel(null)
                } else {
                    val sps = SharedPrefsStore
                    val enabled = sps.getBoolean("KEY_USER_AUTO_FOLLOW", false)
                    val minutes = sps.getInt("KEY_TIME_AUTO_FOLLOW", 0)

                    fragment.binding.followButton?.visibility = if (enabled) View.VISIBLE else View.GONE
                    // autoFollowTime is 0 when the key is absent.
                    fragment.autoFollowTime = minutes

                    if (enabled) {
                        // The old job is cancelled first so only one countdown runs; no job starts
                        // if lifecycleScopeOrNull returns null.
                        fragment.autoFollowJob?.cancel(null)
                        fragment.autoFollowJob = ViewModelUtils.lifecycleScopeOrNull(fragment)
                            ?.launch(Dispatchers.Main, block = CountdownCoroutine(fragment))
                    }
                }
            }
        }

        fragment.loadMoreAdapter?.let { mAdapter ->
            mAdapter.isSubscriptionSpace = space.isSubscriptionSpace
            mAdapter.notifyDataSetChanged()
        }
    }

}
