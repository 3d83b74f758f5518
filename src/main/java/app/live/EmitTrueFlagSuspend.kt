package app.live

suspend fun emitTrueFlag(vm: LiveViewModel) {
    // Sets trueFlow to true; setting it again does not emit a new value.
    vm.trueFlow.value = true
}
