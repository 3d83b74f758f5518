package app.campaign

/**
 * The campaign screen's small callbacks: kind 0 gives the activity that holds the screen's view
 * model, kind 1 asks the list for its next page.
 */
class ActivityHost(private val fragment: CampaignFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity()
        else -> fragment.viewModel.loadNextPage()
    }
}
