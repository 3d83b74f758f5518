package app.chat2

/**
 * Suspends until the flag is accepted by chan0.
 */
suspend fun ChatViewModel.emitBooleanFlag(flag: Boolean){
    chan0.emit(flag)
}
