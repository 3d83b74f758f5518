/*
 * Emits the un_archive string resource id to errorResIdState for display.
 */
package app.chat2

private suspend fun ChatViewModel.showStringResource() = errorResIdState.emit(R.string.un_archive)
