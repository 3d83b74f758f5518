package app.base

/** Extension: [BaseViewModel.emitListItem] — cuerpo de un solo expresión. */
internal suspend fun BaseViewModel.emitListItem(value: Any?, viewId: Int) = eventChannel.emit(SharedEvent(viewId, value))
