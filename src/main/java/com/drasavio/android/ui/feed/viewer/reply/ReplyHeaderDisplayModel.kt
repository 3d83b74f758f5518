/*
 * Flattens a post into the fields that the reply header displays, pulling the display name and
 * avatar from the post's channel.
 */
package com.drasavio.android.ui.feed.viewer.reply

import androidx.annotation.Keep
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUnlockDetail
import com.drasavio.android.model.PostVideoModel

/**
 * Optional fields default to null, except isNsfw, which defaults to false.
 */
@Keep
data class ReplyHeaderDisplayModel(
    val id: String?,
    val name: String?,
    val avatar: String?,
    val createdAt: Long?,
    val deleted: Boolean?,
    val content: String?,
    val images: List<ImagePostModel>?,
    val video: PostVideoModel? = null,
    val needUnlock: Boolean? = null,
    val edited: Boolean? = null,
    val channel: ChannelPostModel? = null,
    val price: Long? = null,
    val requiredPackages: List<String>? = null,
    val productId: String? = null,
    val unlockDetail: PostUnlockDetail? = null,

    val isNsfw: Boolean? = false
) {
    companion object {

        /**
         * Copies the post fields one-to-one, apart from the three fields that come from the
         * channel.
         */
        fun fromPost(
            data: PostModel
        ): ReplyHeaderDisplayModel {
            // If the post has no channel, name and avatar are null and isNsfw is false, because of
            // the `== true` check, not null.
            return ReplyHeaderDisplayModel(
                id = data.id,
                name = data.channel?.name,
                avatar = data.channel?.images?.thumb,
                createdAt = data.createdAt,
                deleted = data.deleted,
                content = data.text,
                images = data.images,
                video = data.video,
                needUnlock = data.needUnlock,
                edited = data.edited,
                channel = data.channel,
                price = data.price,
                requiredPackages = data.requiredPackages,
                productId = data.productId,
                unlockDetail = data.unlockDetail,
                isNsfw = data.channel?.isNSFW == true
            )
        }
    }
}
