/*
 * Opens a sync listener session with a CallbackDispatcher carrying the value 5 and the given title
 * and subtitle.
 */
package app.live

import app.contest.CallbackDispatcher

internal class ShowDialogRoutine(
    private val viewModel: LiveViewModel,
    private val title: String,
    private val subtitle: String
) {
    suspend operator fun invoke() {
        viewModel.syncListener.withSession(CallbackDispatcher(viewModel, 5, title, subtitle))
    }
}
