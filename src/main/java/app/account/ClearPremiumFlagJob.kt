package app.account

suspend fun ClearPremiumFlagJob(viewModel: AccountViewModel) {
    // Emits false only when the flag is currently set.
    if (viewModel.premiumState.value) {
        viewModel.premiumFlow.emit(false)
    }
}
