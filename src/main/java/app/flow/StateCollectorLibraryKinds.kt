/*
 * Collects flows for several screens, with tag choosing how each emitted value is read and what
 * owner and extra are cast to. Kind 2 takes a revenue report and redraws the analytics line chart,
 * with the previous period as a second line while the comparison label is visible. Kind 4 takes a
 * list and shows its count and its chips. Kind 8 takes a tab index and switches the chat sheet's
 * list, title and empty view. Kind 14 hands a list item to a renderer launched for the post-state
 * fragment, and any other tag ignores the value.
 */
package app.flow

import app.analytics.AnalyticsFragment
import app.analytics.ChartMarkerView
import app.analytics.DateRangePreset
import app.analytics.RevenueValueFormatter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.ixrevan.sns.core.widget.applicantData.c_2
import com.drasavio.android.model.ReportRevenueDetailModel
import app.ui.binding.ChartScreenBinding
import databinding.PostStateBinding
import kotlinx.coroutines.flow.FlowCollector
import app.post2.ListItem
import poststate.PostStateFragment
import app.post3.PostStateRenderer
import app.tasks.TaskDispatcher
import utils.TimeUtils2
import viewutils.ViewLifecycleUtils
import java.util.Date
import app.chat2.ChatSheetDialog
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup
import app.ui.binding.FragmentChannelListBinding
import app.ui.binding.SearchScreenBinding
import ir.belmevik.smartfilebrowser.customClasses.MyBehavior
import app.post3.PostDetailFragment

/**
 * The kinds of StateCollector that no code of the app constructs, moved out of it: merged flow
 * callbacks (the revenue line chart over MPAndroidChart internals K6, L6, R6 and the chart's
 * obfuscated fields (the status rows of the media viewer, kind 9, and the video player, kind 10, are
 * back in StateCollector), the post-state view over poststate.PostStateFragment and
 * databinding.PostStateBinding; and the search chips and chat sheet tabs, whose bindings and
 * screens have none of the views and members they read). Their classes and members exist nowhere
 * in the tree, so this file stays out of the build. Kind 5, the creator's live completion dialog,
 * and kind 7, the payout arrival options, are back in StateCollector.
 * Kind 14 here clashes with the kept kind 14 of StateCollector, which the reply dialog constructs.
 */
@Suppress("UNCHECKED_CAST")
class StateCollectorLibraryKinds<T>(val tag: Int, val owner: Any, val extra: Any) : FlowCollector<T> {
    /**
     * Each emit runs one tag's branch; the casts of value, owner and extra throw
     * ClassCastException for arguments of the wrong kind, and only the chart setup of kind 2 sits
     * inside a try.
     */
    override suspend fun emit(value: T) {
        when (tag) {
            2 -> {
                val model = value as ReportRevenueDetailModel
                val screenBinding = owner as ChartScreenBinding
                val fragment = extra as AnalyticsFragment
                // Visibility 0 is View.VISIBLE, so the label is only rewritten while shown. For
                // yesterday it covers one day, the first previous point's date used twice;
                // otherwise it runs from the first to the last previous point, and a missing point
                // or date falls back to the current time.
                if (screenBinding.compareRangeText.visibility == 0) {
                    val range: String
                    if (fragment.getViewModel().rangePresetFlow.value == DateRangePreset.YESTERDAY) {
                        val time = model.prevPoints?.firstOrNull()?.date ?: TimeUtils2.currentTime()
                        range = fragment.getViewModel().formatDateRange(time, time)
                    } else {
                        val start = model.prevPoints?.firstOrNull()?.date ?: TimeUtils2.currentTime()
                        val end = model.prevPoints?.lastOrNull()?.date ?: TimeUtils2.currentTime()
                        range = fragment.getViewModel().formatDateRange(start, end)
                    }
                    // The prefix is joined with no space, so the label reads Vs. followed directly
                    // by the formatted range.
                    screenBinding.compareRangeText.text = "Vs.$range"
                }
                // From here on, an exception while building the chart is printed and emit returns
                // normally, so the collector keeps taking later reports.
                try {
                    val chartBinding = fragment.getBinding() as ChartScreenBinding
                    val chart: LineChart = chartBinding.lineChart
                    val valueView = chartBinding.valueText
                    val compareValueView = chartBinding.compareValueText
                    // Both value labels are cleared on every report, so no value of the previous
                    // report stays shown.
                    compareValueView.text = ""
                    valueView.text = ""
                    val currencyDisplay = model.currencyDisplay
                    val points = model.points
                    val prevPoints = model.prevPoints
                    // The empty state needs both lists present and empty; a null list does not
                    // count as empty and goes to the drawing branch.
                    if (points != null && points.isEmpty() && prevPoints != null && prevPoints.isEmpty()) {
                        chartBinding.totalText.text = ""
                        chartBinding.compareTotalText.text = ""
                        compareValueView.text = ""
                        valueView.text = ""
                        // Reset the chart to its empty state
                        chart.b = null
                        chart.y = false
                        chart.z = null
                        chart.n.b = null
                        chart.invalidate()
                        chart.setData(null)
                        chart.d()
                    } else {
                        // Points are placed by index, not by date, so both periods line up point
                        // for point: amounts 3, null, 7 give (0,3), (1,0), (2,7).
                        val entries = points?.mapIndexed { index, point -> Entry(index.toFloat(), point.amount ?: 0.0f) }
                        val prevEntries = prevPoints?.mapIndexed { index, point -> Entry(index.toFloat(), point.amount ?: 0.0f) }
                        val viewModel = fragment.getViewModel()
                        val isSameDay = viewModel.isSameDay(viewModel.startDate, viewModel.endDate)
                        // Missing dates become the current time, and the fragment's holder is only
                        // given the timestamps, the same-day flag and -1 when the current points
                        // exist.
                        val timestamps = points?.map { it.date ?: Date().time }
                        val formatter = fragment.lastMonthHolder
                        if (timestamps != null) {
                            formatter.lastMonth = isSameDay
                            formatter.timestampsFlow = timestamps
                            formatter.masterStateJob = -1
                        }
                        val dataSet = K6.d_2(entries)
                        val prevDataSet = K6.d_2(prevEntries)
                        val color = ContextCompat.getColor(fragment.requireContext(), 2131100231)
                        val prevColor = ContextCompat.getColor(fragment.requireContext(), 2131099649)
                        // Both sets get the same settings apart from their colors: the current
                        // set's color list holds color and the previous set's holds prevColor,
                        // while t is color on both.
                        if (dataSet.a == null) {
                            dataSet.a = ArrayList()
                        }
                        dataSet.a.clear()
                        dataSet.a.add(color)
                        dataSet.K = false
                        dataSet.L = false
                        dataSet.A = R6.f_2.c(2.0f)
                        dataSet.B = false
                        dataSet.j = false
                        dataSet.x = DashPathEffect(floatArrayOf(5.0f, 5.0f), 0.0f)
                        dataSet.v = false
                        dataSet.t = color
                        if (prevDataSet.a == null) {
                            prevDataSet.a = ArrayList()
                        }
                        prevDataSet.a.clear()
                        prevDataSet.a.add(prevColor)
                        prevDataSet.K = false
                        prevDataSet.L = false
                        prevDataSet.A = R6.f_2.c(2.0f)
                        prevDataSet.B = false
                        prevDataSet.j = false
                        // Only the previous set gets the 10/10 dash in I, on top of the 5/5 dash
                        // in x that both sets share.
                        prevDataSet.I = DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
                        prevDataSet.x = DashPathEffect(floatArrayOf(5.0f, 5.0f), 0.0f)
                        prevDataSet.v = false
                        prevDataSet.t = color
                        chart.renderer.d.setStrokeCap(Paint.Cap.ROUND)
                        chart.legend.a = false
                        chart.description.a = false
                        chart.setTouchEnabled(true)
                        chart.setPinchZoom(false)
                        chart.setDragEnabled(true)
                        val context = fragment.requireContext()
                        val marker = ChartMarkerView(context)
                        chart.marker = marker
                        val xAxis = chart.xAxis
                        xAxis.d = R6.f_2.c(12.0f)
                        xAxis.e = ContextCompat.getColor(fragment.requireContext(), 2131100228)
                        // Without a holder on the fragment, the x axis falls back to a formatter
                        // built from its own m field.
                        if (formatter == null) {
                            xAxis.f = L6.a_2(xAxis.m)
                        } else {
                            xAxis.f = formatter
                        }
                        xAxis.F = 2
                        xAxis.r = false
                        xAxis.s = false
                        val rangeViewModel = fragment.getViewModel()
                        // The same-day check is made again on the view model's current start and
                        // end dates, giving 1.0 for a single day and 0.5 otherwise.
                        if (rangeViewModel.isSameDay(rangeViewModel.startDate, rangeViewModel.endDate)) {
                            xAxis.x = 1.0f
                            xAxis.y = 1.0f
                        } else {
                            xAxis.x = 0.5f
                            xAxis.y = 0.5f
                        }
                        xAxis.o = 3.0f
                        xAxis.p = true
                        val axisRight = chart.axisRight
                        axisRight.d = R6.f_2.c(12.0f)
                        axisRight.e = ContextCompat.getColor(fragment.requireContext(), 2131100228)
                        axisRight.r = true
                        axisRight.u = DashPathEffect(floatArrayOf(5.0f, 5.0f), 0.0f)
                        axisRight.g = ContextCompat.getColor(fragment.requireContext(), 2131100225)
                        axisRight.h = R6.f_2.c(1.0f)
                        axisRight.s = false
                        // Right-axis labels are formatted from the report's currency display and
                        // the report itself.
                        val formatterObj = RevenueValueFormatter(currencyDisplay, model)
                        axisRight.f = formatterObj
                        dataSet.d = 2
                        prevDataSet.d = 2
                        // The axis follows the larger peak of both periods, with missing amounts
                        // counting as 0: current 2, 4 and previous 3 give 4.
                        val maxAmount = points?.maxOfOrNull { it.amount ?: 0.0f } ?: 0.0f
                        val maxPrevAmount = prevPoints?.maxOfOrNull { it.amount ?: 0.0f } ?: 0.0f
                        val max = Math.max(maxAmount, maxPrevAmount)
                        axisRight.n = 6
                        axisRight.q = true
                        // An integer report that stays under 6, such as the 4 above, gets B fixed
                        // at 5.0 and scaling off; a peak of 6 or more, or a report that isn't
                        // integer, sets A false and keeps scaling on in x only.
                        if (max < 6.0f && model.isInteger == true) {
                            axisRight.z = true
                            axisRight.C = 0.0f
                            // D is computed from B here and again once B becomes 5.0, so it
                            // matches the final B and C.
                            axisRight.D = Math.abs(axisRight.B - 0.0f)
                            axisRight.A = true
                            axisRight.B = 5.0f
                            axisRight.D = Math.abs(5.0f - axisRight.C)
                            chart.setScaleEnabled(false)
                            axisRight.o = 1.0f
                            axisRight.p = true
                        } else {
                            axisRight.z = true
                            axisRight.C = 0.0f
                            axisRight.D = Math.abs(axisRight.B - 0.0f)
                            axisRight.A = false
                            chart.setScaleEnabled(true)
                            chart.setScaleYEnabled(false)
                            axisRight.o = 1.0f
                            axisRight.p = true
                        }
                        chart.axisLeft.a = false
                        // The comparison label's visibility is read again here, so the previous
                        // period's line is drawn only while the label is shown.
                        val lineData = if (chartBinding.compareRangeText.visibility == 0) {
                            K6.c_2(dataSet, prevDataSet)
                        } else {
                            K6.c_2(dataSet)
                        }
                        chart.setData(lineData)
                        chart.d()
                        // TaskDispatcher kind 24 goes onto the chart's message queue, so it runs
                        // after this emit has set the data and returned.
                        val runnable = TaskDispatcher(chart, 24)
                        chart.post(runnable)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Unlike kinds 2 and 4, kind 14 reads owner as the fragment and extra as the binding.
            14 -> onViewStateUpdate(value)
            4 -> {
                val items = value as List<*>
                val binding = owner as SearchScreenBinding
                val secondaryButtonView = binding.secondaryButtonView
                val fragment = extra as PostDetailFragment
                // The count reaches the button's string as text, so an empty list shows 0 and
                // binds no chips.
                val formattedCount = items.size.toString()
                secondaryButtonView.text = fragment.getString(2132018369, formattedCount)
                TeviExtendedChipGroup.bindItems(binding.chipGroup, items)
            }
            8 -> onTabSelected(value)
        }
    }

    /**
     * Item, binding and fragment are passed on unchanged to PostStateRenderer, and this method
     * does no drawing itself.
     */
    private suspend fun onViewStateUpdate(value: T) {
        val item = value as ListItem
        val binding = extra as PostStateBinding
        val fragment = owner as PostStateFragment
        ViewLifecycleUtils.launch(fragment, PostStateRenderer(item, binding, fragment, null))
    }

    /**
     * The tab comes in as any Number and is truncated to Int; a tab outside 0 to 3 only hides the
     * empty view.
     */
    private suspend fun onTabSelected(value: T) {
        val tab = (value as Number).toInt()
        val dialog = owner as ChatSheetDialog
        // The empty view sits on the dialog's own binding while the lists, sheet and title are on
        // extra; it is hidden first, so each tab shows it again only when its own list is empty.
        var emptyView = (dialog.getBinding() as FragmentChannelListBinding).emptyView
        emptyView?.visibility = View.GONE

        val binding = extra as FragmentChannelListBinding
        when (tab) {
            // Tab 0 keeps the title the previous tab set and never shows the empty view; it
            // refreshes the media model unless expanded, the forward model unless in selection
            // mode, and always fetches the sheet's items.
            0 -> {
                // Every tab hands its own list to c on the sheet's MyBehavior.
                val behavior = MyBehavior.b(binding.bottomSheet)
                behavior.c(binding.firstTabList)
                if (dialog.isExpanded.not()) {
                    dialog.getMediaViewModel().refreshConnectionState()
                }
                if (dialog.isSelectionMode.not()) {
                    dialog.getForwardViewModel().refreshConnectionState()
                }
                dialog.getSheetViewModel().fetchItems()
            }
            1 -> {
                val behavior = MyBehavior.b(binding.bottomSheet)
                behavior.c(binding.secondTabList)
                val string = dialog.getString(2132020607)
                binding.titleText.text = string
                // The media messages are checked only while expanded, and otherwise the empty view
                // stays hidden.
                if (dialog.isExpanded) {
                    emptyView = (dialog.getBinding() as FragmentChannelListBinding).emptyView
                    val isEmpty = dialog.getMediaViewModel().messages.value.isEmpty()
                    emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                // Emptiness is read before the forward model refreshes, so the empty view reflects
                // the messages held at that moment.
                if (dialog.isSelectionMode) {
                    emptyView = (dialog.getBinding() as FragmentChannelListBinding).emptyView
                    val isEmpty = dialog.getForwardViewModel().messages.value.isEmpty()
                    emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
                dialog.getForwardViewModel().refreshConnectionState()
                val behavior = MyBehavior.b(binding.bottomSheet)
                behavior.c(binding.thirdTabList)
                val string = dialog.getString(2132020536)
                binding.titleText.text = string
            }
            3 -> {
                // Tab 3 shows the empty view only during a search with no sheet messages.
                if (dialog.isSearchActive) {
                    emptyView = (dialog.getBinding() as FragmentChannelListBinding).emptyView
                    val isEmpty = dialog.getSheetViewModel().messages.value.isEmpty()
                    emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
                val behavior = MyBehavior.b(binding.bottomSheet)
                behavior.c(binding.fourthTabList)
                val string = dialog.getString(2132020587)
                binding.titleText.text = string
            }
        }
    }
}
