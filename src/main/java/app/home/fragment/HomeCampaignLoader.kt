package app.home.fragment

suspend fun loadHomeCampaign(viewModel: ViewerMainViewModel) {
    // Takes the first "HOME" campaign; a missing or empty list stores null.
    viewModel.homeCampaign.value =
        viewModel.channelRepository.getCampaigns("HOME").data?.firstOrNull()
}
