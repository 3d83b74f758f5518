/*
 * Acts as one two-argument function whose behaviour depends on kind. Kinds 2, 3, 5 and 6 compare
 * two affiliate programs or two replies and return a Boolean. Kinds 0, 1, 4 and 7 only cast their
 * arguments and return Unit. Any other kind releases a video player. Each branch casts p1 and p2
 * to the types it expects, so arguments of other types throw ClassCastException before anything
 * else runs.
 */
package app.post3

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.linkpreview.LinkType
import com.drasavio.android.model.AffiliateProgramModel
import com.drasavio.android.model.ChannelPanelModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import java.lang.ref.WeakReference

class ComparisonFunction(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as PostModel
                p2 as Boolean
                return Unit
            }

            1 -> {
                p1 as PostModel
                p2 as Boolean
                return Unit
            }

            // Kind 2 treats two programs as the same when their ids match, even if other fields
            // differ.
            2 -> {
                val newProgram = p1 as AffiliateProgramModel
                val currentProgram = p2 as AffiliateProgramModel
                return newProgram.id == currentProgram.id
            }

            // Kind 3 relies on the model's equals, so it compares whatever fields that equals
            // covers.
            3 -> {
                val newProgram = p1 as AffiliateProgramModel
                val currentProgram = p2 as AffiliateProgramModel
                return newProgram == currentProgram
            }

            4 -> {
                p1 as String
                val linkType = p2 as LinkType
                return when (linkType) {
                    LinkType.HttpsUrl -> Unit
                    LinkType.YoutubeDeeplink -> Unit
                    LinkType.HttpUrl -> Unit
                    LinkType.YoutubeUrl -> Unit
                    LinkType.Email -> Unit
                    LinkType.NOTHING -> Unit
                }
            }

            // Kind 5 compares reply content field by field. Images count only by list size, so two
            // lists of three different images compare equal, and two null lists also match.
            5 -> {
                val newReply = p1 as PostReplyModel
                val currentReply = p2 as PostReplyModel
                return newReply.text == currentReply.text
                        && newReply.editedAt == currentReply.editedAt
                        && newReply.deleted == currentReply.deleted
                        && newReply.reactionCount == currentReply.reactionCount
                        && newReply.userReaction == currentReply.userReaction
                        && newReply.replyCount == currentReply.replyCount
                        && (newReply.images?.size == currentReply.images?.size)
                        && newReply.lang == currentReply.lang
                        && newReply.translateText == currentReply.translateText
                        && newReply.hideTranslate == currentReply.hideTranslate
            }

            6 -> {
                val newReply = p1 as PostReplyModel
                val currentReply = p2 as PostReplyModel
                // Ids are checked first, so replies with ids a and b return false without running
                // the full equals.
                return if (newReply.id == currentReply.id) {
                    newReply == currentReply
                } else false
            }

            7 -> {
                p1 as Int
                p2 as ChannelPanelModel
                return Unit
            }

            else -> {
                // Every kind outside 0 to 7 lands here. The view is detached from the player
                // before the player is released. Any exception is printed rather than thrown, so
                // the caller always gets Unit.
                val player = p1 as ExoPlayer
                val reference = p2 as WeakReference<*>
                try {
                    val view = reference.get() as PlayerView?
                    if (view != null) {
                        view.player = null
                    }
                    player.release()
                } catch (th: Exception) {
                    th.printStackTrace()
                }
                return Unit
            }
        }
    }
}
