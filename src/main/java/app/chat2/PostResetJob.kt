package app.chat2

import app.base.dialog.ObserverDispatcher

class PostResetJob(private val vm: ChatViewModel2) {
    /**
     * Suspends here until the coroutine is cancelled.
     */
    suspend fun run() {
        // Collecting a shared flow never completes normally
        vm.refreshSignal.collect(ObserverDispatcher(vm, 21))
    }
}
