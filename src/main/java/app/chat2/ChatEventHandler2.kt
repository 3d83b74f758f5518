/*
 * Routes one callback value to a view-model action chosen by flags: 0 treats it as a sync state, 1
 * as a connection state, 2 as a conversation action, and any other flag ignores the value and
 * refreshes data. Each branch launches its work in the owner's lifecycle scope, so the handler
 * returns before that work runs. Only the online-event branch changes shared state right away, in
 * the owner's cached conversations.
 */
package app.chat2

import app.chat.model.ConnectionState
import app.chat.model.SyncState

internal class ChatEventHandler2(
    private val owner: ConversationViewModel,
    private val flags: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (flags) {
            0 -> when (value as SyncState) {
                // Start and in-progress sync both run PollingFlagToggler, while done and failure
                // both run resetFlagJob, so a failed sync is handled like a finished one.
                SyncState.SYNC_START, SyncState.SYNCING -> with(receiver = owner) { owner.launchInLifecycleScope(owner) { PollingFlagToggler(owner).run() } }
                SyncState.SYNC_DONE, SyncState.SYNC_FAIL -> with(receiver = owner) { owner.launchInLifecycleScope(owner) { resetFlagJob(owner) } }
            }

            // Every state except CONNECTED launches ActivateFlagJob.
            1 -> when (value as ConnectionState) {
                ConnectionState.CONNECTED -> with(receiver = owner) { owner.launchInLifecycleScope(owner) { clearLastSeenState(owner) } }
                else -> with(receiver = owner) { owner.launchInLifecycleScope(owner) { ActivateFlagJob(owner).run() } }
            }

            2 -> when (val action = value as ConversationAction) {
                is SyncedAction -> with(receiver = owner) { owner.launchInLifecycleScope(owner) { owner.copyConversationsCoroutine2(action.conversation) } }
                is AddMore -> with(receiver = owner) { owner.launchInLifecycleScope(owner) { copyConversations(owner, action.conversation) } }
                is UpdateUnreadCount -> with(receiver = owner) { owner.launchInLifecycleScope(owner) { postUnreadCount(owner, action.unreadCount) } }
                is UpdateOnlineEvent -> {
                    // A null model yields an empty user id and a lastOnlineAt of 0, so only a
                    // cached conversation whose sendId is empty would be touched.
                    val userId = action.model?.userId ?: ""
                    val lastOnlineAt = action.model?.lastOnlineAt ?: 0L
                    // update the cached conversation of that user before notifying
                    val existingConversation = owner.sessionStore.conversations.snapshot().values.toList()
                        .firstOrNull { it.sendId == userId }
                    // Mutates the cached conversation in place before updateRoomOnline launches,
                    // so the update sees the new lastOnlineAt; with no match nothing is changed.
                    existingConversation?.lastOnlineAt = lastOnlineAt
                    with(receiver = owner) { owner.launchInLifecycleScope(owner) { owner.updateRoomOnline(action.model) } }
                }
            }

            else -> with(receiver = owner) { owner.refreshData() }
        }
    }
}
