/*
 * Dispatches three-argument callbacks from a DirectMessageFragment by kind. Kind 0 sets the
 * composer's selection to a clicked message the user sent. Kind 1 hands a DeferredAction for the
 * message to ClickThrottle.runDelayed with 500 ms, inside the view lifecycle scope. Kind 2 toggles
 * the current user's emoji reaction on the message at a list position. Any other kind does
 * nothing.
 */
package app.chat2

import android.view.View
import androidx.lifecycle.coroutineScope
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReaction
import kotlin.Unit
import kotlinx.coroutines.launch
import app.prefs.AppSession
import util.ClickThrottle

class MessageActionHandler(
    private val kind: Int,
    private val fragment: DirectMessageFragment
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = with(fragment) {
        when (kind) {
            0 -> {
                val view = p2 as View
                val message = p3 as LocalChatMessageModel
                if (message.isMyMessage()) {
                    this.composerView?.let { view1 ->
                        view1.selection = message
                        view1.onSelect(view)
                    }
                }
            }
            1 -> {
                val message = p3 as LocalChatMessageModel
                val action = DeferredAction(0, message, fragment)
                viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    ClickThrottle.runDelayed(action, 500L)
                }
            }

            2 -> {
                val position = p1 as Int
                val emojiType = p2 as String
                val message = p3 as LocalChatMessageModel
                val chatViewModel = viewModel
                // The stored uid is a Long, so it is compared as a string against each reaction's
                // userId.
                val userId = (AppSession.getPref<Long>("KEY_USER_UID") as Long).toString()
                // Edits a copy, and a message with null reactions starts from an empty list.
                val reactions = ArrayList(message.reactions ?: emptyList())
                // true when the user picked the reaction they had already given
                var removed = false
                val reaction = reactions.firstOrNull { it.userId == userId }
                if (reaction != null) {
                    // Example: if the user has like and picks like, removed is true and the
                    // reaction is dropped. If they pick love instead, the type is rewritten and
                    // removed stays false. With no reaction yet, a new one is appended.
                    removed = reaction.reactionType == emojiType
                    if (removed) {
                        reactions.remove(reaction)
                    } else {
                        reaction.reactionType = emojiType
                    }
                } else {
                    reactions.add(MessageReaction(userId, AppSession.currentUserName(), emojiType))
                }
                message.reactions = reactions
                (chatViewModel.repository as DmManagerImpl).cacheAndPersistMessage(message, chatViewModel.chatId)
                // Runs after the message is cached and persisted, and passes the removed flag in a
                // BooleanRef.
                chatViewModel.safeScope().launch(
                    block = SetMessageFlagLambda(chatViewModel, message, emojiType, kotlin.jvm.internal.Ref.BooleanRef().apply { element = removed })
                )
                this.messageAdapter?.let {
                    // p1 must be the row's adapter position, and only that row is rebound, with
                    // the update_reactions payload.
                    val msgIdx = position
                    (it.messages[msgIdx] as LocalChatMessageModel).reactions = message.reactions
                    it.notifyItemChanged(msgIdx, "update_reactions")
                }
            }

            else -> {
                // no action for this kind
            }
        }
    }
}
