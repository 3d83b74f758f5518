/*
 * Builds the campaign overview screen: two option popups, the click listeners, pane visibility and
 * the campaign list. It then keeps the list and the summary in step with the view model's state
 * flows. The view model is created lazily from ownerProducer, and most handlers are given this
 * fragment so they can reach it, the binding and the popups. Date filter choices, share choices
 * and row taps all go to CampaignActionHandler, while BindCampaignListAction and BindSummaryAction
 * draw what the flows emit. onDismiss runs once the fragment is destroyed.
 */
package app.campaign

import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.collections2.ViewClickListener
import app.collections2.ViewModelFactoryLambda
import app.dialogs.FlagSettingFunction
import app.filters.DateFilterOptions
import app.model3.DateRange
import app.model2.DateRangeUtils
import app.paging.StoreOwnerLambda
import app.prefs.SharedPrefsStore
import app.ui.binding.ScreenWithListBinding
import app.util.ClassTags
import app.lifecycle.ViewModelUtils
import app.contest.viewer.MixedListAdapter
import com.drasavio.commoncomponents.popup.PopupOptionModel
import identification.DispatchingLambda
import popup.option.OptionPopupView
import popup.option.SelectionMode

class CampaignFragment : BaseFragment2<ScreenWithListBinding, CampaignViewModel>() {

    /**
     * Both the store-owner and factory lambdas of the view model receive this, and it is declared
     * above viewModel so it is already set when that delegate is built.
     */
    private val ownerProducer: ActivityHost = ActivityHost(this, 0)

    override fun getViewModel() = viewModel
    /**
     * The JvmName keeps this getter's JVM name apart from getViewModel() above, which returns this
     * same instance.
     */
    @get:JvmName("viewModelOf") val viewModel: CampaignViewModel by ViewModelUtils.createViewModelLazy(
        this,
        CampaignViewModel::class,
        StoreOwnerLambda(ownerProducer, 16),
        ViewModelFactoryLambda(10, this, ownerProducer)
    )

    override val screenTag: String = ClassTags.tagOf(CampaignFragment::class)
    override fun getLayoutId(): Int = R.layout.fragment_game_overview

    var dateFilterPopup: OptionPopupView? = null
    var shareOptionsPopup: OptionPopupView? = null
    /**
     * Its value is cast to String and used as the preference key for the left-pane flag, computed
     * on first use in setupViews.
     */
    val flagKey: Lazy<Any?> = lazy(FlagSettingFunction(7))
    /** Told when this dialog goes away (set by PopupOptionHandler, which shows it from the channel screen). */
    @JvmField var onDismiss: Function0<*> = FlagSettingFunction(8)

    override fun setupViews() {
        // Kind 0 sends choices from this popup to the date range branch of CampaignActionHandler.
        dateFilterPopup = OptionPopupView(
            requireContext(), viewLifecycleOwner, SelectionMode.SELECTED,
            CampaignActionHandler(this@CampaignFragment, kind = 0)
        ).apply {
            setItems(DateFilterOptions.items)
        }
        // This popup has no selection mode, and its option ids are the ones the kind 1 branch
        // handles.
        shareOptionsPopup = OptionPopupView(
            requireContext(), viewLifecycleOwner,
            CampaignActionHandler(this@CampaignFragment, kind = 1)
        ).apply {
            setItems(SHARE_OPTIONS)
        }

        ViewModelUtils.launchInViewScope(this@CampaignFragment) {
            val b = binding as ScreenWithListBinding

            b.footer.divider.setOnClickListener(SheetClickListener(this@CampaignFragment, 0))

            // Seven days matches the window CampaignViewModel sets in its init block, so the first
            // label agrees with the first load.
            val range = DateRange.LAST_7_DAYS
            val label = b.label2
            label?.text = DateRangeUtils.label(range)

            val appBar = b.appBar
            appBar.btnLeft.setOnClickListener(SheetClickListener(this@CampaignFragment, 1))
            val rightClick = SheetClickListener(this@CampaignFragment, 2)
            b.rightPane.setOnClickListener(rightClick)

            // The left pane is hidden once the stored flag is set
            val isFlagSet = SharedPrefsStore.instance.getPrefs().getBoolean(flagKey.value as String, false)
            // A missing key reads as false, so the pane shows until the flag is stored.
            val visibility = if (isFlagSet) View.GONE else View.VISIBLE
            b.leftPane.visibility = visibility

            // The title follows the visibility just set: s_my_campaigns while the left pane shows,
            // s_campaigns otherwise.
            appBar.tvTitle.text = if (b.leftPane.visibility == View.VISIBLE) getString(R.string.s_my_campaigns) else getString(R.string.s_campaigns)

            val hidePane = (b.leftPane.visibility == View.VISIBLE)
            // xor(true) negates hidePane, so the coordinator is VISIBLE only when the left pane is
            // GONE, and exactly one of the two shows.
            b.coordinator.visibility = if (hidePane.xor(true)) View.VISIBLE else View.GONE

            val actionClickListener = ViewClickListener(3, this@CampaignFragment, b)
            b.actionButton.setOnClickListener(actionClickListener)

            // Row events reach CampaignActionHandler kind 2 with the row's view and campaign,
            // which opens shareOptionsPopup for that campaign.
            val adapter = MixedListAdapter(
                source = DispatchingLambda(this@CampaignFragment, 16),
                data = CampaignActionHandler(this@CampaignFragment, kind = 2)
            )
            val rv = b.recyclerView
            rv.adapter = adapter
            rv.addScrollListener(fetchMoreData = ActivityHost(this@CampaignFragment, 1))

            // Both collectors get Lifecycle.State.STARTED; itemsState values are bound through the
            // adapter and binding, and overall values go to the summary views.
            ViewModelUtils.collectWhenStarted(
                this@CampaignFragment,
                viewModel.itemsState,
                Lifecycle.State.STARTED,
                BindCampaignListAction(b, adapter, null) as suspend (Any?) -> Unit
            )
            ViewModelUtils.collectWhenStarted(
                this@CampaignFragment,
                viewModel.overall,
                Lifecycle.State.STARTED,
                BindSummaryAction(b, null) as suspend (Any?) -> Unit
            )
        }
    }

    companion object {
        /**
         * Ids 1 and 2 are exactly the cases the kind 1 branch of CampaignActionHandler checks:
         * copy, and share via the sheet.
         */
        val SHARE_OPTIONS: List<PopupOptionModel> = listOf(
            PopupOptionModel(1, R.drawable.ic_copy_alt2, R.string.s_copy),
            PopupOptionModel(2, R.drawable.spore_share_manager, R.string.s_share_via)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDismiss runs after the base class teardown and defaults to FlagSettingFunction(8)
        // unless replaced.
        onDismiss()
    }
}
