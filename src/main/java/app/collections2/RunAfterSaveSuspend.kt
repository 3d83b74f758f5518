package app.collections2

internal suspend fun RunAfterSaveSuspend(
    viewModel: PostListViewModel,
    action: PostCollectionAction,
) {
    // The fetched collections are not used here; the action runs only after the request completes
    // without throwing.
    viewModel.api.getPostCollections(viewModel.query)
    action.invoke()
}
