/*
 * Places the bet held in betBody for the current region once the fresh balance is shown to cover
 * it. After that it reloads the bet list and fetches the balance again.
 */
package app.luckynumber.game

import app.base.BaseViewModel.Companion.showErrorMessage

suspend fun PlaceBetCoroutine(
    luckyNumberViewModel: LuckyNumberViewModel
) {
    luckyNumberViewModel.let { vm ->
        vm.fetchBalance()
        // A missing balance counts as 0.0, so a bet of 500 with no balance data emits event 50 and
        // never reaches the bet API.
        val userBalance = vm.balanceFlowState.value?.amount ?: 0.0
        if (userBalance < vm.betBody.amount.toDouble()) {
            vm.refreshData()
            vm.emitEvent(50, null)
            return
        }
        val isVietnam = vm.gameRegion == GameRegion.VIETNAM
        val response = if (isVietnam) {
            vm.repository.api.createLuckyNumberChoice(vm.betBody)
        } else {
            vm.repository.api.createLuckyDrawPhilChoice(vm.betBody)
        }
        // Only an explicit true counts as success; a false or null result shows the server message
        // instead.
        if (response.success == true) {
            vm.restartBetLoading()
            vm.emitEvent(51, null)
        } else {
            vm.showErrorMessage(content = response.message)
        }
        // Runs after both success and failure, so the stored balance reflects the attempt.
        vm.fetchBalance()
    }
}
