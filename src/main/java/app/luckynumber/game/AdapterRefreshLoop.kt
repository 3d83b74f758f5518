/*
 * Redraws the whole bet list adapter once a second until the given scope is cancelled, checking
 * the scope before each one-second wait.
 */
package app.luckynumber.game

import app.adapter.MultiTypeAdapter2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun AdapterRefreshLoop(scope: CoroutineScope, AdapterBetList: MultiTypeAdapter2) {
    while (scope.isActive) {
        delay(1000)
        AdapterBetList.notifyDataSetChanged()
    }
}
