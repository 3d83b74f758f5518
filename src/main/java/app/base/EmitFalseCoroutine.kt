package app.base

/** Extension: [BaseViewModel.emitFalse] — cuerpo de un solo expresión. */
internal suspend fun BaseViewModel.emitFalse() = mutableErrors.emit(BooleanEvent(false))
