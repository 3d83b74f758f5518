package app.chat2

import app.chat.model.ConnectionState
import app.chat.model.SyncState
import app.base.launchInLifecycleScope
import kotlinx.coroutines.flow.update

/**
 * One callback type serves several sources, chosen by kind; the cast at the top of each branch
 * fails with ClassCastException if the caller passes a different argument type for that kind.
 */
internal class ChatEventHandler3(
    private val viewModel: ChatViewModel, private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0 takes a Throwable and only clears isSending, so a failed send unblocks the
            // reaction and send guards that check it.
            0 -> {
                arg as Throwable
                viewModel.isSending = false
            }

            // Any state other than CONNECTED counts as still loading from the network.
            1 -> { // Connection state
                arg as ConnectionState
                when(arg){
                    ConnectionState.CONNECTED->{viewModel.launchInLifecycleScope(viewModel) { viewModel.isLoadingState.value = false }}
                    else ->{viewModel.launchInLifecycleScope(viewModel) { viewModel.isLoadingState.value = true }
                    }
                }
            }

            2 -> {
                arg as SyncState
                when (arg) {
                    // SYNC_START and SYNCING both show loading; SYNC_FAIL clears it; SYNC_DONE leaves the
                    // loading flag as it is and only marks the state restored.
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
                        viewModel.launchInLifecycleScope(viewModel) { viewModel._uiState.update {tt-> tt.copy(restored = true) } }
                    }
                }
            }

            3 -> {
                arg as ChatEvent
                when (arg) {
                    is NewMessageEvent -> {
                        val item = arg.localChatMessageModel
                        // The safe call makes a null message fail the match, and item is
                        // smart-cast non-null for the threadId check that follows. Both the
                        // conversation and the pending thread must match.
                        if (item?.conversationId == viewModel.chatId
                            && item.threadId == viewModel.threadId
                        ) {
                            // isRefreshing is set synchronously, before the launched messageSent
                            // runs.
                            viewModel.isRefreshing = true
                            viewModel.launchInLifecycleScope(viewModel) {

                                viewModel.messageSent(item)

                            }
                        }
                    }

                    is MessageDeletedEvent -> {
                        val messageId = arg.localChatMessageModel

                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.localStore.saveMessage(messageId)
                        }
                    }

                    is MessagesLoadedEvent -> {
                        // A null list is ignored, so the current timeline stays shown.
                        arg.messages?.let { list ->
                            viewModel.launchInLifecycleScope(viewModel) {
                                viewModel._messages.submitList(
                                    viewModel.normalizeTimeline(
                                        list
                                    )
                                )
                            }
                        }
                    }

                    is UpdateMessage -> {
                        val message = arg.message
                        // The edit only applies when the cached message with the same id is found;
                        // the copy keeps every other field and marks it edited.
                        if (message?.conversationId == viewModel.chatId) {
                            val list = viewModel.localStore.getMessages(viewModel.chatId)
                            // pendingItems is replaced even when no message in the list matches.
                            viewModel.pendingItems = list
                            list?.firstOrNull { message.messageId == it.id }
                                ?.let { mutableMessage ->

                                    viewModel.launchInLifecycleScope(viewModel) {
                                        viewModel.sendChatMessage(
                                            mutableMessage.copy(
                                                text = message.text,
                                                isEdited = true
                                            )
                                        )
                                    }
                                }
                        }
                    }

                    is ChatActionMessage -> {
                        val actionMsg = arg.socketChatActionMessageModel
                        if (actionMsg?.conversationId == viewModel.chatId) {
                            // Typing takes precedence over image updating; either way the action
                            // is still published to the chat-action state below.
                            when {
                                actionMsg.isTyping -> viewModel.launchInLifecycleScope(viewModel) {
                                    viewModel.setErrorText = true
                                }

                                actionMsg.isUpdatingImage -> viewModel.launchInLifecycleScope(viewModel) {
                                    viewModel._events.send(
                                        ViewModelEvent.ShowStringResource(
                                            R.string.send_image
                                        )
                                    )
                                }
                            }
                            viewModel.launchInLifecycleScope(viewModel) {
                                viewModel._stateForChatAction.value = actionMsg
                            }
                        }
                    }

                    is DeleteMessageChange -> {
                        // Deletions for other conversations are dropped.
                        arg.change?.let { message ->
                            if (viewModel.chatId == message.conversationId) {
                                viewModel.launchInLifecycleScope(viewModel) {
                                    viewModel._messageId.emit(message)
                                }
                            }
                        }
                    }

                    is ReSendMessageEvent -> {
                        val message = arg.message
                        if (viewModel.chatId == message.conversationId) {

                            viewModel.launchInLifecycleScope(viewModel) {

                                // false is passed as the second argument of sendMessageJob for
                                // resends.
                                viewModel.sendMessageJob(message, false)

                            }
                        }
                    }

                    is ReloadPageAfterConnectEvent -> {

                        // Sorted by createdAt ascending before loading; a null list is passed
                        // through as null.
                        val messages = arg.messages?.sortedWith(compareBy { it.createdAt })
                        viewModel.launchInLifecycleScope(viewModel) {
                           // Marks the state restored and turns off fetching from the server
                           // before the reloaded page is set.
                           viewModel._uiState.update {tt-> tt.copy(restored = true, shouldFetchFromServer = false) }
                            viewModel.setLoadMessage(messages)
                        }
                    }

                    is BindMessageEvent -> {
                        val pRepository = arg.message
                        val fRepository = arg.keyEvent

                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel._messages.submitList(
                                viewModel.normalizeTimeline(
                                    pRepository
                                )
                            )
                            // The scroll target is emitted after the list is submitted, so the
                            // target item is already in the list.
                            viewModel._scrollToMessageId.emit(
                                fRepository
                            )
                        }
                    }

                    is UpdateOnlineEvent2 -> {
                        // A null selected chat yields a null conversation, which is still passed
                        // to updateConversation.
                        val conversation = viewModel.selectedChat.value?.copy(lastOnlineAt = arg.lastOnlineAt)
                        viewModel.launchInLifecycleScope(viewModel) {
                            viewModel.updateConversation(
                                conversation
                            )
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                // Every other kind expects a String and shows it as a persistent message tagged
                // "SOCKET".
                arg as String
                viewModel.launchInLifecycleScope(viewModel) {
                    viewModel._events.send(
                        ViewModelEvent.ShowCodeMessageForever(
                            "SOCKET", arg
                        )
                    )
                }
            }
        }
    }


}
