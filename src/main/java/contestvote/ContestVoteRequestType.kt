package contestvote

/** Requests that the contest vote screens send to their view model. */
sealed class ContestVoteRequestType {
    /** Open the vote sheet. */
    object VoteFragment : ContestVoteRequestType()

    /** Submit a vote for the given options. */
    data class VoteItem(val options: List<Any?>) : ContestVoteRequestType()

    /** The vote input changed. */
    data class VoteChange(val type: VoteType) : ContestVoteRequestType()
}
