package app.post3

/** Clears the translating flag of the current post. */
internal suspend fun resetPostCoroutine(viewModel: PostDetailViewModel) {
    // Does nothing when no post is loaded.
    viewModel.postState.value = viewModel.postState.value?.copy(isTranslating = false)
}
