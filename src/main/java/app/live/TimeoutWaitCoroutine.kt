package app.live

import app.event.jobs.CollectTransformFlow

/**
 * Collects stateSource, passed through a 900 ms flow operator and CollectTransformFlow,
 * into PeriodicUpdateLambda.
 */
internal class TimeoutWaitCoroutine(
    private val owner: LiveViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Suspends for as long as stateSource keeps emitting.
        ag.s0_2.i(
            ag.s0_2.l(
                CollectTransformFlow(ag.s0_2.k(owner.stateSource, 900L), 9)
            ),
            PeriodicUpdateLambda(owner)
        )
    }
}
