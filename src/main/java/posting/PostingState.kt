package posting

/**
 * The state of a reply being posted from a player screen: nothing under way, posting, posted, or
 * failed with the message to show.
 */
sealed class PostingState {
    data object Idle : PostingState()
    data object Posting : PostingState()
    data object Posted : PostingState()
    data class PostingError(val message: String?) : PostingState()
}
