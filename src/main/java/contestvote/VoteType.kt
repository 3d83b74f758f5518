package contestvote

/** What a contest vote change carries. */
sealed class VoteType {
    /** A vote of the amount typed by the viewer, as text. */
    data class VoteFor(val amount: String) : VoteType()
}
