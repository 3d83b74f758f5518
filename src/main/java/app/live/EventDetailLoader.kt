/*
 * Fills a LiveViewModel from a fetched event: it picks a PostVisibility audience unless one is
 * already set, then copies title, description, images, price and banner into createLiveBody and
 * the UI holders. Last it fetches the channel's permission toggle, publishes and stores it, and
 * calls onPermissionsLoaded, so that callback runs after every field above is set.
 */
package app.live

import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PermissionToggleModel
import app.prefs.SharedPrefsStore
import app.audience.PostVisibility
import app.remote.calls.FetchAllCall
import app.remote.calls.UpdatePermissionRequest
import app.ui.helpers.AppUtils

suspend fun loadEventDetail(viewModel: LiveViewModel, title: String) {
        // Shows the caller's title before the fetch; it is replaced further down when the event
        // has a non-empty title.
        viewModel.titleLiveData.value = title

        viewModel.event = viewModel.accountRepository.safeApiCall(FetchAllCall(viewModel.accountRepository, null)).data as EventModel?

        val subscriptionType = viewModel.subscriptionType
        if (subscriptionType == null) {
            // Price is cut to a whole number: 12.9 gives "12", while 0, 0.5 or a missing price
            // give an empty label.
            val priceStr = viewModel.event?.price?.toDouble()?.toInt()?.toString()
            viewModel.priceLabel.value =
                if (priceStr == "0" || priceStr == "0.0" || priceStr == null) ""
                else priceStr

            // First match wins: subscriberOnly beats paid or member, and only the two member cases
            // publish requiredPackages.
            if (viewModel.event == null) {
                viewModel.subscriptionTypeFlow.value = PostVisibility.ALL_VIEWER
            } else if (viewModel.event?.subscriberOnly != null && viewModel.event?.subscriberOnly == true) {
                viewModel.subscriptionTypeFlow.value = PostVisibility.SUBSCRIBER_ONLY
            } else if (viewModel.event?.isPaidEvent() == true && viewModel.event?.isMemberEvent() == true) {
                viewModel.subscriptionTypeFlow.value = PostVisibility.PAID_AND_MEMBER
                viewModel.requiredPackagesFlow.value = viewModel.event?.requiredPackages
            } else if (viewModel.event?.isPaidEvent() == true) {
                viewModel.subscriptionTypeFlow.value = PostVisibility.PAID
            } else if (viewModel.event?.isMemberEvent() == true) {
                viewModel.subscriptionTypeFlow.value = PostVisibility.MEMBER
                viewModel.requiredPackagesFlow.value = viewModel.event?.requiredPackages
            } else {
                viewModel.subscriptionTypeFlow.value = PostVisibility.ALL_VIEWER
            }
        } else {
            try {
                // A type already set on the view model is used as is, and priceLabel is left
                // untouched on this path.
                viewModel.subscriptionTypeFlow.value = subscriptionType
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (viewModel.event?.title != null && viewModel.event?.title!!.isNotEmpty()) {
            viewModel.createLiveBody.title = viewModel.event?.title ?: ""
        } else {
            viewModel.createLiveBody.title = title
        }

        viewModel.createLiveBody.description = viewModel.event?.description ?: ""
        viewModel.createLiveBody.images = viewModel.event?.images ?: BannerModel("")
        viewModel.createLiveBody.price = viewModel.event?.price?.toDouble() ?: 0.0
        viewModel.isFreeFlow.value = AppUtils.toBooleanOrTrue(viewModel.event?.isFree())

        if (viewModel.event?.title != null && viewModel.event?.title!!.isNotEmpty()) {
            viewModel.titleLiveData.value = viewModel.event?.title
        } else {
            viewModel.titleLiveData.value = title
        }

        viewModel.descriptionLiveData.value = viewModel.event?.description ?: ""

        val bannerUrl = viewModel.event?.images?.banner
        viewModel.bannerLiveData.value = when {
            // Null, empty, banned or default-cover URLs all get a random default cover; only other
            // URLs are shown as is.
            bannerUrl == null -> LiveViewModel.getRandomDefaultCover()
            bannerUrl.isEmpty() || viewModel.bannedCovers.contains(bannerUrl) || LiveViewModel.isDefaultCover(bannerUrl) ->
                LiveViewModel.getRandomDefaultCover()
            else -> bannerUrl
        }

        val channelId = SharedPrefsStore.instance.getChannelId()
        val permissionToggle =
            viewModel.channelTask.safeApiCall(UpdatePermissionRequest(channelId, viewModel.channelTask, null)).data as PermissionToggleModel?

        viewModel.permissionFlow.emit(permissionToggle)

        viewModel.permissionToggle = permissionToggle
        viewModel.onPermissionsLoaded(viewModel.event)
    }
