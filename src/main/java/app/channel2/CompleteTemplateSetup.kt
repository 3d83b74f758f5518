/*
 * Prepares the template cards for the space editor. It runs two jobs concurrently in the given
 * scope: one fetches active templates and the other fetches donation settings. Either job may put
 * a default card into the view model's selectedItems map, under key 1 for membership or key 2 for
 * donation. After both finish, onResult reports whether any card exists. With cards, the sorted
 * cards are published to favoriteState. With none, the code stores a per-channel template-creator
 * flag, asks to update the channel with paidMode true, and publishes an empty list.
 */
package app.channel2

import app.prefs.SharedPrefsStore
import app.remote.calls.DonationSettingsFetchCall
import app.util.fetchActiveTemplates
import com.drasavio.android.R
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.DonationSettingModel
import com.drasavio.android.model.TemplateActiveModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CompleteTemplateSetup(
    private val onResult: (Boolean) -> Unit,
    private val viewModel: SpaceEditViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listOf(
            scope.async {
                try {
                    val response = viewModel.uploadRepository.fetchActiveTemplates(
                        1
                    ) as BaseResponse<BaseListDataResponse<TemplateActiveModel>>
                    // A null response body yields an empty list rather than null.
                    viewModel.displayedItems = response.data?.results ?: emptyList()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (viewModel.displayedItems.isNullOrEmpty()) {
                    // With no active templates, or none fetched, slot 1 gets a default membership
                    // card; slot keys match the card ids so sorting later keeps order.
                    viewModel.selectedItems[1] =
                        TemplateActiveModel(
                            1,
                            R.string.channel_info_title_2,
                            R.string.channel_info_description_1,
                            "$1.00",
                            R.string.template_membership_price_description,
                            "anim_membership.json",
                            emptyList()
                        )

                }
            },
            scope.async {
                // The donation default card is added only when this fetch throws. A successful
                // call that returns null data adds no card.
                try {
                    viewModel.donationSettings =
                        (viewModel.settingsRepository.execute(
                            call = DonationSettingsFetchCall(viewModel.settingsRepository)
                        ) as BaseResponse<DonationSettingModel>).data
                } catch (e: Exception) {
                    viewModel.selectedItems[2] =
                        TemplateActiveModel(
                            2,
                            R.string.donation_template_card_title,
                            R.string.donation_template_card_description,
                            "$1.00",
                            R.string.template_membership_price_description,
                            "anim_donation.json",
                            emptyList()
                        )

                    e.printStackTrace()
                }
            }).awaitAll()
        // onResult is called before favoriteState is updated.
        onResult(viewModel.selectedItems.isNotEmpty())
        if (viewModel.selectedItems.isNotEmpty()) {
            // The cards are sorted by each card's type, so keys inserted as 2 then 1 come out as
            // the key-1 card first.
            viewModel.favoriteState.value = viewModel.selectedItems.values
                .sortedWith(compareBy { it.type })
        } else {
            SharedPrefsStore.instance.apply {
                putBoolean(
                    "KEY_TEMPLATE_CREATOR${getChannelId()}",
                    true
                )
            }
            viewModel.spaceRepository.updateChannel(
                UpdateMyChannelBody(
                    slug = SharedPrefsStore.instance.getChannelSlug(),
                    paidMode = true
                )
            )
            viewModel.favoriteState.value = emptyList()
        }
    }
}
