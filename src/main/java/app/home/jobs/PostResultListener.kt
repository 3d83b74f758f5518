/*
 * Handles activity results and swipe-to-refresh for the video feed fragment, branching on the type
 * given at construction. Type 0 reloads the first page on result code 8 and otherwise forwards the
 * result to MainActivity. Any other type refreshes one post from returned JSON on code 1001, or
 * replaces posts taken from PendingResultHolder on code 1002. A refresh clears the adapter's
 * stored layout states before the view model resets and loads again.
 */
package app.home.jobs

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.PendingResultHolder
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.commoncomponents.utils.MoshiHelper

class PostResultListener(private val type: Int, private val fragment: VideoFeedFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(it: ActivityResult) {
        when (type) {
            // Exceptions, such as the one requireActivity throws when the fragment is not
            // attached, are printed and dropped.
            0 -> try {
                if (it.resultCode == 8) {
                    fragment.getViewModel().loadFirstPage()
                } else if (fragment.requireActivity() is MainActivity) {
                    (fragment.requireActivity() as MainActivity).onActivityResultHandled(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            else -> try {
                if (it.resultCode == 1001) {
                    val postRawData = it.data?.getStringExtra("KEY_POST_DATA")
                    var parsedPost: PostModel? = null
                    if (!postRawData.isNullOrEmpty()) {
                        try {
                            // A parse failure is logged and leaves parsedPost null, so the feed is
                            // not touched.
                            parsedPost = MoshiHelper.moshiHelper.adapter(PostModel::class.java).fromJson(postRawData)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                        }
                    }
                    // Nothing happens when the fragment has no adapter.
                    parsedPost?.let { post ->
                        fragment.feedAdapter?.let { adapter ->
                            val index = adapter.listDataV2.indexOfFirst { item -> (item as PostModel?)?.id == post.id }
                            fragment.feedAdapter!!.updateItemListData(index, post)
                            fragment.feedAdapter?.notifyItemChanged(index)
                        }
                    }
                } else if (it.resultCode == 1002) {
                    // The pending result is taken from the holder. A null result becomes an empty
                    // list, which replacePosts returns on without change.
                    val list = PendingResultHolder.takePendingResult() as List<PostModel>? ?: emptyList()
                    fragment.getViewModel().replacePosts(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRefresh() {
        // Stored layout states are cleared before the reload is started.
        fragment.feedAdapter?.clearLayoutStates()
        fragment.getViewModel().resetAndLoad()
    }

}
