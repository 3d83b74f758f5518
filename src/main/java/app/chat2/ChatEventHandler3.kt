/*
 * Routes chat callbacks into ChatViewModel2 state, with the constructor's kind choosing how the
 * single argument is cast and handled: send errors, connection state, sync state, chat events, or
 * a status string. Most updates run inside launchInLifecycleScope on the view model, while
 * isSending, refreshingState and loadedMessages are written at once on the calling thread. Many
 * chat events refresh the list by emitting normalizeTimeline() into messagesFlow rather than using
 * the event payload, and several are first filtered to the view model's conversationId.
 */
package app.chat2

import app.chat.model.ConnectionState
import app.chat.model.SyncState
import app.base.launchInLifecycleScope
import com.drasavio.android.model.LocalChatMessageModel

/**
 * The argument is cast with as, so an arg of the wrong type, or null where a non-null type is
 * expected, throws before any state changes.
 */
internal class ChatEventHandler3(
    private val viewModel: ChatViewModel2, private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                arg as Throwable
                // Clearing isSending directly, not in a launched coroutine, takes effect at once;
                // the handlers in ReactionToggleHandler return early while this flag is true.
                viewModel.isSending.value = false
            }

            1 -> { // Connection state
                arg as ConnectionState
                when(arg){
                    // Only CONNECTED clears the loading flag; any other connection state sets it
                    // again.
                    ConnectionState.CONNECTED->{viewModel.launchInLifecycleScope(viewModel) { viewModel.isLoadingState.value = false }}
                    else ->{viewModel.launchInLifecycleScope(viewModel) { viewModel.isLoadingState.value = true }
                    }
                }
            }

            2 -> {
                arg as SyncState
                when (arg) {
                    // SYNC_START and SYNCING both show loading; SYNC_FAIL clears it; SYNC_DONE clears the
                    // loading flag and marks the state restored.
                    SyncState.SYNC_START, SyncState.SYNCING -> {
                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.isLoadingState.value = true
                        }
                    }

                    SyncState.SYNC_FAIL -> {
                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.isLoadingState.value = false
                        }
                    }

                    SyncState.SYNC_DONE -> {
                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.isLoadingState.value = false
                            viewModel.restored.value = true
                        }
                    }
                }
            }

            3 -> {
                arg as ChatEvent
                when (arg) {
                    is NewMessageEvent -> {
                        val item = arg.localChatMessageModel
                        // An event whose item is null or belongs to another conversation or thread
                        // is ignored; the thread is compared with the selected model's latest
                        // message, so a null selectedModel only matches an item whose threadId is
                        // null.
                        if (item?.conversationId == viewModel.conversationId
                            && item.threadId == viewModel.selectedModel.value?.latestMessage?.threadId
                        ) {
                            // refreshingState is set synchronously, before the launched timeline update
                            // runs.
                            viewModel.refreshingState.value = true
                            viewModel.launchInLifecycleScope(viewModel) {

                                // The emitted list comes from normalizeTimeline(), not from the
                                // event's item.
                                viewModel.messagesFlow.emit(viewModel.normalizeTimeline())

                            }
                        }
                    }

                    is ReactMessageEvent -> {
                        val messageId = arg.socketChatReactMessageModel

                        viewModel.launchInLifecycleScope(viewModel) {
                            // There is no conversation check here, so a reaction event from any
                            // conversation re-emits this chat's timeline.
                            viewModel.messagesFlow.emit(viewModel.normalizeTimeline())
                        }
                    }

                    is NewMessagesAfterSync -> {
                        // A null messageList skips the re-emit entirely.
                        arg.messageList?.let { list ->
                            viewModel.launchInLifecycleScope(viewModel) {
                                viewModel.messagesFlow.emit(
                                    viewModel.normalizeTimeline()
                                )
                            }
                        }
                    }

                    is UpdateMessage -> {
                        val message = arg.localChatMessageModel
                        if (message?.conversationId == viewModel.conversationId) {
                            // The pager is read synchronously on the calling thread before
                            // anything is launched.
                            val list = viewModel.messagePager.getMessages(viewModel.conversationId)
                            // loadedMessages is replaced even when no message in the list matches.
                            viewModel.loadedMessages = list
                            // The edited message is found by id in the pager's list, and only a
                            // match launches the update; the copy keeps the stored fields and
                            // takes just the new text, flagged isEdited.
                            list?.firstOrNull { message.messageId == it.id }
                                ?.let { mutableMessage ->

                                    viewModel.launchInLifecycleScope(viewModel) {
                                        val edited = mutableMessage.copy(
                                                text = message.text,
                                                isEdited = true
                                            )
                                        // Items that are not LocalChatMessageModel, or whose id
                                        // differs, pass through unchanged; e.g. with ids [a, b, c]
                                        // and edited id b, only the b element is replaced.
                                        // Assigning value swaps the whole list in one step.
                                        viewModel.messagesFlow.value = viewModel.messagesFlow.value.map { if ((it as? LocalChatMessageModel)?.id == edited.id) edited else it }
                                    }
                                }
                        }
                    }

                    is ChatActionMessage -> {
                        val actionMsg = arg.socketChatActionMessageModel
                        if (actionMsg?.conversationId == viewModel.conversationId) {
                            // The when takes the first true branch, so a message with both
                            // isTyping and isUpdatingImage only sets typingState.
                            when {
                                actionMsg.isTyping -> viewModel.launchInLifecycleScope(viewModel) {
                                    viewModel.typingState.value = true
                                }

                                actionMsg.isUpdatingImage -> viewModel.launchInLifecycleScope(viewModel) {
                                    viewModel.statusMessage.emit(
                                            R.string.send_image
                                    )
                                }
                            }
                            // typingIndicator receives the action message for every action in this
                            // conversation, whichever branch above ran, or if none did.
                            viewModel.launchInLifecycleScope(viewModel) {
                                viewModel.typingIndicator.value = actionMsg
                            }
                        }
                    }

                    is DeleteMessageChange -> {
                        arg.change?.let { message ->
                            if (viewModel.conversationId == message.conversationId) {
                                viewModel.launchInLifecycleScope(viewModel) {
                                    // Only the deleted message's id is emitted.
                                    viewModel.deletedMessage.emit(message.messageId)
                                }
                            }
                        }
                    }

                    is ReSendMessageEvent -> {
                        val message = arg.message
                        if (viewModel.conversationId == message.conversationId) {

                            viewModel.launchInLifecycleScope(viewModel) {

                                // The resend goes through persistMessage with false and an empty
                                // completion callback, so nothing here reacts when it finishes.
                                viewModel.persistMessage(message, false) {}

                            }
                        }
                    }

                    is ReloadPageAfterConnectEvent -> {

                        // Sorting by createdAt happens on the calling thread; a null messageList
                        // stays null, which still sets both flags below but skips the timeline
                        // emit.
                        val messages = arg.messageList?.sortedWith(compareBy { it.createdAt })
                        viewModel.launchInLifecycleScope(viewModel) {
                           viewModel.restored.value = true
                           viewModel.shouldFetchFromServer.value = false
                            if (messages != null) viewModel.messagesFlow.emit(viewModel.normalizeTimeline())
                        }
                    }

                    is BindMessageEvent -> {
                        val pRepository = arg.message
                        val fRepository = arg.keyEvent

                        viewModel.launchInLifecycleScope(viewModel) {
                            // Both emits run in the same coroutine, so the scroll target is
                            // emitted only after the refreshed timeline.
                            viewModel.messagesFlow.emit(
                                viewModel.normalizeTimeline()
                            )
                            viewModel.scrollTarget.emit(
                                fRepository
                            )
                        }
                    }

                    is UpdateOnlineEvent2 -> {
                        // The copy is made now from the current selected model, changing only
                        // lastOnlineAt; if that model is null the launched assignment writes null.
                        val conversation = viewModel.selectedModel.value?.copy(lastOnlineAt = arg.lastOnlineAt)
                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.selectedModel.value = conversation
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                // Every other kind expects a String and shows it as the status message.
                arg as String
                // The string is emitted from a launched coroutine, so the status appears after
                // this call returns.
                viewModel.launchInLifecycleScope(viewModel) {
                    viewModel.statusMessage.emit(arg)
                }
            }
        }
    }


}
