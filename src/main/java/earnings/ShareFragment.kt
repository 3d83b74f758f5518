/*
 * Shows earning reports as a scrolling list under an app bar with a back button and an options
 * popup. Creating the fragment asks the view model for details starting at the current time.
 * setupViews then wires the adapter and the scroll callback for more data. It also collects the
 * detail list and the load state while the view is at least STARTED, so later loads appear in the
 * list.
 */
package earnings

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.channel.ActionClickListener
import ui.fragment.ViewModelStoreOwnerProvider
import app.channel2.ViewModelFactory
import app.eventlist.MultiActionCallback
import app.liveprice.ViewModelStoreProvider
import app.ui.binding.RecyclerScreenBinding3
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import app.lifecycle.ViewModelUtils
import popup.option.OptionPopupView
import wheel.ViewActionRunnable
import java.util.Collections

class ShareFragment  : BaseFragment2<RecyclerScreenBinding3, EarningReportViewModel>() {

    var optionPopup: OptionPopupView? = null

    /**
     * getScreenName returns this tag.
     */
    override val screenTag : String = "EarningReportDialogFragment"

    /**
     * The JVM name keeps this getter from clashing with the getLayoutId() override below, since
     * both would otherwise compile to the same method.
     */
    @get:JvmName("layoutIdOf") val layoutId : Int = R.layout.dialog_fragment_earning_report

    /**
     * The same JVM-name rule applies here. The store provider and the factory share one
     * fragmentLookup, so both resolve the view model against one owner.
     */
    @get:JvmName("viewModelOf") val viewModel: EarningReportViewModel by run {
        val fragmentLookup = ViewModelStoreOwnerProvider(this, 10)
        val viewModelFactory = ViewModelFactory(15, this, fragmentLookup)
        ViewModelUtils.viewModels(this, EarningReportViewModel::class, ViewModelStoreProvider(fragmentLookup, 21), viewModelFactory)
    }

    /**
     * An immutable one-item list: the options entry with its icon, label and tint.
     */
    val popupOptions = Collections.singletonList(PopupOptionModel(1, R.drawable.ic_three_dots, R.string.options, 0, false, null, R.color.toolbar_options_tint_color))

    override fun getScreenName(): String = screenTag

    override fun getLayoutId(): Int = layoutId

    override fun getViewModel(): EarningReportViewModel = viewModel

    override fun setupViews() {

        binding.appBar.btnLeft.setOnClickListener(ActionClickListener(this, 18))

        // A new popup is built each time the views are set up, bound to the view lifecycle, and
        // given the options list.
        optionPopup = OptionPopupView(requireContext(), viewLifecycleOwner, EarningActionHandler(this, 1) as (PopupOptionModel, Any) -> Unit).apply { setItems(popupOptions) }

        val adapter : EarningReportAdapter = EarningReportAdapter(EarningActionHandler(this, 0), MultiActionCallback(this, 22))

        binding.recyclerView.apply {
            this.adapter = adapter
            // ViewActionRunnable is passed as the recycler's fetchMoreData scroll callback.
            addScrollListener(fetchMoreData = ViewActionRunnable(this@ShareFragment, 13))
        }

        // Collection pauses below STARTED and resumes on return.
        ViewModelUtils.collectFlow(this, viewModel.detailsFlow, Lifecycle.State.STARTED, EarningListCoroutine(binding, adapter, null))
        ViewModelUtils.collectFlow(this, viewModel.resultFlow, Lifecycle.State.STARTED, EarningStateCoroutine(binding, null))

        // Applies pending binding changes now rather than at the next frame.
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The first read of viewModel resolves the delegate here, before super.onCreate, and the
        // request starts from the current time.
        viewModel.requestDetails(System.currentTimeMillis())
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val REQUEST_KEY = 0 // read by earnings/EarningActionHandler.java

        const val DEFAULT_FLAG = 0b000
        const val DEFAULT_VALUE = 0 // read by app/channel/ActionClickListener.java
    }
}
