/*
 * Shows the donation setup dialog and fetches donation metadata into DonationViewModel. When given
 * an existing setting, it pre-fills the form state from it. It builds one checkable chip per
 * GiftType and wires the toolbar, cancel and save buttons to DonationFormClickListener with ids 0,
 * 1 and 2. Both view models come from lazy providers; the listener later reads the form state back
 * out of them.
 */
package app.donation.ui

import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.channel2.SpaceEditViewModel
import app.collections2.ViewClickListener
import app.media.NumericInputFilter
import app.model3.GiftType
import app.core2.CoroutineBuilders
import app.paging.StoreOwnerLambda
import app.remote.calls.FetchCurrentUserCoroutine
import app.ui.binding.BaseSubscriptionBinding
import app.ui.helpers.AppUtils
import com.google.android.material.chip.Chip
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DonationMetadataModel
import com.drasavio.android.model.DonationSettingModel
import kotlinx.coroutines.launch

class DonationFormFragment2(
    private val donationSetting: DonationSettingModel? = null
) : BaseBindingFragment<BaseSubscriptionBinding, DonationViewModel>() {

    /**
     * Receives selectedSetting when the listener with id 2 fires. While it is null, that click
     * only clears the pending update and dismisses.
     */
    var onSave: ((DonationSettingModel?) -> Unit)? = null

    private val accessor = app.feed2.FragmentAccessor(this, 25)
    private val factory = app.collections2.ViewModelFactoryLambda(23, this, accessor)
    private val viewModel = createViewModelLazy(
        DonationViewModel::class,
        StoreOwnerLambda(accessor, 29),
        factoryProducer = { factory() as androidx.lifecycle.ViewModelProvider.Factory }
    )

    override fun getLayoutId(): Int = R.layout.dialog_fragment_setup_donation

    override fun getViewModel(): DonationViewModel {
        return viewModel.value
    }

    private val accessor2 = app.feed2.FragmentAccessor(this, 24)
    private val factory2 = app.collections2.ViewModelFactoryLambda(22, this, accessor2)
    val navigationViewModel = createViewModelLazy(
        SpaceEditViewModel::class,
        StoreOwnerLambda(accessor2, 28),
        factoryProducer = { factory2() as androidx.lifecycle.ViewModelProvider.Factory }
    )

    override fun setupViews() {
        val window = AppUtils.getDialogWindow(this)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val vm = getViewModel()
        val scope = BaseViewModel.createViewModelScope(vm, false, null, null)
        // The metadata request runs in the view model scope. postValue delivers the result to
        // observers whenever it completes, and the cast accepts a null result.
        scope.launch {
            val repo = vm.orderTask
            val call = FetchCurrentUserCoroutine(repo)
            val response = CoroutineBuilders.request(repo, call) as BaseResponse<*>
            val metadata = response.data as DonationMetadataModel?
            vm.metadata.postValue(metadata)
        }

        val setting = donationSetting
        // An existing setting becomes pendingSetting, which makes the next save an update. Its
        // fields are pushed back into the form state. Only the USD price is restored, into
        // amountText, and a missing icon becomes an empty coffeeCount.
        if (setting != null) {
            vm.pendingSetting = setting
            vm.launchInLifecycleScope(vm) {
                vm.coffeeCount.postValue(setting.icon ?: "")
                vm.donateFlag.emit(setting.buttonText == "Donate")
                setting.prices?.forEach { price ->
                    if (price.amountCurrency == "USD") {
                        vm.amountText.postValue(price.amount)
                    }
                }
                vm.nameText.postValue(setting.thankYouMsg)
                vm.isVisible.postValue(setting.isActive)
                vm.supporterCountFlag.postValue(setting.displaySupporterCount)
            }
        }

        val binding = binding
        binding.toolbar.btnLeft.setOnClickListener(DonationFormClickListener(this, 0))

        val chipGroup = binding.planChipGroup
        chipGroup.removeAllViews()
        chipGroup.setSingleSelection(true)
        // Chips follow GiftType declaration order, and each chip's tag holds its label. With no
        // setting, the "coffee" chip starts checked. Otherwise the chip whose label equals the
        // setting's icon is checked, so an icon that matches no label leaves every chip unchecked.
        for (giftType in GiftType.values()) {
            val chip = View.inflate(context, R.layout.item_coffee_amount_chip2, null) as Chip
            chip.setText(getString(giftType.nameRes))
            chip.tag = giftType.label
            chip.isCheckable = true
            if (setting == null) {
                chip.isChecked = giftType.label == "coffee"
            } else {
                chip.isChecked = giftType.label == setting.icon
            }
            chip.setChipIcon(ContextCompat.getDrawable(requireContext(), giftType.iconRes))
            chip.setOnClickListener(ViewClickListener(9, chip, this))
            chipGroup.addView(chip)
        }

        val emailInput = binding.emailInput
        // Only input accepted by NumericInputFilter(1) reaches emailInput.
        emailInput.setFilters(arrayOf<InputFilter>(NumericInputFilter(1)))

        // The cancel button uses id 1, which runs the save in DonationFormClickListener. The save
        // button falls to the default branch, which reports selectedSetting and dismisses.
        binding.cancelButton.setOnClickListener(DonationFormClickListener(this, 1))
        binding.saveButton.setOnClickListener(DonationFormClickListener(this, 2))
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    companion object {
        const val defaultValue = 0
    }
}
