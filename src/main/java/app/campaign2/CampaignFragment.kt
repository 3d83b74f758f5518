/*
 * Shows a campaign gift card as a bottom sheet with no dimming behind it and lets the user claim
 * the day's gift. setupViews reads the campaign id from the arguments, gives it to the view model,
 * starts the status and recovery checks, then redraws the card image each time campaignState
 * changes. A tap on the image acts on the current status: EXIST starts the gift session through
 * loadCampaign, COMPLETED only shows a toast. onDestroyView stops the view model's pending gift
 * job and listener.
 */
package app.campaign2

import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.callbacks.loadImage
import app.lifecycle.ViewModelUtils
import app.luckywheel.LuckyWheelServiceLocator
import app.post2.MultiClickListener
import app.flow.StateCollector
import app.subscription.ClickHandler
import app.ui.binding.LottieCardBinding
import app.ui.helpers.AppUtils

class CampaignFragment : BaseFragment2<LottieCardBinding, CampaignViewModel>() {

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by viewModels<CampaignViewModel>()
    val captchaManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LuckyWheelServiceLocator(this, 0))

    override fun getLayoutId(): Int = R.layout.fragment_campaign
    var campaignId: String? = null

    /** The amount typed in the custom-amount input; 0 when the input is no number. */
    var customAmount: Long = 0L

    /** Whether the typed amount allows confirming: any amount above 0. */
    var confirmEnabled: Boolean = false


    override fun getThemeOverride(): Int? = R.style.CampaignBottomsheetDialogTheme

    override val screenTag: String = CampaignFragment::class.java.simpleName


    override fun setupViews() {
        campaignId = arguments?.getString("KEY_CAMPAIGN_ID")
        viewModel.giftKey = campaignId
        viewModel.getDailyGiftStatus()
        viewModel.checkRecoverySet()
        // The card picture follows the status: a completed campaign gets the completed background,
        // any other status the continue background.
        ViewModelUtils.observe(this, viewModel.campaignState) { it: CampaignState ->
            binding.imageFirst.loadImage(
                it.icon
            )
            if (it.status == CampaignStatus.COMPLETED.key) {
                binding.imageFirst.setImageResource(R.drawable.ic_background_gift_gain_point_complete)
            } else {
                binding.imageFirst.setImageResource(R.drawable.ic_background_gift_continue)
            }

        }
        binding.containerSecond.setOnClickListener(
            MultiClickListener(20, binding, this)
        )

        binding.imageFirst.setOnClickListener(android.view.View.OnClickListener {
            // A null state, or any status other than EXIST and COMPLETED, makes the tap do
            // nothing.
            when (viewModel.campaignState.value?.status) {
                CampaignStatus.EXIST.key -> {
                    loadCampaign()
                }

                CampaignStatus.COMPLETED.key -> {
                    AppUtils.showToast(this, getString(R.string.has_complete_task_today), 0)
                }

                else -> {}
            }
        })
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getEnterAnimation(): Int = R.style.CampaignBottomsheetDialogAnimation
    override fun getExitAnimation(): Int = R.style.CampaignBottomsheetDialogAnimation


    /**
     * On success the card switches to the completed image at once; on failure a generic error
     * toast is shown.
     */
    fun loadCampaign() {
        with(binding) {
            viewModel.initializeDailyGiftSession(
                {
                    imageFirst.setImageResource(R.drawable.ic_background_gift_gain_point_complete)
                },
                { AppUtils.showToast(this@CampaignFragment, getString(R.string.unknown_error), 0) }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job and the listener are both stopped here because their callbacks touch this
        // fragment's views.
        viewModel.dailyGiftJob?.cancel()
        viewModel.cancelPreviousListenerIfExists()
    }

    companion object {
        /** Confirming is allowed once the typed amount is above 0. */
        fun updateConfirmEnabled(fragment: CampaignFragment, amount: Long) {
            // For example, an amount of 0 or below leaves confirming off, while 1 turns it on.
            fragment.confirmEnabled = amount > 0L
        }
    }
}
