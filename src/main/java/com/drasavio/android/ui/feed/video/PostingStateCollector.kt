package com.drasavio.android.ui.feed.video

import androidx.core.view.isVisible
import base.launch
import base.showToast
import com.drasavio.android.R
import databinding.ActivityPlayerViewBinding
import kotlinx.coroutines.flow.FlowCollector
import posting.PostingState
import posting.PostingState.Idle
import posting.PostingState.Posted
import posting.PostingState.Posting
import posting.PostingState.PostingError
import util.formatCount

/**
 * Maps each PostingState onto the posting banner of the player screen.
 */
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
                activity.post?.let {
                    activity.post = it.copy(
                        replyCount = activity.replyCount
                    )
                }
                // Each Posted emission adds one, so a repeated Posted counts the reply twice.
                binding.tvReplyCount.text = activity.replyCount.formatCount()
                activity.launch(PostPopupHelper(binding))
            }
            Idle -> {
                binding.llLoadingCreatePost.isVisible = false
            }
            is PostingError -> {
                binding.llLoadingCreatePost.isVisible = false
                activity.showToast(value.message)
            }
        }

    }

}
