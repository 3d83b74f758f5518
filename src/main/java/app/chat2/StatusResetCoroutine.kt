package app.chat2

suspend fun statusResetCoroutine(
            chatViewModel: ChatViewModel2
        ) {
            // Emitting null clears the status message.
            chatViewModel.statusMessage.emit(null)
        }
