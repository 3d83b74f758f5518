/*
 * Fills the live setup form by running two requests side by side, each in its own view-model
 * request scope, and waiting for both. One fetches the currency and puts a failure's message in
 * message. The other uses the given event or fetches the live event, then turns it into
 * visibility, title, description, cover, price, free and source values, and marks the model loaded
 * last. If that request fails, title falls back to defTitle.
 */
package app.live.create

import app.audience.PostVisibility
import app.ui.helpers.toBooleanOrTrue
import com.drasavio.android.model.EventModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.remote.calls.getLiveEvent
import app.remote.calls.getCurrency

internal suspend fun LiveSetupViewModel.loadAll(currentEvent: EventModel?, defTitle: String) {
    val requests = listOf(
        createScope(onError = { message.value = it.message.orEmpty() }).async {
            currency = purchaseManager.getCurrency().data
        },
        createScope(onError = { title.value = defTitle }).async {
            if (currentEvent != null) {
                event = currentEvent
                _activeEvent.emit(currentEvent)
            } else {
                event = eventRepository.getLiveEvent().data
            }

            val isSubscriberOnly = event?.subscriberOnly == true
            val current = event
            // Order matters: subscriber-only wins over paid, and paid with member wins over paid
            // or member alone; only the member-only case fills requiredPackagesLive.
            when {
                current == null -> visibility.value = PostVisibility.ALL_VIEWER
                isSubscriberOnly -> visibility.value = PostVisibility.SUBSCRIBER_ONLY
                current.isPaidEvent() && event?.isMemberEvent() == true ->
                    visibility.value = PostVisibility.PAID_AND_MEMBER
                event?.isPaidEvent() == true -> visibility.value = PostVisibility.PAID
                event?.isMemberEvent() == true -> {
                    visibility.value = PostVisibility.MEMBER
                    requiredPackagesLive.value = event?.requiredPackages
                }
                else -> visibility.value = PostVisibility.ALL_VIEWER
            }

            if (!event?.title.isNullOrEmpty()) {
                title.value = event?.title
            } else {
                title.value = defTitle
            }

            description.value = event?.description ?: ""

            // A banner is kept only when non-empty and not a default cover, whether in
            // defaultCovers or the stored config; otherwise a random stored cover is used, which
            // is "" when the config has none.
            val banner = event?.images?.banner
                ?.takeIf {
                    it.isNotEmpty() && !defaultCovers.contains(it) &&
                        !LiveSetupViewModel.isDefaultCover(it)
                }
                ?: LiveSetupViewModel.randomDefaultCover()

            cover.value = banner

            // The price is cut to a whole number, so 12.75 gives "12"; a zero price gives an empty
            // field.
            val priceText = event?.price?.let { it.toDouble().toInt().toString() }
            price.value = if (priceText != "0" && priceText != "0.0" && priceText != null) priceText else ""

            isFree.emit(event?.isFree().toBooleanOrTrue())

            isMobileSource.emit(event?.liveSource == "mobile")

            // Reached only when every step above finished without throwing.
            isLoaded = true
        }
    )
    requests.awaitAll()
}
