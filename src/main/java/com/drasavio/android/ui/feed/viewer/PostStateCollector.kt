/*
 * Turns each emitted posting state into the status banner of the photo viewer screen, and on a
 * successful post updates the comment count of the currently shown page. Posting shows the banner
 * with a spinner, and Posted swaps the spinner for a check mark. Idle and errors hide the banner,
 * and an error also shows its message.
 */
package com.drasavio.android.ui.feed.viewer

import android.view.View
import com.drasavio.android.R
import databinding.ActivityPostPhotoViewBinding
import databinding.ItemPostPhotoBinding
import kotlinx.coroutines.flow.FlowCollector
import extensions.launchInLifecycle
import extensions.showMessage
import util.formatCount
import state.PostingState

class PostStateCollector<T>(
    private val binding: ActivityPostPhotoViewBinding,
    private val activity: PostPhotoViewActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value is cast to PostingState, so the collector only works on a flow of
        // posting states.
        when (value as PostingState) {

            PostingState.Posting -> {
                binding.llLoadingCreatePost.visibility = View.VISIBLE
                binding.tvPostStatus.text = activity.getString(R.string.text_posting)
                binding.imgCheck.visibility = View.GONE
                binding.progressPost.visibility = View.VISIBLE
            }
            PostingState.Posted -> {

                binding.llLoadingCreatePost.visibility = View.VISIBLE
                binding.tvPostStatus.text = activity.getString(R.string.text_posted)
                binding.imgCheck.visibility = View.VISIBLE
                binding.progressPost.visibility = View.GONE

                // The count update runs only when both the pager adapter and its current holder
                // exist, but the banner is shown either way.
                activity.pagerAdapter?.currentHolder?.let { holder ->
                    val callback = PostUpdateCallback(activity, holder)
                    // A new reply was posted: bump the counter of the shown post
                    holder.commentCount += 1L
                    // If the holder has no current post, the counter and its text still change
                    // (for example 4 becomes 5), but the list data and the callback are skipped.
                    val updatedModel = holder.currentPost()?.copy(commentCount = holder.commentCount)
                    if (updatedModel != null) {
                        // Stores the copy at the holder's adapter position, so a rebind of that
                        // page shows the new count.
                        holder.adapter.updateItemListData(holder.bindingAdapterPosition, updatedModel)
                    }
                    (holder.binding as ItemPostPhotoBinding)
                        .tvCommentCount.text = formatCount(holder.commentCount)
                    // The callback gets the same updated model, after the list and the on-screen
                    // text already reflect it.
                    if (updatedModel != null) {
                        callback.invoke(updatedModel)
                    }
                }

                // Launched last, tied to the activity's lifecycle, after the banner is set to the
                // posted state.
                activity.launchInLifecycle(PostedCheckBlock(binding))

            }
            PostingState.Idle -> {
                binding.llLoadingCreatePost.visibility = View.GONE
            }
            is PostingState.PostingError -> {
                binding.llLoadingCreatePost.visibility = View.GONE
                // The value is cast again because the `when` subject was a cast expression, so it
                // is not smart-cast here.
                activity.showMessage((value as PostingState.PostingError).message)
            }
        }
    }

}
