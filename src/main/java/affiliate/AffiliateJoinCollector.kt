package affiliate

import kotlin.jvm.internal.Ref

private suspend fun affiliateJoinCollector(
    viewModel: AffiliateViewModel,
    success: Ref.BooleanRef
){
    // Sets success and pending flag false before the join call, so success stays true even when no
    // data returns.
    viewModel.loadingState.value = true
    viewModel.repository.fetchCountries()
    success.element = true
    viewModel.persistJoinedFlag(
        pendingFlag = false
    )
    val _response = viewModel.repository.joinProgram(viewModel.loadedPostId)
    val data = _response.data
    viewModel.loadingState.value = false
    // Only a non-null join result marks the flag pending and emits it to collectors.
    if(data != null){
        viewModel.persistJoinedFlag(
            pendingFlag = true
        )
        viewModel.joinResultEvents.emit(
            data
        )
    }
}
