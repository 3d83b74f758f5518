package app.contest

/** A contest list tab of the creator's home screen; status is the contest state the tab lists. */
enum class ContestItem(val status: String) {
    PREPARING("preparing"),
    OTHER("started"),
    ENDED("ended"),
    HIDE("hide"),
}
