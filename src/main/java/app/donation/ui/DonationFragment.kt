/*
 * Shows a donation overview: it seeds the view model with the optional summary and settings it was
 * built with, opens on a seven-day period, and binds a paged list to the view model's items. Two
 * option popups drive the rest: a period filter that sets the view model's period and title,
 * refreshes, and updates the label, and a menu that opens a share sheet or the donation settings
 * form. Banner visibility, footer text and share details are read from SharedPrefsStore.
 */
package app.donation.ui

import android.view.View
import androidx.fragment.app.viewModels
import app.adapter.MultiTypeAdapter
import app.base.BaseFragment2
import app.base.launch
import app.ui.binding.DonationSummaryBinding
import app.lifecycle.observe
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.model3.DateRange
import app.model2.DateRangeUtils
import app.prefs.SharedPrefsStore
import app.share.ShareBottomSheet
import app.utils.name
import com.drasavio.android.R
import com.drasavio.android.model.DonationSettingModel
import com.drasavio.android.model.DonationSummaryModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.commoncomponents.popup.PopupOptionModel
import popup.option.OptionPopupView

/**
 * Both arguments may be null; then no summary is emitted into modelState and the view model's
 * donationSettings stays null.
 */
class DonationFragment(
    private val summaryModel: DonationSummaryModel? = null,
    private val settingModel: DonationSettingModel? = null
) : BaseFragment2<DonationSummaryBinding, DonationSettingsViewModel>() {

    /**
     * Both popups are assigned only in setupViews, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var periodFilterPopup: OptionPopupView
    lateinit var moreMenuPopup: OptionPopupView

    override val screenTag: String = DonationFragment::class.name
    override fun getLayoutId(): Int = R.layout.dialog_fragment_donation_overview
    override fun getViewModel() = viewModel
    /**
     * The JvmName rename keeps this property's getter from clashing on the JVM with the
     * getViewModel() override above.
     */
    @get:JvmName("viewModelOf") val viewModel: DonationSettingsViewModel by viewModels()

    var onDismissCallback: (() -> Unit)? = null

    override fun setupViews() {
        // Stored on the view model so the menu popup can read the current settings later, when
        // sharing or opening the settings form.
        viewModel.donationSettings = settingModel
        summaryModel?.let {
            viewModel.launch {
                viewModel.modelState.emit(it)
            }
        }
        val initialTitle = getString(R.string.last_7_days)
        // These steps match the ID_PERIOD_7_DAYS branch below, so the screen opens as if that
        // option had been chosen.
        viewModel.period = "7d"
        viewModel.launch {
            viewModel.titleState.emit(initialTitle)
        }
        viewModel.refresh()
        setPeriodLabel(DateRange.LAST_7_DAYS)

        // The non-null cast needs the key to hold a value; a null result makes it throw instead of
        // hiding the banner.
        val visible = SharedPrefsStore.get<Boolean>("KEY_SHOW_BANNER_POLICY_CASH_OUT_OVERVIEW_AND_DONATION") as Boolean
        binding.constraintLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.footerView.text = SharedPrefsStore.get<String>("KEY_POLICY_CASH_OUT_DONATION_CONTENT") as String

        val appBar = binding.appBar
        // The index 0, 1 or 2 tells the shared listener which control was clicked.
        appBar.btnLeft.setOnClickListener(DonationDialogClickListener(this@DonationFragment, 0))
        appBar.btnRight.setOnClickListener(DonationDialogClickListener(this@DonationFragment, 1))
        binding.button.setOnClickListener(
            DonationDialogClickListener(this@DonationFragment, 2)
        )

        val loadingAdapter = LoadingAdapter()
        val mainAdapter = MultiTypeAdapter(6)
        // With no recyclerView the safe call skips this block, so no adapter is set and no further
        // pages are requested.
        binding.recyclerView?.apply {
            setAdapter(mainAdapter)
            setLoadingAdapter(loadingAdapter)
            addScrollListener(gap = 0) { viewModel.loadNextPage() }
        }
        // Each new items value replaces the adapter's data, cast unchecked to List<Any>.
        observe(viewModel.items) { mainAdapter.submitData(it as List<Any>?) }

        // Options are matched by id; an id without a branch is ignored.
        periodFilterPopup = OptionPopupView(requireContext(), viewLifecycleOwner) { option, _ ->
            when (option.id) {
                ID_PERIOD_7_DAYS -> {
                    val dateRange = DateRange.LAST_7_DAYS
                    // Falls back to an empty title when the fragment has no context.
                    val title = context?.resources?.getString(option.textRes) ?: ""
                    viewModel.period = "7d"
                    viewModel.launch {
                        viewModel.titleState.emit(title)
                    }
                    viewModel.refresh()

                    setPeriodLabel(dateRange)
                }

                // Uses the same order as the seven-day branch: period, then title, then refresh,
                // then label.
                ID_PERIOD_THIS_MONTH -> {
                    val title = context?.resources?.getString(option.textRes) ?: ""
                    viewModel.period = "thisMonth"
                    viewModel.launch {
                        viewModel.titleState.emit(title)
                    }
                    viewModel.refresh()
                    setPeriodLabel(DateRange.THIS_MONTH)
                }
            }
        }
        periodFilterPopup.setItems(periodFilterOptions)

        moreMenuPopup = OptionPopupView(requireContext(), viewLifecycleOwner) { option, _ ->
            if (option.id == ID_SHARE_DONATION_PAGE) {
                val settings = viewModel.donationSettings
                // The share link is empty when settings are null, and the verified badge is added
                // only when a badge image string is stored.
                ShareBottomSheet.newInstance(
                    ShareModel(
                        banner = SharedPrefsStore.get<String>("KEY_CHANNEL_AVATAR") as String,
                        title = SharedPrefsStore.get<String>("key_channel_name") as String,
                        description = SharedPrefsStore.get<String>("KEY_CHANNEL_SLUG") as String,
                        contentShare = settings?.sharableUrl ?: "",
                        utmContent = "donation",
                        utmSource = "internal",
                        utmCreator = "${SharedPrefsStore.getUserUid()}",
                        utmId = settings?.id,
                        verifiedTickBadge = (SharedPrefsStore.get<String>("KEY_CHANNEL_VERIFIED_IMG") as String?)
                            ?.let { VerifiedTickBadge(it, null) }
                    )
                ).show(childFragmentManager, "ShareBottomSheet")
            } else if (option.id == ID_DONATE_PAGE_SETTING) {
                // Opens the settings form with the current settings, which may be null.
                val donationFormFragment2 = DonationFormFragment2(viewModel.donationSettings)
                donationFormFragment2.show(childFragmentManager, "s")
            }
        }
        moreMenuPopup.setItems(moreMenuOptions)
    }

    /**
     * This label comes from DateRangeUtils and is separate from the title emitted through the view
     * model.
     */
    private fun setPeriodLabel(dateRange: DateRange) {
        binding.viewModelTitle.setText(DateRangeUtils.getLabel(dateRange))
    }

    companion object {
        /**
         * These ids link each popup option to its branch in setupViews, so they must match the
         * option lists below.
         */
        private const val ID_PERIOD_7_DAYS = 1
        private const val ID_PERIOD_THIS_MONTH = 3
        private const val ID_SHARE_DONATION_PAGE = 10
        private const val ID_DONATE_PAGE_SETTING = 11

        private val periodFilterOptions = listOf(
            PopupOptionModel(ID_PERIOD_7_DAYS, null, R.string.last_7_days),
            PopupOptionModel(ID_PERIOD_THIS_MONTH, null, R.string.this_month),
        )

        private val moreMenuOptions = listOf(
            PopupOptionModel(ID_SHARE_DONATION_PAGE, R.drawable.ic_share, R.string.share_donation_page),
            PopupOptionModel(ID_DONATE_PAGE_SETTING, R.drawable.ic_setting, R.string.donation_settings),
        )
    }
}
