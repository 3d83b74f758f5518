package app.campaign2

import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.luckywheel.LuckyWheelServiceLocator
import app.post2.MultiClickListener
import app.flow.StateCollector
import app.subscription.ClickHandler
import app.ui.binding.LottieCardBinding

class CampaignFragment : BaseFragment2<LottieCardBinding, CampaignViewModel>() {

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by viewModels<CampaignViewModel>()
    val captchaManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LuckyWheelServiceLocator(this, 0))

    override fun getLayoutId(): Int = R.layout.fragment_campaign
    var campaignId: String? = null


    override val themeResId: Int = R.style.CampaignBottomsheetDialogTheme

    override val fragmentTag: String = CampaignFragment::class.java.simpleName


    override fun onViewCreated() {
        campaignId = arguments?.getString("KEY_CAMPAIGN_ID")
        // The id may be null when the argument is missing; it is passed on unchecked.
        viewModel.setCampaignId(campaignId)
        viewModel.getDailyGiftStatus()
        viewModel.checkRecoverySet()
        observe(viewModel.campaignState, StateCollector {
            binding.imageFirst.loadImage(
                it.icon
            )
            // The completed artwork replaces the icon loaded just above; any other status shows
            // the continue artwork instead.
            if (it.status == CampaignStatus.COMPLETED.key) {
                binding.imageFirst.load(R.drawable.ic_background_gift_gain_point_complete)
            } else {
                binding.imageFirst.load(R.drawable.ic_background_gift_continue)
            }

        })
        binding.containerSecond.setOnClickListener(
            MultiClickListener(binding, this)
        )

        binding.imageFirst.setOnClickListener(ClickHandler {
            // Reads the latest state at click time, so a tap before the first emission matches
            // neither branch and does nothing.
            when (viewModel.campaignState.value?.status) {
                CampaignStatus.EXIST.key -> {
                    // Only the EXIST status starts a daily gift session; every other status is
                    // ignored apart from COMPLETED's toast.
                    loadCampaign()
                }

                CampaignStatus.COMPLETED.key -> {
                    toast(getString(R.string.has_complete_task_today))
                }

                else -> {}
            }
        })
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getAnimationStyle(): Int = R.style.CampaignBottomsheetDialogAnimation


    private fun loadCampaign() {
        with(binding) {
            viewModel.initializeDailyGiftSession(
                onSuccessAction = {
                    imageFirst.load(R.drawable.ic_background_gift_gain_point_complete)
                },
                onUnknownError = { toast(R.string.unknown_error) }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the gift job and the listener with the view, so their callbacks never touch a
        // binding that is gone.
        viewModel.dailyGiftJob?.cancel()
        viewModel.cancelPreviousListenerIfExists()
    }
}
