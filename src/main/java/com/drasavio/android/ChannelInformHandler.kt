/*
 * Handles a channel result by serializing it to JSON with Moshi and opening a post detail dialog
 * for the stored post id. The dialog receives that JSON, a keep flag of false and a dismiss
 * listener bound to the activity.
 */
package com.drasavio.android

import com.drasavio.android.ui.MainActivity
import app.logging.LogUtils
import androidx.core.os.bundleOf
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.actions.BaseBinding5
import app.post3.PostDetailFragment as PostDetailDialogs

class ChannelInformHandler(
    private val postId: String,
    private val activity: MainActivity
) : (ChannelInformModel?) -> Unit {
    override fun invoke(content: ChannelInformModel?) {
        val dialog = PostDetailDialogs()
        // If serialization throws, the error is logged and an empty string is passed instead, so
        // the dialog still opens.
        val channelJson = try {
            MoshiHelper.moshiHelper.adapter(ChannelInformModel::class.java).toJson(content)
        } catch (e: Exception) {
            LogUtils.log("toJson: ", e.localizedMessage, "MoshiHelper")
            ""
        }
        dialog.arguments = bundleOf(
            "KEY_POST_ID" to postId,
            "KEY_KEEP" to false,
            "KEY_CHANNEL_JSON" to channelJson
        )
        dialog.onDismissListener = BaseBinding5(activity, 1)
        dialog.show(activity.supportFragmentManager)
    }
}
