/*
 * Shows a cash-out summary screen: a paged list from CashOutSummaryViewModel plus a summary block
 * whose visibility, title and header follow a stored preference flag. onCreate starts the summary
 * request and resets the list before any view exists. initViews then wires the binding and
 * collects itemsState and summaryFlow through PostListUpdater and BindSummaryContinuation. The
 * view model's period is state shared by every list and summary request.
 */
package app.cashout.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.ui.binding.ScrollableListBinding
import app.adapter.MultiTypeAdapter2
import app.campaign.DeferredAction
import identification.DispatchingLambda
import app.model3.DateRange
import app.model2.DateRangeUtils
import com.drasavio.android.R
import com.drasavio.commoncomponents.popup.PopupOptionModel
import popup.option.OptionPopupView
import popup.option.SelectionMode
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils

class CashOutFragment: BaseFragment2<ScrollableListBinding, CashOutSummaryViewModel>(){
    companion object {
        const val DEFAULT_FLAG = 0 // read by app/dialogs/FlagSettingFunction.java
    }


    /**
     * Null until initViews creates it.
     */
    var optionPopup: OptionPopupView? = null

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment itself.
     */
    private val summaryViewModel : CashOutSummaryViewModel by viewModels()

    // Preference key of the flag that hides the summary block
    val hideSummaryKey: String by lazy { "KEY_HIDE_CASH_OUT_SUMMARY" }

    override fun getViewModel(): CashOutSummaryViewModel = summaryViewModel
    override fun getScreenName(): String {
        return CashOutFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return 2131558944
    }

    override fun initViews() {
        optionPopup = OptionPopupView(
            requireContext(),
            viewLifecycleOwner,
            SelectionMode.SELECTED,
            { _, _ -> }
        ).also { popup ->
            popup.setItems(listOf(PopupOptionModel(1, null, R.string.last_7_days), PopupOptionModel(3, null, R.string.this_month)))
        }
        ViewModelUtils.launchWithView(this){
            binding.apply {
                // The cast needs a stored Boolean; a missing value fails here instead of falling
                // back to a default.
                val showNotice = SharedPrefsStore.getValue<Boolean>("KEY_SHOW_BANNER_POLICY_CASH_OUT_OVERVIEW_AND_DONATION") as Boolean
                coordinator.visibility = if (showNotice) View.VISIBLE else View.GONE

                summaryText.text = SharedPrefsStore.getValue<String>("KEY_POLICY_CASH_OUT_OVERVIEW_CONTENT") as String

                // Set once to the last-7-days label, which matches the view model's default period
                // of "7d".
                footerText?.text = DateRangeUtils.getLabel(DateRange.LAST_7_DAYS)

                appBar.btnLeft.setOnClickListener { dismissAllowingStateLoss() }
                actionButton.setOnClickListener { dismissAllowingStateLoss() }

                val isSummaryHidden = SharedPrefsStore.getValue<Boolean>(hideSummaryKey) as Boolean
                // The title and header read this visibility, so they must be set after it. With
                // the flag true, the body is GONE, the title takes the second string and the
                // header shows. With it false, all three flip.
                binding.bodyContainer.visibility = if (!isSummaryHidden) View.VISIBLE else View.GONE
                appBar.tvTitle.text = getString(if (binding.bodyContainer.visibility == View.VISIBLE) 2132021087 else 2132021088)

                headerContainer.visibility = if (binding.bodyContainer.visibility != View.VISIBLE) View.VISIBLE else View.GONE

                button.setOnClickListener { dismissAllowingStateLoss() }

                val adapter = MultiTypeAdapter2(DispatchingLambda(this@CashOutFragment, 0))
                recyclerView.adapter = adapter
                recyclerView.addScrollListener(fetchMoreData = DeferredAction(this@CashOutFragment, 5))

                // Collection runs only while the view is at least STARTED, so updates pause in the
                // background and resume on return.
                ViewModelUtils.collectFlow(this@CashOutFragment, summaryViewModel.itemsState, Lifecycle.State.STARTED, PostListUpdater(binding, adapter, null))
                ViewModelUtils.collectFlow(this@CashOutFragment, summaryViewModel.summaryFlow, Lifecycle.State.STARTED, BindSummaryContinuation(binding, null))

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The summary request reads period when its coroutine runs, which is "7d" unless changed
        // first.
        summaryViewModel.loadSummary()
        summaryViewModel.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts period back to its default, so the next view's requests match its last-7-days
        // footer.
        summaryViewModel.period = "7d"

    }



}
