package app.post3

suspend fun postLikeUpdater(
    viewModel: PostDetailViewModel
){
    viewModel.postState.let { state ->
        state.value = state.value?.copy(isLiked = true)
    }
}
