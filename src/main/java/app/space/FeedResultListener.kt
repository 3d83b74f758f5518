/*
 * Handles results returned to the post list and its swipe-to-refresh gesture, changing the
 * fragment's adapter and view models. Result 1001 carries one edited post as JSON, which replaces
 * the matching row. Result 1002 reads a list of posts from PendingResultHolder. Result 1003
 * reloads both models from scratch. Each branch catches its own exceptions, so a failed result
 * changes nothing further and never crashes the caller.
 */
package app.space

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.PendingResultHolder
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper

internal class FeedResultListener(
    private val fragment: PostListFragment
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {

        try {
            // Result codes other than these three are ignored.
            when (result?.resultCode) {
                1001 -> {
                    try {
                        val json = result?.data?.getStringExtra("KEY_POST_DATA")
                        // A missing or empty extra, or JSON that Moshi cannot parse, gives null,
                        // so nothing is updated.
                        val postModel : PostModel? = if (json?.isNotEmpty() == true){
                            try {
                             MoshiHelper.getMoshiHelper().adapter(PostModel::class.java).fromJson(json)
                            }catch (e:Exception){
                                Log.e("MoshiHelper", "toObject: ${e.localizedMessage}")
                                null
                            }
                        } else null
                        if (postModel != null) {
                            // The cast throws if the list holds a non-PostModel item, and the
                            // catch below then skips the update.
                            val position = fragment.adapter?.getListDataV2()?.indexOfFirst { model ->
                                (model as PostModel).id == postModel.id
                            }
                            if (position != null) {
                                fragment.adapter?.let {
                                    it.updateItemListData(position, postModel)
                                    it.notifyItemChanged(position)
                                }
                            }
                            // The fragment is told about the post even if no row was changed.
                            fragment.updatePost(postModel)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                1002 -> {
                    try {
                        // A null pending result becomes an empty list, so both models still
                        // receive a call.
                        val bigList = (PendingResultHolder.pendingResult as List<PostModel>?) ?: emptyList()
                        fragment.getViewModel().syncPosts(bigList)
                        fragment.postsViewModel.mergePosts(bigList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                1003 -> {
                    try {
                        // The list model is reset before the space's view model reloads.
                        fragment.postsViewModel.resetAndLoad()
                        fragment.getViewModel().clearAndReload()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A pull refreshes the post list model and reloads the space's model, the same pair of models
     * that result 1003 resets.
     */
    override fun onRefresh() {
        fragment.spaceViewModel.refresh()
        fragment.getViewModel().clearAndReload()
    }
}
