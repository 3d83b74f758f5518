package app.remote.calls

suspend fun fetchPageLambda(repository: PurchaseManager, query: String, page: Int): ApiResponse<PostsOverviewPayload> {
    // The page size is fixed at 10, so the caller only chooses the query and page.
    return repository.api.getPostsOverview(query, page, 10)
}
