/*
 * Shows a campaign's referral rewards with two campaign list tabs, a date filter popup and a share
 * popup. onCreate takes the campaign from the activity-scoped CampaignViewModel, builds the tab
 * fragments and starts a seven-day load before calling super.onCreate. setupViews links the popups
 * to FragmentActionHandler, attaches the pager to the tab layout and collects view model state
 * into BindCampaignAction. The handler later changes the time window through this fragment's view
 * model, tabFragments and binding.
 */
package app.campaign

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import adapters.BindingAdapters
import app.lifecycle.ViewModelUtils
import app.filters.DateFilterOptions
import app.util.ClassTags
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.event.editor.TabPagerAdapter
import app.helpers.DialogArgs
import app.model2.DateRangeUtils
import app.model3.DateRange
import app.ui.binding.TabbedPagerBinding2
import com.google.android.material.tabs.TabLayoutMediator
import popup.option.OptionPopupView
import popup.option.SelectionMode
import java.util.Calendar
import java.util.Date

class ReferralFragment : BaseFragment2<TabbedPagerBinding2, ReferralViewModel>() {

    /**
     * Shared with CampaignFragment, which opens this screen and keeps its view model in the
     * activity's store (ActivityHost kind 0).
     */
    private val campaignViewModel by viewModels<CampaignViewModel>(ownerProducer = { requireActivity() })
    /**
     * Both popups are created in setupViews, so reading them any earlier throws because they are
     * lateinit.
     */
    lateinit var dateFilterAdapter: OptionPopupView
    lateinit var shareOptionsAdapter: OptionPopupView
    private val tag = ClassTags.tagOf(ReferralFragment::class)
    /**
     * Filled in onCreate and read by FragmentActionHandler to reset each tab's list view model
     * when the date changes; it must be set before the pager adapter is built from it.
     */
    var tabFragments: List<CampaignListFragment> = emptyList()
    override fun getScreenName(): String
        = tag

    override fun getLayoutId(): Int
        = R.layout.fragment_game_overview_detail

    override fun getViewModel() = viewModel
    /**
     * The JVM getter is renamed because the property's default getter, getViewModel, would clash
     * with the getViewModel override above.
     */
    @get:JvmName("viewModelOf") val viewModel: ReferralViewModel by viewModel()

    override fun setupViews() {
        // The first label matches the seven-day window that onCreate sets on the view model.
        val dateRange = DateRange.LAST_7_DAYS

        binding.subheadingText?.text = DateRangeUtils.getLabel(dateRange)

        dateFilterAdapter = OptionPopupView(
            requireContext(),
            viewLifecycleOwner,
            SelectionMode.SELECTED,
            FragmentActionHandler(this, 1)
        ).apply { setItems(DateFilterOptions.items) }
        shareOptionsAdapter = OptionPopupView(
            requireContext(),
            viewLifecycleOwner,
            FragmentActionHandler(this, 0)
        ).apply { setItems(CampaignFragment.SHARE_OPTIONS) }
        binding.run {
            rightImage.setOnClickListener {
                dateFilterAdapter.show(it)
            }
            appBar.btnLeft.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tabContainer.setOnClickListener {
                shareOptionsAdapter.show(binding.tabContainer)
            }

            val adapter = TabPagerAdapter(this@ReferralFragment, tabFragments, 2)
            contentPager.run {
                // A limit of 2 keeps both tab pages alive while switching between them.
                offscreenPageLimit = 2
                this.adapter = adapter
            }
            TabLayoutMediator(tabLayout, contentPager) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.attach()
            resources.getDimensionPixelSize(R.dimen.tab_indicator_height)
            BindingAdapters.styleTabLayout(tabLayout)
        }

        // STARTED is passed as the lifecycle state for collection, and the value seeded in
        // onCreate is among the states that reach BindCampaignAction.
        ViewModelUtils.collectWhenStarted(this, viewModel.state, Lifecycle.State.STARTED, BindCampaignAction(this, null) as suspend (Any?) -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no campaign present, both tabs and the reward request use an empty id.
        val value = campaignViewModel.list.value
        // Both tabs get the same campaign id and differ only in the boolean flag.
        tabFragments = listOf(
            DialogArgs.newCampaignFragment(value?.id ?: "", true),
            DialogArgs.newCampaignFragment(value?.id ?: "", false)
        )
        viewModel.apply {
            val calendar = Calendar.getInstance()
            // Example: subtitle is now and title is now minus 6 days, a seven-day window counting
            // today, which matches the LAST_7_DAYS label in setupViews.
            subtitle = Date().time.toString()
            calendar.add(Calendar.DAY_OF_MONTH, -6)
            title = calendar.timeInMillis.toString()
            caption = value?.id.orEmpty()

            // Seeding the state with the campaign already in hand gives the collector a value
            // before the request finishes.
            stateFlow.value = value
            loadData()
        }
        // super.onCreate runs only after the tabs and the view model are prepared.
        super.onCreate(savedInstanceState)
    }
}
