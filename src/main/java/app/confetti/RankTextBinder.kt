package app.confetti

import app.ui.binding.DialogContentBinding
import loading.LoadState

/**
 * Shows the error text or the status text of the shared game state, depending on the load state.
 */
class RankTextBinder(
    private val binding: DialogContentBinding,
    private val status: LoadState,
    private val fragment: ConfettiLeaderboardFragment
) {
    /**
     * Reads the shared game status at call time, so the text reflects whichever status is current
     * when the load state changes, not when the binder was built.
     */
    operator fun invoke() {
        binding.subtitleText.setText(
            if (status.name == "ERROR")
                fragment.sharedViewModel.gameStatus.value.getErrorMessage()
            else
                fragment.sharedViewModel.gameStatus.value.getStatusText()
        )
    }
}
