/*
 * Routes the result of an activity launched from the collections viewer back into that activity,
 * with the constructor's resultCode choosing which branch reads it. Branch 0 only reloads the
 * posts when the returned code is 8. Any other value switches on the returned code: 1001 parses
 * one post from JSON and replaces it in the adapter, 1002 pushes a pending list into the view
 * model, and 1003 sets this activity's own result and reloads. Exceptions in either branch are
 * printed and go no further.
 */
package app.space

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.media.PendingResultHolder
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.commoncomponents.utils.MoshiHelper

class ActivityResultHandler(
    private val activity: PostCollectionsDetailViewerActivity,
    private val resultCode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (resultCode) {

            0 -> try {
                if (result.resultCode == 8) {
                    activity.postViewModel.clearAndReload()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            else -> try {
                when (result.resultCode) {
                    1001 -> {
                        val postStr = result.data?.getStringExtra("KEY_POST_DATA")
                        // A null or blank extra gives a null post, and a Moshi parse failure is
                        // logged and also gives null, so the adapter is not touched in either
                        // case.
                        val postModel = if (!postStr.isNullOrEmpty()) {
                            try {
                                MoshiHelper.getMoshiHelper().adapter(PostModel::class.java)
                                    .fromJson(postStr)
                            } catch (e: Exception) {

                                Log.e("MoshiHelper", "toObject: " + e.localizedMessage);
                                null
                            }
                        } else {
                            null
                        }

                        if (postModel != null) {

                            // The match is by id, and the safe cast lets entries of other types
                            // sit in the same list.
                            val itemPos = activity.postAdapter!!.getListDataV2()
                                .indexOfFirst { item -> (item as? PostModel)?.id == postModel.id }

                            activity.postAdapter?.updateItemListData(itemPos, postModel)
                            activity.postAdapter?.notifyItemChanged(itemPos)
                        }
                    }

                    1002 -> {

                        // The cast is unchecked, so the element type of the held result is not
                        // verified here.
                        @Suppress("UNCHECKED_CAST")
                        val data = PendingResultHolder.takePendingResult() as List<PostModel>?

                        (if (data == null) {
                            emptyList()
                        } else {
                            data
                        }).also {
                            activity.postViewModel.updatePosts(
                                it
                            )
                        }
                    }

                    1003 -> {
                        // The result 100 is set before reloading, for whoever launched this
                        // activity.
                        activity.setResult(100)
                        activity.postViewModel.clearAndReload()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
