/*
 * Drives the post-creation banner of the paged player from posting states, and on success applies
 * the new reply to the video holder currently shown. There, the holder's reply count goes up by
 * one, a copy of its post carrying that count replaces the adapter item at the holder's position,
 * the reply label is refreshed and the copy goes to a PostUpdateCallback. The banner coroutine is
 * started through the activity afterwards.
 */
package com.drasavio.android.ui.feed.video

import androidx.core.view.isVisible
import base.launch
import base.showToast
import com.drasavio.android.R
import databinding.ActivityPlayerViewV2Binding
import kotlinx.coroutines.flow.FlowCollector
import posting.PostingState
import posting.PostingState.Idle
import posting.PostingState.Posted
import posting.PostingState.Posting
import posting.PostingState.PostingError
import util.formatCount

class PostingStateCollectorV2(
    private val binding: ActivityPlayerViewV2Binding,
    private val activity: PlayerViewActivityV2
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
                val videoHolder = activity.videoAdapter?.getCurrentViewHolder()
                // With no current holder nothing is updated, yet the banner coroutine below still
                // starts.
                videoHolder?.let {
                    val updateCallback = PostUpdateCallback(activity, it)
                    it.replyCount += 1
                    val updatedPost = it.post?.copy(
                        replyCount = it.replyCount
                    )
                    // If the holder has no post, its count and label still change but the adapter
                    // item and callback are skipped.
                    updatedPost?.let { updatedPost ->
                        it.adapter.updateItemListData(it.bindingAdapterPosition, updatedPost)
                    }
                    it.binding.tvReplyCount.text = it.replyCount.formatCount()
                    updatedPost?.let { post ->
                        updateCallback(post)
                    }
                }
                // Runs for every Posted state, whether or not a holder was found.
                activity.launch(PostedCoroutine(binding))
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
