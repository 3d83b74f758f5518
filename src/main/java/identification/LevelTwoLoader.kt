/*
 * Fetches a LEVEL_2 access token through the fragment's view model.
 */
package identification

class LevelTwoLoader(
    private val fragment: IdentificationDialogFragment
) {
    suspend fun load() = fragment.viewModel.fetchAccessToken("LEVEL_2")
}
