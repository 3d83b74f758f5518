/*
 * Emits the pair (true, false) on the view model's pairFlow1.
 */
package app.live

suspend fun emitInitialStatePair(vm: LiveViewModel) {
    vm.pairFlow1.emit(Pair(true, false))
}
