package app.payout

import app.base.BaseFragment2
import app.base.BaseViewModel
import app.channel2.SpaceEditViewModel
import app.collections2.ViewClickListener
import app.core2.CoroutineBuilders
import app.feed.UiCallbackDispatcher
import app.remote.calls.fetchDonationSummary
import app.ui.binding.DialogBinding
import com.drasavio.android.R
import com.drasavio.android.model.DonationSettingModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The space's monetization screen (layout dialog_fragment_monetization), opened from the profile
 * menu. Its clicks are PayoutClickListener's kinds (0 payout request, 1 membership, 2 donation
 * settings, 3 cash out, 4 fee info, 5 notice) and ViewClickListener kind 5 (space check on the card).
 * Which row carries which kind is not named anywhere: the binding's rows get the kinds in order.
 */
class SpaceDonationSettingsFragment : BaseFragment2<DialogBinding, PayoutViewModel>() {

    /** Run when the screen goes away, so the caller can redraw what the settings changed. */
    var onDone: (() -> Any?)? = null

    @JvmField val donationViewModel: Lazy<PayoutViewModel> = viewModel()
    @JvmField val revenueViewModel: Lazy<SpaceEditViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_monetization

    override fun getViewModel(): PayoutViewModel = donationViewModel.value

    override fun setupViews() {
        val binding = binding
        binding.primaryButton.setOnClickListener(PayoutClickListener(this, 0))
        binding.layout1.setOnClickListener(PayoutClickListener(this, 1))
        binding.layout2.setOnClickListener(PayoutClickListener(this, 2))
        binding.secondaryButton.setOnClickListener(PayoutClickListener(this, 3))
        binding.layout3.setOnClickListener(PayoutClickListener(this, 4))
        binding.layout4.setOnClickListener(PayoutClickListener(this, 5))
        binding.cardView.setOnClickListener(ViewClickListener(5, this, binding))
    }

    /** Ends the loading that a space check started. */
    fun refreshUi() {
        hideLoading()
    }

    /** A saved or fetched donation setting opens the donation overview with this week's summary. */
    fun handleDonationSetting(setting: DonationSettingModel?) {
        val vm = getViewModel()
        vm.launchInBackground(BaseViewModel.createViewModelScope(vm, false, null, null), null) {
            val repository = vm.settingsRepository
            val summary = CoroutineBuilders.execute(repository, suspend { fetchDonationSummary(repository) }).data
            UiCallbackDispatcher(23, setting, this@SpaceDonationSettingsFragment).invoke(summary)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onDone?.invoke()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
