package app.chat2

import com.drasavio.android.model.ConversationThreadModel

/**
 * The API delete runs before the local list update, so a throwing call leaves the list untouched.
 */
suspend fun removeThread(vm: ChatViewModel, model: ConversationThreadModel) {
    vm.api.deleteAndClearMessages(model.id ?: "")
    vm._participants.emit(
        vm._participants.value.filterNot {
            it.id == model.id
        }
    )
}
