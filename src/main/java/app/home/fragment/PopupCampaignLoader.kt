package app.home.fragment

suspend fun loadPopupCampaign(viewModel: ViewerMainViewModel) {
    // Takes the first "POPUP" campaign; a missing or empty list stores null.
    viewModel.popupCampaign.value =
        viewModel.channelRepository.getCampaigns("POPUP").data?.firstOrNull()
}
