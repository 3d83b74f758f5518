package voting

/** How many answers a voter may give; [value] is what the server takes as "available_response". */
enum class VoteResponseType(val value: String) {
    SINGLE_ANSWER("single_answer")
}
