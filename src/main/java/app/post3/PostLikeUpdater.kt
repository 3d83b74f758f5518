/*
 * Replaces the post's userReaction with a fresh PostUserReactionModel; a null post state stays
 * null.
 */
package app.post3

import com.drasavio.android.model.PostUserReactionModel

suspend fun postLikeUpdater(
    viewModel: PostDetailViewModel
){
    viewModel.postState.let { state ->
        state.value = state.value?.copy(userReaction = PostUserReactionModel())
    }
}
