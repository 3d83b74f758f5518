package videoplayer

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.feed6.reactToPost
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.ui.feed.video.PlayerViewActivity
import databinding.ActivityPlayerViewBinding
import kotlinx.coroutines.launch
import util.formatCount

/**
 * The player screen's buttons that change its views, by [kind]: 0 bookmark adds or takes back the
 * post's bookmark, 1 like and 2 options hand the tap to the react and more buttons (as the feed's
 * ViewClickForwarder does), 3 post detail shows the post's whole text or folds it back, 4 react
 * sends the user's reaction and plays its animation.
 */
class BindingClickListener(
    private val binding: ActivityPlayerViewBinding,
    private val activity: PlayerViewActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val post = activity.post
        when (kind) {
            0 -> {
                val postId = post?.id ?: return
                val bookmarked = binding.imgBookmark.isSelected
                // The view model's sharePost runs the bookmark's removal.
                if (bookmarked) activity.postViewModel.sharePost(postId)
                else activity.postViewModel.addBookmark(AddPostToBookmarkBody(postId))
                binding.imgBookmark.isSelected = !bookmarked
                activity.post = post.copy(isBookmark = !bookmarked)
            }
            1 -> binding.btnReact.performClick()
            2 -> binding.btnMore.performClick()
            3 -> binding.tvContent.maxLines = if (binding.tvContent.maxLines == Int.MAX_VALUE) 2 else Int.MAX_VALUE
            else -> {
                // A post already reacted to is left as it is.
                if (post == null || post.userReaction != null) return
                val reactVisibility = binding.imgReact.visibility
                val lottieVisibility = binding.lottieReacted.visibility
                val countText = binding.tvReactionCount.text
                binding.imgReact.visibility = View.INVISIBLE
                binding.lottieReacted.visibility = View.VISIBLE
                binding.lottieReacted.playAnimation()
                binding.tvReactionCount.text = ((post.reactionCount ?: 0L) + 1L).formatCount()
                activity.lifecycleScope.launch {
                    try {
                        reactToPost(activity.postViewModel, post)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.lottieReacted.cancelAnimation()
                        binding.lottieReacted.visibility = lottieVisibility
                        binding.imgReact.visibility = reactVisibility
                        binding.tvReactionCount.text = countText
                    }
                }
            }
        }
    }
}
