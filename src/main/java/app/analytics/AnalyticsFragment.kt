/*
 * Sets up the analytics screen in setupViews. Stored flags, the saved date-range preset and the
 * saved tab index are read from SharedPrefsStore and passed into AnalyticsViewModel, and the views
 * are then bound to its flows and states. Click handlers launch coroutines on lifecycleScope that
 * wait a short delay before calling BaseViewModel.throttledAction or navigating. The four tab
 * bindings are kept in tabViewList in the order their tabs are added, so a tab's position indexes
 * its binding when showTabAction toggles its icon. refresh and updateCompareVisibility can run
 * again later to redraw the range label and the compare row.
 */
package app.analytics

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.lifecycle.collectWithLifecycle
import app.lifecycle.observe
import app.prefs.SharedPrefsStore
import app.ui.binding.ChartScreenBinding
import app.ui.binding.ImageTextsBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnalyticsFragment : BaseFragment2<ChartScreenBinding, AnalyticsViewModel>() {

    override fun getScreenName(): String = AnalyticsFragment::class.java.simpleName

    override fun getViewModel() = viewModel
    /**
     * The JvmName stops the property's generated getter from clashing on the JVM with the
     * overridden getViewModel() function.
     */
    @get:JvmName("viewModelOf") val viewModel: AnalyticsViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_creator_application

    /**
     * Each key is a string equal to its own name and is used as a SharedPrefsStore key in
     * setupViews.
     */
    val KEY_HIDE by lazy { "KEY_HIDE" }
    val KEY_SELECTED_TAB by lazy { "KEY_SELECTED_TAB" }
    val KEY_RANGE by lazy { "KEY_RANGE" }
    val KEY_CUSTOM_START by lazy { "KEY_CUSTOM_START" }
    val KEY_CUSTOM_END by lazy { "KEY_CUSTOM_END" }

    private val tabViewList = mutableListOf<ImageTextsBinding>()

    private val selectionState = SelectionState().apply {
        position = -1
        items = emptyList()
    }

    override fun setupViews() = binding.run {
        updateCompareVisibility()
        // The cast needs a non-null Boolean stored under KEY_HIDE. sixthLayout is then set to the
        // opposite state, so exactly one of the two layouts is visible.
        secondLayout.visibility = if (SharedPrefsStore.get<Boolean>(KEY_HIDE) as Boolean) {
            View.GONE
        } else {
            View.VISIBLE
        }
        sixthLayout.visibility = if (secondLayout.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        appBar.run {
            btnLeft.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            btnRight.setOnClickListener {
                lifecycleScope.launchWhenStarted {
                    delay(50)
                    BaseViewModel.throttledAction(R.id.analyticsFragment, viewModel)
                }
            }
        }

        val presetName = SharedPrefsStore.get<String>(KEY_RANGE) as String
        // A stored name that matches no DateRangePreset entry falls back to YESTERDAY, so an
        // unknown name shows the yesterday range.
        val preset = DateRangePreset.values().firstOrNull { it.name == presetName }
            ?: DateRangePreset.YESTERDAY
        val isCustom = preset.name == "CUSTOM"

        valueText.run {
            // For the custom preset, the stored start and end are handed to the view model before
            // applyPreset runs. selectPreset is called only for the other presets.
            if (isCustom) {
                val start = SharedPrefsStore.get<Long>(KEY_CUSTOM_START) as Long
                val end = SharedPrefsStore.get<Long>(KEY_CUSTOM_END) as Long
                viewModel.setCustomRange(start, end)
                text = viewModel.applyPreset(preset)
            } else {
                text = viewModel.applyPreset(preset)
                viewModel.selectPreset(preset)
            }
        }

        // On each emission the label is read again from getLabelText rather than taken from the
        // emitted value. Collection runs only while the view is at least STARTED.
        collectWithLifecycle(viewModel.rangePresetFlow, Lifecycle.State.STARTED) {
            val labelText = viewModel.getLabelText()
            valueText.text = labelText
        }

        firstLayout.setOnClickListener {
            // launchWhenStarted keeps the block suspended while the lifecycle is below STARTED and
            // cancels it on destroy, so the delayed action runs only while the screen is started.
            lifecycleScope.launchWhenStarted {
                delay(50)
                BaseViewModel.throttledAction(R.id.analyticsFragment, viewModel)
            }
        }

        actionButton.setOnClickListener {
            lifecycleScope.launchWhenStarted {
                delay(400)
                // Opens the date picker 400 ms after the click, with the argument "source" set to
                // true.
                findNavController().navigate(
                    R.id.nav_date_picker,
                    bundleOf("source" to true),
                    null)
            }
        }

        chartView.run {
            isDoubleTapToZoomEnabled = false
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(
                    e: Entry?,
                    h: Highlight?
                ) {
                    println("x: ${e?.x}")
                }

                override fun onNothingSelected() {
                }

            })
        }

        tabLayout.addOnTabSelectedListener(TabSelectListener())

        observe(viewModel.selectedMetricsState) {
        }

        // Each emission replaces the listeners set earlier. firstLayout now waits 200 ms, and
        // actionButton no longer navigates but clicks firstLayout after 200 ms, so its action runs
        // about 400 ms after the tap.
        observe(viewModel.selectedRevenueState) {
            firstLayout.setOnClickListener {
                lifecycleScope.launchWhenStarted {
                    delay(200)
                    BaseViewModel.throttledAction(R.id.analyticsFragment, viewModel)
                }
            }
            actionButton.setOnClickListener {
                lifecycleScope.launchWhenStarted {
                    delay(200)
                    firstLayout.performClick()
                }
            }
        }

        // Type 0 makes the adapter create and bind top-earning rows.
        val dateAdapter = AnalyticsListAdapter(0)

        recyclerView.adapter = dateAdapter

        collectWithLifecycle(viewModel.revenueListState, Lifecycle.State.STARTED) { data ->
            dateAdapter.submitData(data)
        }

        tabLayout.run {
            // Each custom view is inflated without a parent. A tap on it selects its tab, and a
            // tap on its icon runs the throttled action after 100 ms. The binding is stored before
            // addTab, and TabLayout selects the first tab added, so the listener registered
            // earlier shows tab 0's icon at once.
            repeat(4) { index ->
                val tab = newTab()
                val layout = DataBindingUtil.inflate<ImageTextsBinding>(LayoutInflater.from(requireContext()), R.layout.item_tablayout_metric_analytics, null, false)
                layout.root.setOnClickListener {
                    tab.select()
                }
                layout.imageView.setOnClickListener {
                    lifecycleScope.launchWhenStarted {
                        delay(100)
                        BaseViewModel.throttledAction(R.id.analyticsFragment, viewModel)
                    }
                }
                tabViewList.add(layout)
                tab.customView = layout.root
                addTab(tab)
            }

            // The view model gets the stored index right away, but the visible selection is posted
            // so it runs after setupViews returns. An index outside 0..3 finds no tab and leaves
            // the current selection unchanged.
            val selectedIndex = SharedPrefsStore.get<Int>(KEY_SELECTED_TAB) as Int

            viewModel.selectTab(selectedIndex)

            post {
                getTabAt(selectedIndex)?.select()
            }
        }

        executePendingBindings()
    }

    /** Shows the loaded report again (ReportTabAction): the range label and the compare row. */
    fun refresh() {
        binding.valueText.text = viewModel.getLabelText()
        updateCompareVisibility()
    }

    fun updateCompareVisibility() = binding.run {
        // The flag is read under a key built from a fixed prefix plus keySuffix. thirdLayout
        // follows headerText, so the two are shown or hidden together.
        val key = "KEY_COMPARE_ANALYTIC" + SharedPrefsStore.keySuffix()
        val isReserved = SharedPrefsStore.get<Boolean>(key) as Boolean

        headerText.visibility = if (isReserved) View.VISIBLE else View.GONE

        thirdLayout.visibility = (
                if (headerText.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                )
    }

    // Shows the action button of the tab's custom view only while that tab is selected
    private fun showTabAction(tab: TabLayout.Tab?, visible: Boolean) {
        // A null tab is treated as position 0, and getOrNull skips a position with no stored
        // binding.
        val position = tab?.position ?: 0
        tabViewList.getOrNull(position)?.imageView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Keeps only the selected tab's icon visible; reselecting a tab changes nothing.
     */
    private inner class TabSelectListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            showTabAction(tab, true)
        }

        override fun onTabUnselected(p: TabLayout.Tab) {
            showTabAction(p, false)
        }

        override fun onTabReselected(p: TabLayout.Tab) {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Shows or hides the selection mark of [tab] (ReportTabSelectedListener). */
        @JvmStatic
        fun setTabSelected(fragment: AnalyticsFragment, tab: TabLayout.Tab?, selected: Boolean) =
            fragment.showTabAction(tab, selected)
    }
}
