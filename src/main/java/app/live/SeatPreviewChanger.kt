package app.live

/**
 * Change seating chart preview
 */
suspend fun LiveViewModel.changeSeatPreview(value: String) {
    // The layout is emitted before tracking, so the preview changes even if tracking is slow.
    layoutState.emit(value)
    trackAction(value, "CHANGE_SEAT_PREVIEW")
}
