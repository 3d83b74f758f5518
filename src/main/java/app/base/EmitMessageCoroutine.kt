package app.base

/** Extension: [BaseViewModel.emitMessage] — cuerpo de un solo expresión. */
internal suspend fun BaseViewModel.emitMessage(value: String, viewId: Any?) = eventChannel.emit(SharedMessageEvent(value, viewId))
