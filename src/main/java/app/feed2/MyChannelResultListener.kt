/*
 * Receives activity results and swipe-to-refresh events for MyChannelFragment, with kind choosing
 * how a result is handled. Kind 0 reloads the view model on result codes 100 or 101. Any other
 * kind handles two codes. Code 1001 parses a post from the "KEY_POST_DATA" extra and refreshes the
 * matching feed row. Code 1002 replaces posts with a pending list taken from PendingResultHolder.
 * Exceptions in either path are caught and printed, so a failed result never escapes the callback.
 */
package app.feed2

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.PendingResultHolder
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class MyChannelResultListener(
    val fragment: MyChannelFragment,
    val kind: Int,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = fragment
        val activityResult = result
        when (kind) {

            0 -> {
                try {
                    // Codes 100 and 101 both reload; any other code does nothing.
                    if (activityResult.resultCode == 100) {
                        fragment.getViewModel().reloadData()
                    }
                    if (activityResult.resultCode == 101) {
                        fragment.getViewModel().reloadData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    when (activityResult.resultCode) {

                        1001 -> {
                            val postJson = activityResult.data?.getStringExtra("KEY_POST_DATA")
                            var post: PostModel? = null
                            // A null or empty extra skips parsing; a parse failure is logged and
                            // leaves post null, so the feed is untouched.
                            if (!postJson.isNullOrEmpty()) {
                                try {
                                    post = MoshiHelper.getMoshiHelper().adapter(PostModel::class.java).fromJson(postJson)
                                } catch (e: Exception) {
                                    Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                                }
                            }
                            post?.let { c ->
                                fragment.feedAdapter!!.listDataV2.indexOfFirst { (it as PostModel).id == c.id }.let {
                                    fragment.feedAdapter?.updateItemListData(it, c)
                                    fragment.feedAdapter?.notifyItemChanged(it)
                                }
                            }
                        }

                        1002 -> {
                            fragment.getViewModel().updatePosts(
                                PendingResultHolder.takePendingResult() as List<PostModel>? ?: emptyList()
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This runs for any kind; the fragment registers kind 1 as its refresh listener.
     */
    override fun onRefresh() {
        val fragment = fragment
        // The saved scroll states (keyed by position) are cleared before refreshing so stale entries
        // are not reused on the new page.
        fragment.feedAdapter?.scrollStates?.clear()
        fragment.getViewModel().resetAndLoad()
    }
}
