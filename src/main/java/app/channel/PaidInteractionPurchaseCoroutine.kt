/*
 * Takes the pending ChannelInformModel and may buy a paid interaction for it. It then refetches
 * the channel by slug. On success it sets the pending state's flag, updates the live repository
 * and retries through the callback.
 */
package app.channel

import app.live.EndLiveAction
import app.remote.calls.purchaseAction
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PaidInteractionConfigModel

internal suspend fun paidInteractionPurchaseCoroutine(
    viewModel: WatchLiveViewModel,
    onRetry: EndLiveAction
)
{
    // Returns at once when pendingFlow holds null, so no purchase or refetch happens.
    val channelInform =
        viewModel.pendingFlow.value as ChannelInformModel?
            ?: return

    // A purchase needs both the channel flag set to true and the global config enabled. Quantity
    // is paidInteractionCost converted with toInt, or 1 when that cost is null.
    if (channelInform.paidInteractionEnabled == true
        && PaidInteractionConfigModel.isEnabled()
    ) {

        viewModel.session.purchaseAction(
            PurchaseActionBody(
                metadata = Metadata(
                    beneficialChannelId =
                    channelInform.id.orEmpty()
                ),
                quantity =
                    channelInform.paidInteractionCost
                        ?.toInt() ?: 1
            )
        )
    }

    // The refetch runs whether or not a purchase was made. A null slug is sent as an empty string.
    val response =
        ChannelRepositoryHolder.getChannelBySlug(
            channelInform.slug.orEmpty(),
            viewModel.repository
        )

    response.suspendBody {

        if (it.success == true) {

            // Emits a copy of the current pendingState with the flag set. If pendingState is null,
            // null is emitted.
            viewModel.pendingState.emit(
                (viewModel.pendingState.value as ChannelInformModel?)
                    ?.copy(
                        paidInteractionEnabled = true
                    )
            )

            viewModel.liveRepository.updateSpace(
                channelInform.id.orEmpty(),
                true
            )

            // onRetry runs only on success. A failed response leaves both states and the
            // repository untouched.
            onRetry.invoke()
        }
    }
}
