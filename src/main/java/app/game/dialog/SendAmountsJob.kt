/*
 * Publishes a fixed default of 100 and a cap of 1,000,000, each formatted as text, into the live
 * room view model's coin flows.
 */
package app.game.dialog

import app.drasavio.taskrunner.TextUtils2
import kotlinx.coroutines.CoroutineScope

/** Emits the formatted default and maximum amounts. */
class SendAmountsJob(val vm: LiveRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.coinCount.emit(TextUtils2.formatAmount(100.0))
        vm.maxCoins.emit(TextUtils2.formatAmount(1000000.0))
    }
}
