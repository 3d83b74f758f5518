/*
 * Drives the post-creation banner on the player screen from posting states, switching between
 * spinner, check mark and hidden. A successful post also raises the activity's reply count, copies
 * it into the activity's post, refreshes the comment counter and starts a popup helper. An error
 * hides the banner and shows the state's message as a toast.
 */
package com.drasavio.android.ui.feed.video

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.drasavio.android.R
import databinding.ActivityPlayerViewBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import posting.PostingState
import posting.PostingState.Idle
import posting.PostingState.Posted
import posting.PostingState.Posting
import posting.PostingState.PostingError
import util.formatCount

class PostingStateCollector(
    private val binding: ActivityPlayerViewBinding,
    private val activity: PlayerViewActivity
): FlowCollector<PostingState> {
    override suspend fun emit(value: PostingState) {
        when(value) {
            Posting -> {
                binding.llLoadingCreatePost.isVisible = true
                binding.tvPostingStatus.text = activity.getString(R.string.text_posting)
                binding.imgCheck.isVisible = false
                binding.progressPost.isVisible = true
            }
            Posted -> {
                binding.llLoadingCreatePost.isVisible = true
                binding.tvPostingStatus.text = activity.getString(R.string.text_posted)
                binding.imgCheck.isVisible = true
                binding.progressPost.isVisible = false
                // update main post stats
                activity.replyCount += 1
                // With a null post the count still rises and the counter text still changes; only
                // the copy is skipped.
                activity.post?.let {
                    activity.post = it.copy(
                        replyCount = activity.replyCount
                    )
                }
                binding.tvCommentCount.text = activity.replyCount.formatCount()
                // Launched, not awaited, so emit returns at once; the job runs in the activity's
                // lifecycle scope and is cancelled with it.
                activity.lifecycleScope.launch { PostPopupHelper(binding).run() }
            }
            // Idle only hides the banner; its text and icon stay as last set.
            Idle -> {
                binding.llLoadingCreatePost.isVisible = false
            }
            is PostingError -> {
                binding.llLoadingCreatePost.isVisible = false
                BaseActivity.showToast(activity, value.message)
            }
        }

    }

}
