/*
 * Pushes a fixed integer into the view model's toast channel.
 */
package game.confetti

internal class EmitSecondsRemaining(
    private val viewModel: GameConfettiViewModel,
    private val value: Int,
) {
    suspend operator fun invoke() {
        viewModel.toastChannel.emit(value)
    }
}
