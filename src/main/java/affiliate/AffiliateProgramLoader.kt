package affiliate

private suspend fun affiliateProgramLoader(
    viewModel: AffiliateViewModel,
    programId: Long
){
    val _response = viewModel.repository.getProgram(
        programId
    )
    // A null program leaves the previously joined state unchanged.
    _response.data?.also { modal ->
        viewModel.joinedState.value = modal
    }
}
