package app.chat2

// Resets the channel flag.
internal class ChannelFlagResetter(private val viewModel: ChatViewModel) {

    suspend fun run() {
        // The flag is cleared by emitting false.
        viewModel.pendingAvatarUrl.emit(false)
    }
}
