package app.base

/** Extension: [BaseViewModel.emitItem] — cuerpo de un solo expresión. */
internal suspend fun BaseViewModel.emitItem(value: Any?, viewId: Int) = eventChannel.emit(SharedEvent(viewId, value))
