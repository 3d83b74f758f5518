/*
 * Binds a vote settings panel to an EventSettingViewModel: four LiveData values drive the checked
 * state of three setting switches, the visibility of the input layout and the description text.
 * Each LiveData owns one bit of dirtyFlags (1 hasError, 2 isEnabledSecond, 4 pageText, 8
 * isEnabled), with 16 for a new view model and 32 for a full bind. onFieldChange and setVariable
 * raise bits, and executeBindings consumes them to re-read and re-register only the affected
 * LiveData. Text and checked-change listeners are attached only on a full bind.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import adapters.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.event.editor.EventSettingViewModel
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem

/**
 * Slot 0 is the root layout and slots 7 to 12 come from viewIdToIndex; one parent view is passed
 * as null.
 */
class VoteSettingBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : SettingsLiveBinding(
    null,
    rootView,
    bindings[6] as TextInputLayout,
    bindings[12] as AppCompatEditText,
    bindings[10] as MaxHeightNestedScrollView,
    bindings[2] as AppCompatEditText,
    bindings[11] as ChipGroup,
    null,
    bindings[1] as SettingSwitchItem,
    bindings[4] as SettingSwitchItem,
    bindings[5] as SettingSwitchItem,
    bindings[3] as AppCompatTextView,
) {
    /**
     * Each listener is built with this binding and a number: 9 goes to the descriptionInput text
     * watcher, 10 to notifySwitch, the ClickHandler2 with 1 to autoSwitch and the CallbackAdapter
     * with 1 to publicSwitch.
     */
    val layoutChangeListener: ClickHandler2
    val stateListener: ClickHandler2
    val switchListener: ClickHandler2
    val textListener: CallbackAdapter
    /**
     * Starts with every bit set; invalidateAll resets it to 32, which every mask in
     * executeBindings includes.
     */
    var dirtyFlags: Long = -1L

    init {
        inputLayout.tag = null
        descriptionInput.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        notifySwitch.tag = null
        autoSwitch.tag = null
        publicSwitch.tag = null
        saveLabel.tag = null
        setRootTag(rootView)
        // Created before invalidateAll so they exist when the bit-32 pass attaches them.
        layoutChangeListener = ClickHandler2(this, 9)
        stateListener = ClickHandler2(this, 10)
        switchListener = ClickHandler2(this, 1)
        textListener = CallbackAdapter(this, 1)
        invalidateAll()
    }

    constructor(rootView: View) : this(
        rootView,
        mapBindings(null, rootView, 13, null, viewIdToIndex)
    )

    companion object {
        // Views without binding expressions: view id -> index in the mapped views
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(2131365665, 7)
            viewIdToIndex.put(2131364386, 8)
            viewIdToIndex.put(2131365917, 9)
            viewIdToIndex.put(2131362516, 10)
            viewIdToIndex.put(2131362986, 11)
            viewIdToIndex.put(2131362503, 12)
        }
    }

    /**
     * Masks 49, 50, 52 and 56 each combine one LiveData bit with 16 and 32, and 63 guards all
     * reads. Example: flags 8 from an isEnabled change reads only isEnabled, so the input layout
     * and publicSwitch update while descriptionInput, notifySwitch and autoSwitch are left alone.
     */
    override fun executeBindings() {
        var isEnableSecond = false
        var isEnabled = false
        var hasError = false
        var pageText: String? = null
        var user = false

        // Taken and zeroed under the same lock the onChange methods use, so bits raised during
        // this pass survive for the next one.
        val flags: Long = synchronized(this) {
            val held = dirtyFlags
            dirtyFlags = 0L
            held
        }

        val viewModel  = viewModel

        if ((flags and 63) != 0L) {
            if ((flags and 49) != 0L) {
                var hasErrorFlow: LiveData<Boolean>? = null
                if (viewModel != null) {
                    hasErrorFlow = viewModel.hasError
                }
                // Local id 0 sends hasError changes to onChangeHasErrorFlow; a null LiveData
                // removes the registration.
                updateLiveDataRegistration(0, hasErrorFlow)

                var hasErrorState: Boolean? = null
                if (hasErrorFlow != null) {
                    hasErrorState = hasErrorFlow.value
                }
                // safeUnbox turns a null value into false, so an unset LiveData leaves autoSwitch
                // unchecked.
                hasError = ViewDataBinding.safeUnbox(hasErrorState)
            }
            // isEnabledSecond feeds notifySwitch while hasError feeds autoSwitch, so the LiveData
            // names do not match the switches they drive.
            if ((flags and 50) != 0L) {
                var isEnabledSecondFlow: LiveData<Boolean>? = null
                if (viewModel != null) {
                    isEnabledSecondFlow = viewModel.isEnabledSecond
                }
                updateLiveDataRegistration(1, isEnabledSecondFlow)

                var isEnabledSecondState: Boolean? = null
                if (isEnabledSecondFlow != null) {
                    isEnabledSecondState = isEnabledSecondFlow.value
                }
                isEnableSecond = ViewDataBinding.safeUnbox(isEnabledSecondState)
            }
            if ((flags and 52) != 0L) {
                var pageTextFlow: LiveData<String>? = null
                if (viewModel != null) {
                    pageTextFlow = viewModel.pageText
                }
                // pageText is used as is, so a null value clears descriptionInput.
                updateLiveDataRegistration(2, pageTextFlow)

                var pageTextState: String? = null
                if (pageTextFlow != null) {
                    pageTextState = pageTextFlow.value
                }
                pageText = pageTextState
            }
            if ((flags and 56) != 0L) {
                var isEnableFlow: LiveData<Boolean>? = null
                if (viewModel != null) {
                    isEnableFlow = viewModel.isEnabled
                }
                updateLiveDataRegistration(3, isEnableFlow)

                var isEnableState: Boolean? = null
                if (isEnableFlow != null) {
                    isEnableState = isEnableFlow.value
                }
                // user is the inverse of isEnabled: when isEnabled is false or null, user is true,
                // the input layout becomes INVISIBLE (keeping its space) and disabled, and
                // publicSwitch is unchecked.
                isEnabled = ViewDataBinding.safeUnbox(isEnableState)
                user = !isEnabled
            }
        }
        if ((flags and 56) != 0L) {
            this.inputLayout.visibility = if (user) View.INVISIBLE else View.VISIBLE
            this.inputLayout.isEnabled = !user
            BindingAdapters.bindChecked(publicSwitch, isEnabled)
        }
        if ((flags and 52) != 0L) {
            TextViewBindingAdapter.setText(descriptionInput, pageText)
        }
        // Bit 32 comes only from the initial value and invalidateAll, so listeners and the label
        // background are set once per full bind; each listener goes on the inner switch view of
        // its SettingSwitchItem as the checked-attribute listener, so it fires on checked changes.
        if ((flags and 32) != 0L) {
            TextViewBindingAdapter.setTextWatcher(descriptionInput, null, null, null, layoutChangeListener)
            CompoundButtonBindingAdapter.setListeners(notifySwitch.getSwitchView(), null, stateListener)
            CompoundButtonBindingAdapter.setListeners(autoSwitch.getSwitchView(), null, switchListener)
            CompoundButtonBindingAdapter.setListeners(publicSwitch.getSwitchView(), null, textListener)
            BindingAdapters.bindBackground(
                saveLabel, this.saveLabel.getResources().getDimension(2131165512),
                null, null, null, null,
            )
        }
        if ((flags and 50) != 0L) {
            BindingAdapters.bindChecked(notifySwitch, isEnableSecond)
        }
        if ((flags and 49) != 0L) {
            BindingAdapters.bindChecked(autoSwitch, hasError)
        }
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Sets only bit 32, which every mask includes, then schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }
    /**
     * Only id 61 is accepted, and the cast fails for anything that is not an EventSettingViewModel
     * or null; bit 16 re-reads and re-registers all four LiveData on the next pass.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (61 == variableId) {
            viewModel = value as EventSettingViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            notifyPropertyChanged(61)
            requestRebind()
            return true
        }
        return false
    }
    /**
     * Local ids 0 to 3 are the LiveData registrations of executeBindings, mapped to dirty bits 1,
     * 2, 4 and 8.
     */
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeHasErrorFlow(field, fieldId)
            }
            1 -> {
                return onChangeIsEnabledSecondFlow(field, fieldId)
            }
            2 -> {
                return onChangePageTextFlow(field, fieldId)
            }
            3 -> {
                return onChangeIsEnableFlow(field, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 counts as a change; returning true lets the base binding request a rebind.
     */
    private fun onChangeHasErrorFlow(hasErrorFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }
    private fun onChangeIsEnabledSecondFlow(isEnabledSecondFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }
    private fun onChangePageTextFlow(pageTextFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }
    /**
     * Raising bit 8 refreshes both the input layout's visibility and publicSwitch.
     */
    private fun onChangeIsEnableFlow(isEnabledFlow: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }
}
