/*
 * Handles two kinds of events for PostListFragment: activity results, which patch posts already
 * shown in the grid, and swipe-to-refresh, which reloads the view model from scratch. The fragment
 * creates two separate instances, one for its result launcher and one for its refresh layout, and
 * both hold the same fragment. Every exception inside onActivityResult is printed and swallowed,
 * so a malformed result never reaches the caller.
 */
package app.diffing

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.media.PendingResultHolder

class PostResultCallback : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {

    val fragment: PostListFragment

    constructor(fragment: PostListFragment) {
        this.fragment = fragment
    }

    override fun onActivityResult(obj: ActivityResult) {
        val activityResult = obj
        try {
            val resultCode = activityResult.resultCode
            val fragment = this.fragment
            when (resultCode) {
                // Result code 1001 carries one post as JSON in KEY_POST_DATA. The post replaces
                // the grid item with the same id in place, and a post with no matching id is
                // dropped.
                1001 -> {
                    try {
                        val intent = activityResult.data
                        val postData = intent?.getStringExtra("KEY_POST_DATA")
                        val postModel: PostModel? = MoshiHelper.toObject(postData, PostModel::class.java)
                        if (postModel != null) {
                            val index = fragment.adapter?.getListDataV2()?.indexOfFirst {
                                (it as PostModel).id == postModel.id
                            }
                            // indexOfFirst returns -1 when no id matches, and that case is
                            // skipped; index is null only when the adapter
                            // or its list is missing.
                            if (index != null && index >= 0) {
                                fragment.adapter?.updateItemListData(index, postModel)
                                fragment.adapter?.notifyItemChanged(index)
                            }
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    return
                }
                // Code 1002 takes a list from PendingResultHolder. mergePostList replaces each
                // buffered post whose id matches with a copy and republishes the whole list. It
                // ignores posts that are not already loaded and returns early on an empty list,
                // which is also what a missing pending result becomes.
                1002 -> {
                    try {
                        val pendingResult = PendingResultHolder.takePendingResult() as List<PostModel>?
                        val resultList = pendingResult ?: emptyList()
                        fragment.getViewModel().mergePostList(resultList)
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                    return
                }
                else -> return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pulling down the refresh layout discards the current pages and starts loading again through
     * the view model.
     */
    override fun onRefresh() {
        fragment.getViewModel().resetAndLoad()
    }

}
