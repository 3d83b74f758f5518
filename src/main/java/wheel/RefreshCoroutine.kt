package wheel

internal suspend fun GameWheelOfFortuneViewModel.refreshCoroutine() {
    // Refreshing reuses the spin path with an empty reload callback.
    spinWheel {}
}
