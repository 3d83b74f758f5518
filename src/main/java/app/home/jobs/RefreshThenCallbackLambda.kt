package app.home.jobs

import app.core2.runInIo

private suspend fun PostViewModel.refreshThenCallbackLambda(onDone: () -> Unit) {
    postRepository.apply {
        // The config fetch runs on the IO dispatcher and completes before reset and onDone run.
        runInIo { fetchConfig() }
    }
    reset()
    onDone()
}
