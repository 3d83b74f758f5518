package app.channel4

import app.remote.calls.bodyOrThrow

/**
 * Loads the user's fan-base challenge (my channel's fanbae endpoint) into challengeModel, which the
 * page's "Details" action reads, then runs onLoaded.
 */
internal suspend fun ScreenViewModel.loadFanbaeChallenge(onLoaded: () -> Any?) {
    challengeModel = repository.api.getFanbaeChallenge().bodyOrThrow().data
    onLoaded()
}
