/*
 * Fetches notifications for the current package id, or an empty id if none, then reloads packages.
 */
package app.subscription

suspend fun MembershipViewModel.SubscriptionRefreshCoroutine() {
    val repo = this.repository
    val pkgId = packageState.value?.id.orEmpty()

    repo.fetchNotications(pkgId)
    app.remote.calls.SyncStatusCall(false)
    loadPackages()
}
