package app.feed

/**
 * Callbacks of the dialogs and sheets that HomeFeedFragment opens, one per kind: 1 is the
 * not-enough-balance dialog's balance callback and 3 the membership sheet's close; both refresh
 * the star balance, which a top-up or a membership purchase changes. Other kinds do nothing.
 */
class HomeFeedAction(val fragment: HomeFeedFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 3 -> fragment.feedViewModel.updateBalance()
        }
    }
}
