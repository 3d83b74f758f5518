/*
 * Fetches page 1 from the repository and publishes its first package.
 */
package app.subscription

suspend fun MembershipViewModel.RepositoryFetchCoroutine() {
    val repo = this.repository

    val liveData = repo.fetch(1)

    liveData.suspendResult { response ->

        FirstPackageCoroutine(response)

    }

}
