package channel

/** The state of a post being sent, as the creator's main screen shows it in its banner. */
sealed class PostingState {
    object Idle : PostingState()
    object Posting : PostingState()
    object Posted : PostingState()
    data class PostingError(val message: String?) : PostingState()
}
