package app.channel2

/** Publishes the "min_length" key to the pending state. */
class MinLengthResetCoroutine(private val owner: SpaceEditViewModel) {
    suspend fun run() {
        // A single-key list, so observers see exactly one key in the pending state.
        val mask = arrayListOf("min_length")
        owner.pendingVideoState.emit(mask)
    }
}
