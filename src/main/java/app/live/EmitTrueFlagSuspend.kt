/*
 * Sets the view model's trueFlow to true; the class wraps this as a suspend block whose scope
 * argument is ignored.
 */
package app.live

import kotlinx.coroutines.CoroutineScope

suspend fun emitTrueFlag(vm: LiveViewModel) {
    vm.trueFlow.value = true
}

/** emitTrueFlag as the block that PlayerEventListener launches. */
class EmitTrueFlagSuspend(private val vm: LiveViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitTrueFlag(vm)
}
