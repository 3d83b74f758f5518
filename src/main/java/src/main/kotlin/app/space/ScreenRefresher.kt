package app.space

/**
 * Re-fetches the space without any follow-up action.
 */
class ScreenRefresher(private val viewModel: SpaceViewModel) {
    suspend operator fun invoke() {
        viewModel.fetchSpaceAndRun {}
    }
}
