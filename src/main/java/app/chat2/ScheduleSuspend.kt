package app.chat2

internal class ScheduleSuspend(private val owner: ChatViewModel) {
    /**
     * Suspends for as long as eventFlow5 is collected, dispatching with code 20.
     */
    suspend fun run() { owner.eventFlow5.collect(ObserverDispatcher(owner, 20)) }
}
