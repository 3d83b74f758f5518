/*
 * Requests one page of the posts overview, with the third argument always fixed at 10.
 */
package app.remote.calls

import retrofit2.Response

suspend fun fetchPageLambda(repository: PurchaseManager, query: String, page: Int): Response<*> {
    return repository.api.getPostsOverview(query, page, 10)
}
