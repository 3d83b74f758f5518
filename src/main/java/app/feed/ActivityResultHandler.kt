/*
 * Handles the home feed's activity results and its pull-to-refresh, acting on the fragment's view
 * models and its feed helper. `kind` picks one of two behaviours: kind 1 reloads the feed when the
 * result code is 100; every other kind dispatches on result codes 1001, 1002 and 1003. Code 1001
 * patches one edited post into the list. Code 1002 pushes a batch of posts taken from
 * `PendingResultHolder`. Code 1003 reloads both view models. `onRefresh` empties the buffered
 * pages and the displayed list before asking `feedViewModel` to refresh.
 */
package app.feed

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.PendingResultHolder
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class ActivityResultHandler(
    val fragment: HomeFeedFragment,
    val kind: Int
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                // Only result code 100 triggers a reload; every other code, including a cancelled
                // result, leaves the feed untouched.
                if (result.resultCode == 100) {
                    fragment.viewModel.resetAndLoad()
                }
            }

            else -> {
                // Codes other than 1001, 1002 and 1003 fall through and do nothing, and any
                // exception in this branch is printed and swallowed rather than reaching the
                // caller.
                try {
                    when (result.resultCode) {
                        1001 -> {
                            val json = result.data?.getStringExtra("KEY_POST_DATA")
                            var updatedPost: PostModel? = null
                            // A null or empty extra skips parsing, and a parse failure is only
                            // logged; either way `updatedPost` stays null and the block below is
                            // skipped.
                            if (!json.isNullOrEmpty()) {
                                try {
                                    updatedPost = MoshiHelper.moshiHelper.adapter(PostModel::class.java).fromJson(json)
                                } catch (e: Exception) {
                                    Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                                }
                            }
                            // The list position is found by matching ids, with each item cast to
                            // `PostModel`. That row is replaced and redrawn, then the fragment
                            // gets the same post for its own copy.
                            updatedPost?.let { post ->
                                val index = fragment.feedHelper!!.listDataV2.indexOfFirst { (it as PostModel).id == post.id }
                                fragment.feedHelper?.updateItemListData(index, post)
                                fragment.feedHelper?.notifyItemChanged(index)
                                fragment.updatePostInList(post)
                            }
                        }
                        1002 -> {
                            // A null pending result becomes an empty list, so both view models
                            // still receive an update.
                            val posts = PendingResultHolder.pendingResult as List<PostModel>? ?: emptyList()
                            fragment.viewModel.updatePostStates(posts)
                            // Only posts with a video or at least one image reach the home view
                            // model; a text-only post updates `viewModel` alone.
                            fragment.homeViewModel.updatePosts(
                                posts.filter {  it.video != null || !it.images.isNullOrEmpty() }
                            )
                        }
                        1003 -> {
                            fragment.viewModel.clearAndReload()
                            fragment.homeViewModel.resetAndLoad()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onRefresh() {
        // Because the buffer and the displayed list are cleared first, the list stays empty until
        // the refreshed data arrives.
        fragment.viewModel.pageBuffer.clear()
        fragment.feedHelper?.submitData(emptyList())
        fragment.feedViewModel.refresh()
    }
}
