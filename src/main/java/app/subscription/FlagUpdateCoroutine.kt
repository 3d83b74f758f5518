/*
 * Sets stargazerState to the given flag, replacing any previous value.
 */
package app.subscription

suspend fun MembershipViewModel.FlagUpdateCoroutine(enabled: Boolean) {
    stargazerState.value = enabled
}
