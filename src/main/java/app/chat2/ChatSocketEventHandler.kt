/*
 * Turns raw socket payloads into chat updates for a DmManagerImpl: the kind given at construction
 * picks the payload model, which is parsed with Moshi from the argument's string form. Depending
 * on kind, the branch notifies onConversationsSynced or messageListener, reads or rewrites entries
 * in messageCache and conversationCache, and launches follow-up suspend work on a child of
 * vm.scope. Kind 0 handles online status, 1 incoming messages, 2 and 3 message changes, 4 seen
 * receipts, 5 chat actions, and any other value reactions. Each branch catches its own exceptions,
 * so a bad payload is logged or dropped rather than thrown to the socket caller.
 */
package app.chat2

import android.util.Log
import com.drasavio.android.model.ChatMessageChangeModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.SocketChatActionMessageModel
import com.drasavio.android.model.SocketChatReactMessageModel
import com.drasavio.android.model.SocketChatUpdateMessageModel
import com.drasavio.android.model.SocketRoomOnlineModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.mapper.ChatMessageMapper
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Implements a one-argument function so an instance can be handed to the socket as a listener;
 * kind is fixed per instance, so each event type needs its own handler.
 */
class ChatSocketEventHandler(
    val viewModel: DmManagerImpl,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val vm = viewModel
        when (kind) {
            0 -> {
                try {
                    // A null p1 becomes the text "null", which is not empty, so it still reaches
                    // the parser.
                    val raw = p1.toString()
                    // Empty text or a parse failure both yield null, and the conversations listener is
                    // still notified with that null.
                    val part2 = if (raw.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper.adapter(SocketRoomOnlineModel::class.java).fromJson(raw)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                            null
                        }
                    } else null
                    vm.onConversationsSynced?.invoke(UpdateOnlineEvent(part2))
                    val currentConversationId = vm.currentConversationId
                    if (!currentConversationId.isNullOrEmpty()) {
                        val chatConversation = vm.conversationCache.getConversation(vm.currentConversationId ?: "")
                        // Only report the last online time of the other member of the open conversation
                        if (chatConversation != null && chatConversation.sendId == part2?.userId) {
                            // A missing lastOnlineAt is reported as 0.
                            vm.messageListener?.invoke(UpdateOnlineEvent2(part2?.lastOnlineAt ?: 0))
                        }
                    }
                } catch (_: Exception) {}
            }
            1 -> {
                try {
                    val raw = p1.toString()
                    val data = if (raw.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper.adapter(LocalChatMessageModel::class.java).fromJson(raw)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                            null
                        }
                    } else null
                    // A null or unparsable payload yields no message, and then nothing further
                    // happens.
                    val incomingMsg = data?.let { ChatMessageMapper.normalize(it) }
                    if (incomingMsg != null) {
                        // A message without a conversation id is passed on with an empty one.
                        val convId = incomingMsg.conversationId ?: ""
                        val vm4 = vm
                        // The message is handled in a coroutine; when vm.scope is null or
                        // childScope() gives null, it is not handled at all.
                        vm.scope?.childScope()?.let { scope ->
                            scope.launch {
                                vm4.incomingMessageCoroutine(incomingMsg, convId)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    val raw = p1.toString()
                    val outerEvent = if (raw.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper.adapter(ChatMessageChangeModel::class.java).fromJson(raw)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                            null
                        }
                    } else null
                    // The listener hears of the change first, with a null model when parsing
                    // failed, before the cache is read.
                    vm.messageListener?.invoke(DeleteMessageChange(outerEvent))
                    // senderId holds the conversation id, or an empty string when the event has
                    // none.
                    val senderId = outerEvent?.conversationId ?: ""
                    // The cached message is looked up here, before launching, and the result (null
                    // if absent) is what saveIncomingMessage receives.
                    val localDeletedMsg = vm.messageCache.getMessageById(senderId, outerEvent?.messageId ?: "")
                    vm.scope?.childScope()?.let { scope ->
                        scope.launch {
                            // Launched even when outerEvent is null.
                            saveIncomingMessage(vm, outerEvent, senderId, localDeletedMsg)
                        }
                    }
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
            3 -> {
                try {
                    val raw = p1.toString()
                    val recipientPlayerId = if (raw.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper.adapter(SocketChatUpdateMessageModel::class.java).fromJson(raw)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                            null
                        }
                    } else null
                    // As with kind 2, the listener is notified first, and null ids fall back to
                    // empty strings for both cache lookups.
                    vm.messageListener?.invoke(UpdateMessage(recipientPlayerId))
                    val message = vm.messageCache.getMessageById(recipientPlayerId?.conversationId ?: "", recipientPlayerId?.messageId ?: "")
                    val chatConversation = vm.conversationCache.getConversation(recipientPlayerId?.conversationId ?: "")
                    vm.scope?.childScope()?.let { scope ->
                        scope.launch {
                            // message and chatConversation may be null when the cache has no
                            // entry; applySocketChatUpdate gets them as found.
                            applySocketChatUpdate(message, recipientPlayerId, vm, chatConversation)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                try {
                    val raw = p1.toString()
                    val updateSeenMessage = if (raw.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper.adapter(ChatMessageChangeModel::class.java).fromJson(raw)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                            null
                        }
                    } else null
                    // Seen receipts without a conversation id, or whose message is not cached,
                    // change nothing and notify nobody.
                    val convId = updateSeenMessage?.conversationId
                    if (convId != null) {
                        val allMessages = vm.messageCache.getMessages(convId)
                        val seenMsg = allMessages?.firstOrNull { model ->
                            model.id == updateSeenMessage?.messageId
                        }
                        if (seenMsg != null) {
                            // The seen message plus my sent messages created no later than it
                            val filteredMessages = ArrayList<LocalChatMessageModel>()
                            for (model in allMessages.orEmpty()) {
                                if (model.id == seenMsg.id) {
                                    filteredMessages.add(model)
                                    continue
                                }
                                // A missing createdAt counts as the current time. Example: with
                                // the seen message at 1000, my sent message at 900 is marked SEEN,
                                // one at 1100 is skipped, and one at exactly 1000 is kept.
                                val seenTime = seenMsg.createdAt ?: Date().time
                                val msgTime = model.createdAt ?: Date().time
                                if (seenTime < msgTime) continue
                                // isMyMessage() returning null counts as not mine.
                                if (model.isMyMessage() != true) continue
                                if (!model.isStatusSent()) continue
                                filteredMessages.add(model)
                            }
                            val updatedMessages = ArrayList<LocalChatMessageModel>(filteredMessages.size)
                            for (model in filteredMessages) {
                                // copy() leaves the original model objects untouched; the cache
                                // receives the SEEN copies below.
                                updatedMessages.add(model.copy(status = "SEEN"))
                            }
                            for (model in updatedMessages) {
                                // Each copy is written to the cache before its dispatch coroutine
                                // is launched.
                                vm.messageCache.updateMessage(model, convId)
                                vm.scope?.childScope()?.let { scope ->
                                    scope.launch {
                                        vm.dispatchMessage(model)
                                    }
                                }
                            }
                            // The listener gets the whole list once, including the seen message
                            // itself even if it is not mine or not sent.
                            vm.messageListener?.invoke(NewMessagesAfterSync(updatedMessages))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                try {
                    val raw = p1.toString()
                    val deletedMessageIds = if (raw.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper.adapter(SocketChatActionMessageModel::class.java).fromJson(raw)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                            null
                        }
                    } else null
                    // Chat actions only reach the listener; no cache is read or written.
                    vm.messageListener?.invoke(ChatActionMessage(deletedMessageIds))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    val raw = p1.toString()
                    val reactMessage = if (raw.isNotEmpty()) {
                        try {
                            MoshiHelper.moshiHelper.adapter(SocketChatReactMessageModel::class.java).fromJson(raw)
                        } catch (e: Exception) {
                            Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                            null
                        }
                    } else null
                    val reactConvId = reactMessage?.conversationId
                    // A reaction applies only when the payload, its conversation id, the cached
                    // message and the cached conversation all exist; otherwise it is dropped
                    // silently.
                    if (reactMessage != null && reactConvId != null) {
                        val localMsg = vm.messageCache.getMessageById(reactConvId, reactMessage.messageId ?: "")
                        val reactConversation = vm.conversationCache.getConversation(reactConvId)
                        if (localMsg != null && reactConversation != null) {
                            // applyReaction yields the updated message, which is cached,
                            // dispatched in a coroutine and sent to the listener; the listener
                            // call does not wait for the dispatch.
                            val msgWithReactions = DmManagerImpl.applyReaction(localMsg, reactMessage, reactConversation)
                            vm.messageCache.updateMessage(msgWithReactions, reactConvId)
                            vm.scope?.childScope()?.let { scope ->
                                scope.launch {
                                    vm.dispatchMessage(msgWithReactions)
                                }
                            }
                            vm.messageListener?.invoke(ReactMessageEvent(msgWithReactions))
                        }
                    }
                } catch (e: Exception) { }
            }
        }
    }
}
