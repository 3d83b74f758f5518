package app.campaign2

/** Clears the four daily gift state flows (null, or an empty string for the exchange-rate value).
 */
class ResetDailyGiftStateJob(private val viewModel: CampaignViewModel) {

    suspend fun run() {
        // Each flow gets its cleared value, and the exchange-rate value uses "" rather than null.
        viewModel.mutableStatusState.emit(null)
        viewModel.mutableOpenResult.emit(null)
        viewModel.exchangeRateToken.emit("")
        viewModel._message.emit(null)
    }
}
