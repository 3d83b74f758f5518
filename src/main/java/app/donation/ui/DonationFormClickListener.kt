/*
 * Routes the donation form's clicks by the clickId fixed at construction. 0 dismisses the dialog.
 * 1 copies the DonationViewModel form state into a DonationSettingModel and saves it in the
 * background. Any other id clears pending update 2, passes selectedSetting to the fragment's
 * onSave and dismisses. The save path stores the model in pendingSetting first;
 * saveDonationSetting reads it back from there and writes the reply into selectedSetting.
 */
package app.donation.ui

import android.view.View
import app.base.BaseViewModel
import app.channel2.SpaceEditViewModel
import app.core2.CoroutineBuilders
import app.remote.calls.DonationSettingsSaveCall
import app.remote.calls.SaveDonationSettingCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DonationPrice
import com.drasavio.android.model.DonationSettingModel

class DonationFormClickListener(
    private val owner: DonationFormFragment2,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                owner.dismissAllowingStateLoss()
            }
            1 -> {
                val vm = owner.getViewModel()
                val onSuccess = DonationCallback(owner, 1)
                val onFailure = DonationCallback(owner, 0)

                // A pendingSetting that is already present marks this save as an update. Otherwise
                // a new model is created and stored, so the background save can find it.
                var isUpdate = false
                var setting = vm.pendingSetting
                if (setting == null) {
                    setting = DonationSettingModel()
                } else {
                    isUpdate = true
                }
                vm.pendingSetting = setting

                // Name and icon both come from coffeeCount, the icon in lowercase: "Coffee" gives
                // name "Coffee" and icon "coffee". The donateFlag cast needs a non-null Boolean,
                // or it throws.
                setting.name = vm.coffeeCount.value as String?
                setting.icon = (vm.coffeeCount.value as String?)?.lowercase()
                setting.buttonText = if (vm.donateFlag.value as Boolean) "Donate" else "Tip"
                setting.allowMonthlyDonation = false
                setting.isActive = (vm.isVisible.value as Boolean?)
                setting.displaySupporterCount = (vm.supporterCountFlag.value as Boolean?)
                setting.thankYouMsg = vm.nameText.value as String?

                val prices = ArrayList<DonationPrice>()
                // On update, each price carries the id already held for its currency: idStar for
                // TVS and idUsd for USD. A new setting sends null ids. Here vm.pendingSetting is
                // the same object as setting.
                val settingId = if (isUpdate) {
                    vm.pendingSetting?.idStar
                } else null
                val tvsAmount = vm.amountLive.value.toString()
                prices.add(DonationPrice(settingId, tvsAmount, "TVS"))

                val settingId2 = if (isUpdate) {
                    vm.pendingSetting?.idUsd
                } else null
                val usdAmount = vm.amountText.value
                prices.add(DonationPrice(settingId2, usdAmount as String?, "USD"))
                setting.prices = prices

                val scope2 = BaseViewModel.createViewModelScope(vm, false, null, null)
                vm.launchInBackground(scope2, null) {
                    DonationFormClickListener.saveDonationSetting(vm, isUpdate, onSuccess, onFailure)
                }
            }
            else -> {
                (owner.navigationViewModel.value as SpaceEditViewModel).removePendingUpdate(2)
                owner.onSave?.invoke(owner.getViewModel().selectedSetting)
                owner.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Sends pendingSetting through one of two calls and stores the returned data, which may be
         * null, in selectedSetting. If pendingSetting is null, it returns without invoking either
         * callback.
         */
        private suspend fun saveDonationSetting(
            vm: DonationViewModel,
            isUpdate: Boolean,
            onSuccess: DonationCallback,
            onFailure: DonationCallback
        ) {
            val setting = vm.pendingSetting ?: return
            val repo = vm.orderTask
            val savedSetting = if (isUpdate) {
                // An existing setting is sent through this call with its id cleared
                setting.id = null
                val call = DonationSettingsSaveCall(repo, setting)
                val response = CoroutineBuilders.request(repo, call) as BaseResponse<*>
                response.data as DonationSettingModel?
            } else {
                val call = SaveDonationSettingCall(repo, setting)
                val response = CoroutineBuilders.request(repo, call) as BaseResponse<*>
                response.data as DonationSettingModel?
            }

            vm.selectedSetting = savedSetting

            // The update path invokes the callback built with 1, and the create path invokes the
            // one built with 0.
            if (isUpdate) {
                onSuccess.invoke()
            } else {
                onFailure.invoke()
            }
        }
    }
}
