package voting

/** How a vote is counted; [value] is what the server takes as the vote's "mode". */
enum class VoteMode(val value: String) {
    RATING("rating")
}
