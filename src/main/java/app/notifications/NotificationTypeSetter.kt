package app.notifications

suspend fun GiftViewModel.setNotificationTypes(enable: Boolean) {
    notificationRepository.updateNotificationSetting(enable)
    val data = notificationRepository.getNotificationTypes().data
    // A null response still pushes an empty list, so every notification type is cleared.
    notificationTypes.j(
        data?.map { it.copy(enabledNotification = enable) } ?: listOf()
    )
    notificationToggle.value = enable
}
