package app.wallet

suspend fun WithdrawViewModel.sortPayoutOptionsCoroutine(slug: String) {
    // Remove all items whose id matches the given slug
    val filteredData = ArrayList(extrasState.value).apply {
        removeAll { it.id == slug }
    }

    extrasState.emit(filteredData)

    // If after filtering, the list is empty, agree is set to true, otherwise false
    agreedState.emit(filteredData.isEmpty())
}
