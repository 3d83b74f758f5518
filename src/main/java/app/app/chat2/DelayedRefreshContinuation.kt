@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import androidx.lifecycle.viewModelScope
import app.dialogs.FlagSettingFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Restarts the connection: disconnect, resume observing, wait, then reconnect in the view model's
 * scope.
 */
internal class DelayedRefreshContinuation(val owner: ChannelViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedRefreshContinuation(owner, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? { return (create(p1, p2) as DelayedRefreshContinuation).invokeSuspend(Result.success(Unit)) }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        (owner.dmManager as DmManagerImpl).disconnect()
        owner.startObserving()
        // The 300 ms pause separates disconnect from connect; removing it makes the reconnect
        // follow the teardown immediately.
        delay(300L)
        val repo = owner.dmManager
        val scope = owner.viewModelScope
        (repo as DmManagerImpl).connect(scope, FlagSettingFunction(27))
        return Unit
    }
}
