/*
 * Binds a date-range dialog whose five preset rows are included SelectableItemBinding layouts.
 * Changes arrive as bits in dirtyFlags: setVariable adds the viewModel bit, onFieldChange adds one
 * bit per tracked object, and invalidateAll resets the bits to the full-rebind bit.
 * executeBindings takes and clears those bits under the lock. It then marks as selected the row
 * whose name matches the current preset in the view model's rangePresetFlow, writes the row titles
 * on a full rebind and runs each row's own bindings. The rows also receive this binding's
 * lifecycle owner and invalidations, and they count toward hasPendingBindings.
 */
package app.ui.binding

import kotlinx.coroutines.flow.StateFlow
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.analytics.AnalyticsViewModel
import app.analytics.DateRangePreset
import app.base.BaseViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.drasavio.ds.components.DsAppBar

/**
 * The five rows go to SettingsBinding3 like the other views. They are also kept as private
 * properties, which this class reads for selection, titles and cascading.
 */
class DialogFragmentAnalyticsDateRangeBinding(
    bindingComponent: Any?,
    root: View,
    btnApply: MaterialButton,
    toggleComparePrevious: SwitchCompat,
    private val rowDays30: SelectableItemBinding,
    private val rowDays7: SelectableItemBinding,
    private val rowDays90: SelectableItemBinding,
    private val rowCustom: SelectableItemBinding,
    private val rowYesterday: SelectableItemBinding,
    toolbar: DsAppBar,
    tvCompareLabel: MaterialTextView,
    tvTitle: MaterialTextView,
) : SettingsBinding3(
    bindingComponent,
    root,
    btnApply,
    toggleComparePrevious,
    rowDays30,
    rowDays7,
    rowDays90,
    rowCustom,
    rowYesterday,
    toolbar,
    tvCompareLabel,
    tvTitle,
) {
    // Named as the mapper (DataBinderMapperImpl) sets it; the included rows are its firstItem to
    // fifthItem, which it makes contained bindings of this one.
    @JvmField
    var dirtyFlags: Long = 0L
    @JvmField val firstItem: SelectableItemBinding = rowDays30
    @JvmField val secondItem: SelectableItemBinding = rowDays7
    @JvmField val thirdItem: SelectableItemBinding = rowDays90
    @JvmField val fourthItem: SelectableItemBinding = rowCustom
    @JvmField val fifthItem: SelectableItemBinding = rowYesterday

    /**
     * Nothing is updated unless a dirty bit is set. The bits are: 0x1 rowYesterday, 0x2 rowDays7,
     * 0x4 rangePresetFlow, 0x8 rowDays30, 0x10 rowDays90, 0x20 rowCustom, 0x40 viewModel and 0x80
     * full rebind from invalidateAll().
     */
    override fun executeBindings() {
        // The bits are copied and zeroed under the same lock the setters use, so a bit set while
        // this pass runs is kept for the next pass rather than wiped.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: AnalyticsViewModel? = this.viewModel
        // Stays 0 unless 0x80, 0x40 or 0x4 is dirty, and then gates the setSelected block. A
        // change bit from a row alone, such as 0x1, leaves the selection untouched.
        var java_lang_StringEcharts_data_range_custom200flags: Long = 0
        var java_lang_StringEcharts_data_range_yesterday197: Boolean = false
        var java_lang_StringEcharts_data_range_custom200: Boolean = false
        var java_lang_StringEcharts_data_range_days_30199: Boolean = false
        var java_lang_StringEcharts_data_range_days_90201: Boolean = false
        var java_lang_StringEcharts_data_range_days_7198: Boolean = false

        if ((dirtyFlags and 0xc4L) != 0L) {

            val rangePresetFlow: StateFlow<*>? = viewModel?.rangePresetFlow
            // Local id 2 matches the branch in onFieldChange() that sets bit 0x4, so a later flow change marks
            // only the selection as dirty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, rangePresetFlow)
            // A null flow or a null value keeps all five booleans false, so every row is then
            // shown unselected.
            val rangePresetFlowPresetValue: DateRangePreset? = if ((rangePresetFlow != null)) rangePresetFlow.value as DateRangePreset? else null

            java_lang_StringEcharts_data_range_custom200flags = dirtyFlags and 0xc4L
            if ((java_lang_StringEcharts_data_range_custom200flags != 0L)) {
                if ((rangePresetFlowPresetValue != null)) {
                    // Compared by name, so at most one is true. DAYS_7 selects only rowDays7,
                    // while a preset with any other name leaves all five off.
                    java_lang_StringEcharts_data_range_custom200 = rangePresetFlowPresetValue.name == "CUSTOM"
                    java_lang_StringEcharts_data_range_yesterday197 = rangePresetFlowPresetValue.name == "YESTERDAY"
                    java_lang_StringEcharts_data_range_days_30199 = rangePresetFlowPresetValue.name == "DAYS_30"
                    java_lang_StringEcharts_data_range_days_90201 = rangePresetFlowPresetValue.name == "DAYS_90"
                    java_lang_StringEcharts_data_range_days_7198 = rangePresetFlowPresetValue.name == "DAYS_7"
                }
            }
        }
        // Every row is written, not just the changed one, so the previous selection is cleared in
        // the same pass.
        if ((java_lang_StringEcharts_data_range_custom200flags != 0L)) {
            this.rowDays7.setSelected(java_lang_StringEcharts_data_range_days_7198)
            this.rowDays30.setSelected(java_lang_StringEcharts_data_range_days_30199)
            this.rowDays90.setSelected(java_lang_StringEcharts_data_range_days_90201)
            this.rowCustom.setSelected(java_lang_StringEcharts_data_range_custom200)
            this.rowYesterday.setSelected(java_lang_StringEcharts_data_range_yesterday197)
        }
        // Only invalidateAll() sets 0x80, so the titles are written once per full rebind and never on a
        // viewModel or preset change.
        if ((dirtyFlags and 0x80L) != 0L) {

            // The day count goes in as a string format argument, so one format resource serves the
            // 30, 7 and 90 rows.
            this.rowDays30.setTitle(this.root.resources.getString(R.string.analytics_date_range_days_format, "30"))
            this.rowDays7.setTitle(this.root.resources.getString(R.string.analytics_date_range_days_format, "7"))
            this.rowDays90.setTitle(this.root.resources.getString(R.string.analytics_date_range_days_format, "90"))
            this.rowCustom.setTitle(this.root.resources.getString(R.string.analytics_date_range_today))
            this.rowYesterday.setTitle(this.root.resources.getString(R.string.analytics_date_range_yesterday))
        }
        // Runs on every pass whatever the bits, so pending work inside the rows is handed on here
        // even when this binding's own bits ask for none.
        executeBindingsOn(rowYesterday)
        executeBindingsOn(rowDays7)
        executeBindingsOn(rowDays30)
        executeBindingsOn(rowDays90)
        executeBindingsOn(rowCustom)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // This binding's own bits are checked under the lock first. After that, the first row
            // with pending bindings makes the answer true, and false comes only when all five have
            // none.
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (rowYesterday.hasPendingBindings()) {
            return true
        }
        if (rowDays7.hasPendingBindings()) {
            return true
        }
        if (rowDays30.hasPendingBindings()) {
            return true
        }
        if (rowDays90.hasPendingBindings()) {
            return true
        }
        if (rowCustom.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned, not or-ed, so any other pending bits are dropped. 0x80 alone still passes
            // the 0xc4 mask, so a full rebind recomputes the selection as well as the titles.
            this.dirtyFlags = 0x80L
        }
        rowYesterday.invalidateAll()
        rowDays7.invalidateAll()
        rowDays30.invalidateAll()
        rowDays90.invalidateAll()
        rowCustom.invalidateAll()
        // The rows are invalidated first, so each already has pending work when the requested pass
        // reaches its executeBindingsOn call.
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        // Each local id maps to the bit 1 shl id: 0 is rowYesterday 0x1, 1 is rowDays7 0x2, 2 is
        // the preset flow 0x4, 3 is rowDays30 0x8, 4 is rowDays90 0x10 and 5 is rowCustom 0x20.
        // Any other id returns false and sets nothing.
        when (localFieldId) {
            0 -> {
                return onChangeRowYesterday((`object` as SelectableItemBinding?), fieldId)
            }
            1 -> {
                return onChangeRowDays7((`object` as SelectableItemBinding?), fieldId)
            }
            2 -> {
                return onChangeViewModelRangePresetFlow((`object` as kotlinx.coroutines.flow.StateFlow<*>?), fieldId)
            }
            3 -> {
                return onChangeRowDays30((`object` as SelectableItemBinding?), fieldId)
            }
            4 -> {
                return onChangeRowDays90((`object` as SelectableItemBinding?), fieldId)
            }
            5 -> {
                return onChangeRowCustom((`object` as SelectableItemBinding?), fieldId)
            }
        }
        return false
    }

    private fun onChangeRowYesterday(
        rowYesterday: SelectableItemBinding?,
        fieldId: Int,
    ): Boolean {
        // Only a fieldId equal to BR._all is counted, and any other fieldId returns false and
        // leaves the bits as they are. The five handlers below keep the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeRowDays7(
        rowDays7: SelectableItemBinding?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRangePresetFlow(
        viewModelRangePresetFlow: kotlinx.coroutines.flow.StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeRowDays30(
        rowDays30: SelectableItemBinding?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeRowDays90(
        rowDays90: SelectableItemBinding?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeRowCustom(
        rowCustom: SelectableItemBinding?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        // The owner is passed on to every included row, so each row binding gets the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner)
        rowYesterday.setLifecycleOwner(lifecycleOwner)
        rowDays7.setLifecycleOwner(lifecycleOwner)
        rowDays30.setLifecycleOwner(lifecycleOwner)
        rowDays90.setLifecycleOwner(lifecycleOwner)
        rowCustom.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 61 is the only variable id accepted, and any other id returns false without touching the
        // view model or the bits. A match sets 0x40, which passes the 0xc4 mask, so the next pass
        // re-registers the flow and recomputes the selection but leaves the titles alone.
        if (61 == variableId) {
            this.viewModel = variable as AnalyticsViewModel?
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40L
            }
            notifyPropertyChanged(61)
            requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val INCLUDES: androidx.databinding.ViewDataBinding.IncludedLayouts

        @JvmField
        val VIEW_ID_TO_INDEX: SparseIntArray

        init {
            // Sized for 13 view indexes. The five row includes sit at 2 to 6 under parent index 1,
            // all with the same layout, and the id map below fills 7 to 12.
            INCLUDES = androidx.databinding.ViewDataBinding.IncludedLayouts(13)
            INCLUDES.setIncludes(
                1,
                arrayOf<String>("include_item_date_range_analytics", "include_item_date_range_analytics", "include_item_date_range_analytics", "include_item_date_range_analytics", "include_item_date_range_analytics"),
                intArrayOf(2, 3, 4, 5, 6),
                intArrayOf(R.layout.include_item_date_range_analytics, R.layout.include_item_date_range_analytics, R.layout.include_item_date_range_analytics, R.layout.include_item_date_range_analytics, R.layout.include_item_date_range_analytics),
            )
            VIEW_ID_TO_INDEX = SparseIntArray()
            VIEW_ID_TO_INDEX.put(R.id.tvCompareLabel, 7)
            VIEW_ID_TO_INDEX.put(R.id.btnApply, 8)
            VIEW_ID_TO_INDEX.put(R.id.tvTitle, 9)
            VIEW_ID_TO_INDEX.put(R.id.toolbar, 10)
            VIEW_ID_TO_INDEX.put(R.id.toggleComparePrevious, 11)
            VIEW_ID_TO_INDEX.put(R.id.rowYesterday, 12)
        }

        // The names the mapper reads the two tables by (IncludedLayouts is a protected type of
        // ViewDataBinding, which the Java mapper may still name).
        @Suppress("EXPOSED_PROPERTY_TYPE")
        @JvmField
        val viewIds: androidx.databinding.ViewDataBinding.IncludedLayouts = INCLUDES

        @JvmField
        val viewIndexes: SparseIntArray = VIEW_ID_TO_INDEX
    }
}
