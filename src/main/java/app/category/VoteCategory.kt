package app.category

/**
 * The vote list an admin is looking at; [code] is the status the server takes in
 * "voting:list_votes_admin". The voting option rows show by [name] which list is open.
 */
enum class VoteCategory(@JvmField val code: String) {
    PREPARING("preparing"),
    ENDED("ended"),
    CANCEL("cancel"),
    HIDE("hide"),
    OTHER("other")
}
