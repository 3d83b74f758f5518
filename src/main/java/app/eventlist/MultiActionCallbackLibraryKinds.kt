package app.eventlist

import android.graphics.Bitmap
import android.view.View
import app.account.DashboardKeyProvider
import app.adapters.ShareQrDialog
import app.analytics.FragmentDismissAction
import app.analytics.SearchFragment
import app.channel2.ChannelTabsFragment
import app.channel2.DonationCallback
import app.donation.ui.DonationFragment
import app.gift.ChannelGiftFragment
import app.luckywheel.ChannelRepositoryHolder
import app.prefs.SharedPrefsStore
import app.ui.binding.GiftHomeBinding
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.AnalyticMetricModel
import com.drasavio.android.model.DonationSummaryModel
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketResponseModel
import identification.IdentificationDialogFragment
import identification.RationaleCallback
import identification.SumsubSdkLauncher
import app.lifecycle.ViewModelUtils

/**
 * The kinds of [MultiActionCallback] that no code of the app constructs, moved out of it word for
 * word: unbuilt callbacks of the app's own screens (channel list response,
 * analytics search, channel repository, donation tab,
 * QR share, identification SDK launch) over classes and members that exist nowhere in the tree.
 * Their classes exist nowhere in the tree, so this file stays out of the build. (Kinds 8, the
 * comment input's dismiss, 5, the wheel result's message, and 26, the identification photo's save,
 * are back in MultiActionCallback, and so is 20, the storage screen's delete confirmation:
 * launcher.IntentSenderFragment is app.storage.IntentSenderFragment, whose one intent-sender
 * launcher is recoverableActionLauncher.)
 */
class MultiActionCallbackLibraryKinds(
    private val target: Any,
    private val dispatchId: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (dispatchId) {
            0 -> {
                // The !! throws NullPointerException when the socket response carries no data, so
                // an empty payload must arrive as an empty list, not null.
                val profiles: List<ChannelHomeModel> =
                    (param as SocketResponseModel<List<ChannelHomeModel>>).data!!
                val baseListDataResponse = BaseListDataResponse<ChannelHomeModel>(
                    null,
                    results = profiles,
                )
                (target as ActionCallback).onResponse(baseListDataResponse)
            }

            15 -> {
                val analyticMetricModel = param as AnalyticMetricModel?
                (target as SearchFragment).viewModel.value.selectMetric(
                    analyticMetricModel,
                    FragmentDismissAction(target as SearchFragment, 1)
                )
            }

            18 -> {
                // A null response is dropped; a non-null one is passed on unchecked as a list of
                // ChannelModel.
                val baseListDataResponse = param as BaseListDataResponse<*>?
                if (baseListDataResponse != null) {
                    (target as ChannelRepositoryHolder).onResponse(baseListDataResponse as BaseListDataResponse<SharedPrefsStore.ChannelModel>)
                }
            }

            19 -> {
                val donationSummaryModel = param as DonationSummaryModel?
                val donationSetting = (target as ChannelTabsFragment).viewModel.donationSetting
                // Created but not used
                DonationCallback(target as ChannelTabsFragment, 0)
                // The dialog is created and shown with the summary as given, which may be null.
                DonationFragment(donationSummaryModel, donationSetting)
                    .show((target as ChannelTabsFragment).childFragmentManager)
            }

            21 -> {
                val bitmap = param as Bitmap?
                ViewModelUtils.shareBitmap(target as ShareQrDialog, bitmap)
            }

            25 -> {
                // Callbacks 1 and 2 on the same fragment are passed as separate handlers to the
                // launcher.
                val token = param as String?
                SumsubSdkLauncher.launchSumsubSdk(
                    (target as IdentificationDialogFragment).requireActivity(),
                    token,
                    RationaleCallback(
                        (target as IdentificationDialogFragment),
                        1
                    ),
                    DashboardKeyProvider(23),
                    RationaleCallback((target as IdentificationDialogFragment), 2)
                )
            }
        }
    }
}
