package app.home.fragment

// Sends the picked birth date (yyyy-MM-dd) to the user's profile, as the channel set-up does, then
// runs onDone (which stores it and hides the header).
suspend fun ViewerMainViewModel.submitBirthDate(date: String, onDone: () -> Any?) {
    getPushRepository().updateDob(date)
    onDone()
}
