package app.game.dialog

import kotlinx.coroutines.CoroutineScope

/** Re-emits the last known balance, if any. */
class PostBalanceJob(val vm: LiveRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null balance emits nothing, leaving collectors on their previous value.
        val balance = vm.lastBalance ?: return
        vm.balance.emit(balance)
    }
}
