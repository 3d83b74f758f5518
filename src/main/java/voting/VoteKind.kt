package voting

/** Whether a vote shows who voted; [value] is what the server takes as the vote's "type". */
enum class VoteKind(val value: String) {
    EXPOSED("exposed"),
    ANONYMOUS("anonymous")
}
