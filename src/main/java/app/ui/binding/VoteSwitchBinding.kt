/*
 * Binds a pair of setting switches, a title and a clickable container to an EventSettingViewModel.
 * showDialog sets the first switch's checked state and whether the second is visible, showSpinner
 * sets the second switch's checked state, and titleText is mapped from a few fixed keywords to
 * string resources. Dirty bits are 1 showDialog, 2 titleText, 4 showSpinner, 8 view model and 16
 * full bind; onFieldChange and setVariable raise them and executeBindings consumes them under the
 * same lock. The container's IndexClickListener is built with this binding as its IndexCallback,
 * and onItemSelected emits event 4 to the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import adapters.BindingAdapters
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.callbacks.ViewHelpers
import app.event.editor.EventSettingViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem

/**
 * Slot 5 holds an included layout found by id; when that view is missing, the included binding
 * passed to the parent is null.
 */
class VoteSwitchBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : CommonSettingsBinding(
    null,
    rootView,
    (bindings[5] as View?)?.let { ProfileStatsBinding2.bind(it) },
    bindings[1] as ConstraintLayout,
    bindings[2] as AppCompatTextView,
), IndexCallback {
    // checkedListener, built with 3, goes on the first switch's inner switch view, switchListener,
    // built with 0, on the second's, and clickListener, built with 1, on the container.
    val checkedListener: CallbackAdapter
    val switchListener: ActionHandler
    val firstSwitch: SettingSwitchItem
    val secondSwitch: SettingSwitchItem
    val clickListener: IndexClickListener
    // Starts at -1 so the first pass runs every branch; invalidateAll resets it to 16, which all
    // masks include.
    var dirtyFlags: Long = -1L

    init {
        (bindings[0] as LinearLayout).tag = null
        firstSwitch = bindings[3] as SettingSwitchItem
        firstSwitch.tag = null
        secondSwitch = bindings[4] as SettingSwitchItem
        secondSwitch.tag = null
        container.tag = null
        titleText.tag = null
        setRootTag(rootView)
        checkedListener = CallbackAdapter(this, 3)
        switchListener = ActionHandler(this, 0)
        clickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    // Maps 8 view slots; slots 5 to 7 come from the ids in viewIdToIndex.
    constructor(rootView: View) : this(
        rootView,
        mapBindings(null, rootView, 8, null, viewIdToIndex)
    )

    companion object {
        // Views without binding expressions: view id -> index in the mapped views
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(2131363954, 5)
            viewIdToIndex.put(2131366061, 6)
            viewIdToIndex.put(2131363307, 7)
        }
    }

    // Masks 25, 26 and 28 pair one LiveData bit with 8 and 16. Example: flags 4 from showSpinner
    // re-reads only showSpinner and only rechecks secondSwitch.
    override fun executeBindings() {
        var isChecked = false
        var visible: Boolean? = null
        var text: String? = null
        var isShowSpinner = false

        // Copied and zeroed under the lock the onChange methods share, so a bit raised mid-pass
        // triggers another pass.
        val flags: Long = synchronized(this) {
            val held = dirtyFlags
            dirtyFlags = 0L
            held
        }

        val viewModel = viewModel
        if ((flags and 31) != 0L) {
            if ((flags and 25) != 0L) {
                var isShowSwitchFlow: LiveData<Boolean>? = null
                if (viewModel != null) {
                    isShowSwitchFlow = viewModel.showDialog
                }
                updateLiveDataRegistration(0, isShowSwitchFlow)

                var isShowSwitchState: Boolean? = null
                if (isShowSwitchFlow != null) {
                    isShowSwitchState = isShowSwitchFlow.value
                }
                // visible keeps the raw nullable value for setVisibleIfTrue, while isChecked is
                // its unboxed form, where null becomes false.
                visible = isShowSwitchState
                isChecked = ViewDataBinding.safeUnbox(visible)
            }
            if ((flags and 26) != 0L) {
                var titleTextFlow: LiveData<String?>? = null
                if (viewModel != null) {
                    titleTextFlow = viewModel.titleText
                }
                updateLiveDataRegistration(1, titleTextFlow)

                var titleTextState: String? = null
                if (titleTextFlow != null) {
                    titleTextState = titleTextFlow.value
                }
                text = titleTextState
            }
            if ((flags and 28) != 0L) {
                var isShowSpinnerFlow: LiveData<Boolean>? = null
                if (viewModel != null) {
                    isShowSpinnerFlow = viewModel.showSpinner
                }
                updateLiveDataRegistration(2, isShowSpinnerFlow)

                var isShowSpinnerState: Boolean? = null
                if (isShowSpinnerFlow != null) {
                    isShowSpinnerState = isShowSpinnerFlow.value
                }
                isShowSpinner = ViewDataBinding.safeUnbox(isShowSpinnerState)
            }
        }
        // showDialog drives both the first switch's checked state and the second switch's
        // visibility, so both are rewritten together.
        if ((flags and 25) != 0L) {
            BindingAdapters.bindChecked(firstSwitch, isChecked)
            ViewHelpers.setVisibleIfTrue(secondSwitch, visible)
        }
        // Bit 16 comes only from the initial value and invalidateAll, so listeners are attached
        // once per full bind.
        if ((flags and 16) != 0L) {
            CompoundButtonBindingAdapter.setListeners(firstSwitch.getSwitchView(), null, checkedListener)
            CompoundButtonBindingAdapter.setListeners(secondSwitch.getSwitchView(), null, switchListener)
            this.container.setOnClickListener(clickListener)
        }
        if ((flags and 28) != 0L) {
            BindingAdapters.bindChecked(secondSwitch, isShowSpinner)
        }
        // Maps the title key to a string resource: "auto", "normal" and "low" each get their own
        // resource, and any other value, including null, gets the last one. Example: "low" shows
        // the third resource, while "high" shows the fallback.
        if ((flags and 26) != 0L) {
            val titleTextText = titleText
            if (text == "auto") {
                text = titleText.context
                    .resources
                    .getString(2132022704)
            } else {
                if (text == "normal") {
                    text = titleText.context
                        .resources
                        .getString(2132022878)
                } else {
                    if (text == "low") {
                        text = titleText.context
                            .resources
                            .getString(2132022872)
                    } else {
                        text = titleText.context
                            .resources
                            .getString(2132023121)
                    }
                }
            }
            titleTextText.text = text
        }
    }

    // Ignores payload and does nothing without a view model; otherwise it emits event 4 with no
    // data.
    override fun onItemSelected(payload: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.emitEvent(4, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Sets only bit 16, which every mask includes, then schedules a rebind.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    // Local ids 0, 1 and 2 are the LiveData registrations of executeBindings, mapped to dirty bits
    // 1, 2 and 4; other ids return false.
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeShowDialogFlow(field, fieldId)
            }
            1 -> {
                return onChangeTitleTextFlow(field, fieldId)
            }
            2 -> {
                return onChangeShowSpinnerFlow(field, fieldId)
            }
        }
        return false
    }
    // Only fieldId 0 counts; bit 1 refreshes the first switch and the second switch's visibility
    // on the next pass.
    private fun onChangeShowDialogFlow(
        showDialogFlow: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }
    private fun onChangeTitleTextFlow(titleTextFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }
    private fun onChangeShowSpinnerFlow(showSpinnerFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }
    // Only id 61 is accepted, and the value must be an EventSettingViewModel or null; bit 8
    // re-reads and re-registers all three LiveData.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (61 == variableId) {
            viewModel = value as EventSettingViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            notifyPropertyChanged(61)
            requestRebind()
            return true
        }
        return false
    }
}
