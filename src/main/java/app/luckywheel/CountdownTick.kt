package app.luckywheel

import kotlinx.coroutines.CoroutineScope

/** One tick of the wheel's reset countdown (countdown()): the label shows the time left as "hh:mm:ss". */
class CountdownTick(
    private val hour: String,
    private val minute: String,
    private val second: String,
    private val viewModel: LuckyWheelViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cooldownTextState.value = "$hour:$minute:$second"
    }
}
