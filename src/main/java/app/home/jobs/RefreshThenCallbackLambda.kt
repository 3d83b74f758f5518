package app.home.jobs

import app.core2.runInIo
import app.remote.calls.fetchConfig

private suspend fun PostViewModel.refreshThenCallbackLambda(onDone: () -> Unit) {
    postRepository.apply {
        // The config fetch runs on the IO dispatcher and completes before resetAndLoad and onDone run.
        runInIo { fetchConfig() }
    }
    resetAndLoad()
    onDone()
}
