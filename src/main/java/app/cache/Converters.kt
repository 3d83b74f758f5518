/*
 * Resolves hostnames for OkHttp and also supplies static helpers in the companion object. The
 * lookup asks the system resolver and turns every failure into an UnknownHostException. It then
 * narrows the result to IPv4 addresses when at least one is present. The helpers build fragments
 * and dialogs whose arguments are stored under string keys, and they parse JSON strings into chat
 * message models through MoshiHelper.
 */
package app.cache

import androidx.core.os.bundleOf
import android.os.Bundle
import com.drasavio.android.model.ChatMemberInformModel
import com.drasavio.android.model.Image
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageMetadata
import com.drasavio.android.model.MessageReaction
import com.drasavio.android.model.MessageReply
import com.drasavio.android.model.ReplyMessageModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import miniapp.MiniAppBottomSheet
import app.audience.PostVisibility2
import app.feed4.PostReplyFragment
import app.talralin.GiftDialogFragment
import app.space.DetailChannelDialog
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException

class Converters(val actionType: Int) : okhttp3.Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        val resAddrs: List<InetAddress> = try {
            try {
                InetAddress.getAllByName(hostname).toList()
            } catch (e: NullPointerException) {
                // A broken lookup may throw NullPointerException instead of UnknownHostException
                val n: UnknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                // Keeps the original NullPointerException as the cause so its stack trace survives
                // the rethrow.
                n.initCause(e)
                throw n
            }
        } catch (e7: Exception) {
            // Any lookup failure, including the wrapped NullPointerException, is reported as an
            // UnknownHostException.
            if (e7 is UnknownHostException) throw e7
            // Failures of any other type, such as a SecurityException, are wrapped here with the
            // original exception as the cause, so callers only ever see UnknownHostException.
            val u: UnknownHostException = UnknownHostException("Dns lookup failed for $hostname")
            u.initCause(e7)
            throw u
        }

        // Only addresses that are Inet4Address instances go in, and they keep the resolver's
        // order.
        val filteredAddrs = ArrayList<InetAddress>()
        // Prefer IPv4 addresses when there are any
        for (address in resAddrs) {
            if (address is Inet4Address) filteredAddrs.add(address)
        }
        // For example, a result of one IPv6 and one IPv4 address returns just the IPv4 one, while
        // a result with only IPv6 addresses is returned unchanged.
        return if (!filteredAddrs.isEmpty()) filteredAddrs else resAddrs
    }

    companion object{
        @JvmStatic
        fun newHostFragment(
            isHost:Boolean,
            onDismiss: () -> Unit,
        )= GiftDialogFragment().apply {
            // The argument bundle holds a single Boolean under KEY_IS_HOST.
            arguments = bundleOf(
                "KEY_IS_HOST" to isHost,
            )
            this.callback = onDismiss
        }

        /**
         * Use this factory method to create a new detail channel dialog.
         */
        @JvmStatic
        fun newChannelFragment(
            channelSlug: String?,
            linkMiniApp:String?=null,
        ) =
            DetailChannelDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_CHANNEL_SLUG", channelSlug)
                    // The owner id key is stored with an explicit null value, and sharing is
                    // always stored as false.
                    putSerializable("KEY_CHANNEL_OWNER_ID", null)
                    putBoolean("KEY_SHARE_SUB", false)
                    putString("KEY_LINK_MINI_APP", linkMiniApp)
                }
            }

        @JvmStatic
        fun newMiniAppFragment(
            urlMiniApp: String?,
            nameMiniApp: String?,
            isShareAble: String?,
            thumbMiniApp: String?,
            idMiniApp: String?,
            spaceId: String?,
            appDes: String?,
            isVerified: String? = null,
            isReuse: Boolean = false,
            userParam: String? = null,
        ): MiniAppBottomSheet {
            return MiniAppBottomSheet().apply {
                // Null strings are stored as null entries rather than left out, and isVerified is
                // stored as a String, not a Boolean.
                arguments = bundleOf(
                    "KEY_URL_MINI_APP" to urlMiniApp,
                    "KEY_NAME_MINI_APP" to nameMiniApp,
                    "KEY_THUMB_MINI_APP" to thumbMiniApp,
                    "KEY_SHAREABLE_MINI_APP" to isShareAble,
                    "KEY_MINI_APP_ID" to idMiniApp,
                    "KEY_MINI_APP_SPACE_ID" to spaceId,
                    "KEY_MINI_APP_VERIFIED" to isVerified,
                    "KEY_REUSE_VIEW" to isReuse,
                    "KEY_MINI_APP_DES" to appDes,
                    "KEY_MINI_USER_PARAM" to userParam
                )
            }
        }

        @JvmStatic
        fun parseAudience(audience: String?): PostVisibility2 {
            // The match against enum names is exact and case-sensitive, and a null or unmatched
            // value falls back to EVERYONE.
            return enumValues<PostVisibility2>().firstOrNull { it.name == audience } ?: PostVisibility2.EVERYONE
        }

        @JvmStatic
        fun localMessageToJson (message: LocalChatMessageModel?): String ?{
            // A null message yields null without calling Moshi.
            return message?.let {
                MoshiHelper.toJson(it, LocalChatMessageModel::class.java)
            }

        }

        @JvmStatic
        fun newReplyFragment(
            postId: String?,
            replyId: String?
        ) =
            PostReplyFragment().apply {
                arguments = bundleOf(
                    "KEY_POST_ID" to postId,
                    "KEY_REPLY_ID" to replyId
                )
            }

        @JvmStatic
        fun toReplyMessage(replyMessageStr: String?): ReplyMessageModel? {
            return replyMessageStr?.let {
                // The inner return leaves toReplyMessage directly from inside the inline let, so a
                // null input returns null and any other input returns whatever
                // MoshiHelper.toObject gives.
                return MoshiHelper.toObject(it, ReplyMessageModel::class.java)
            }
        }

        @JvmStatic
        fun toSender(chatMemberInformStr: String?): ChatMemberInformModel? {
            return chatMemberInformStr?.let {
                return MoshiHelper.toObject(it, ChatMemberInformModel::class.java)
            }
        }

        @JvmStatic
        fun toReactions(data: String?): List<MessageReaction>? {
            return data?.let {
                // An empty string returns null before any parsing is attempted.
                if (it.isEmpty()) return@let null
                return@let try {
                    // The parameterized List type lets Moshi know the element type, which erasure
                    // would otherwise hide from the adapter.
                    val listType = com.squareup.moshi.Types.newParameterizedType(List::class.java, MessageReaction::class.java)
                    MoshiHelper.moshiHelper.adapter<List<MessageReaction>>(listType).fromJson(it)
                } catch (ex: Exception) {
                    // A malformed payload is logged and turned into null, so callers cannot tell
                    // it apart from a missing value.
                    ex.printStackTrace()
                    null
                }
            }
        }

        @JvmStatic
        fun toMetadata(messageMetadataStr: String?): MessageMetadata? {
            return messageMetadataStr?.let {
                // Like toReplyMessage, null input returns null and there is no empty-string check
                // here.
                return MoshiHelper.toObject(it, MessageMetadata::class.java)
            }
        }

        @JvmStatic
        fun toReply(messageReplyStr: String?): MessageReply? {
            return messageReplyStr?.let {
                return MoshiHelper.toObject(it, MessageReply::class.java)
            }
        }

        @JvmStatic
        fun toImages(data: String?): List<Image>? {
            return data?.let {
                // An empty string returns null. A JSON literal null also parses to null through
                // Moshi's fromJson.
                if (it.isEmpty()) return@let null
                return@let try {
                    val listType = com.squareup.moshi.Types.newParameterizedType(List::class.java, Image::class.java)
                    // Parse exceptions are caught below and printed, and the method returns null
                    // instead of throwing.
                    MoshiHelper.moshiHelper.adapter<List<Image>>(listType).fromJson(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
        }
    }
}
