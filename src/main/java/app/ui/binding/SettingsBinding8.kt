/*
 * Binds an event-settings form to an EventSettingViewModel: a description field, three setting
 * switches, a text input layout and a label. Each of four LiveData fields on the view model owns
 * one bit in dirtyFlags. Their change callbacks only set that bit, and executeBindings later reads
 * and clears the bits so it refreshes just the views tied to changed data. setVariable marks the
 * view-model bit, and invalidateAll marks the bit that also attaches listeners and sets the label
 * dimension. Every read or write of the flags goes through synchronized(this), so observers and
 * rebinding passes see one consistent bit set.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem
import app.event.editor.EventSettingViewModel
import adapters.ImageBinder
import app.cache.mapping.TextBindingAdapters

/**
 * Views come from the array built by mapBindings; index 0 is the root layout, and index 7 is
 * optional and is wrapped by ProfileStatsBinding2 only when present.
 */
class SettingsBinding8 private constructor(
    root: View,
    bindings: Array<Any?>,
) : SettingsLiveBinding(
    null,
    root,
    bindings[6] as TextInputLayout,
    bindings[13] as AppCompatEditText,
    bindings[11] as MaxHeightNestedScrollView,
    bindings[2] as AppCompatEditText,
    bindings[12] as ChipGroup,
    bindings[7]?.let { ProfileStatsBinding2.bind(it as View) },
    bindings[1] as SettingSwitchItem,
    bindings[4] as SettingSwitchItem,
    bindings[5] as SettingSwitchItem,
    bindings[3] as AppCompatTextView,
) {
    // 14 is the size of the bindings array, so every index used by the primary constructor must
    // stay below it.
    constructor(root: View) : this(root, mapBindings(null, root, 14, null, sViewsWithIds))

    // Bit map: 0x1 hasError, 0x2 isEnabledSecond, 0x4 pageText, 0x8 isEnabled, 0x10 view model,
    // 0x20 full rebind; the starting -1 lasts only until init calls invalidateAll.
    @JvmField
    var dirtyFlags: Long = -1

    // Attached in executeBindings to the description text listener; textCallback and
    // toggleCallback go to the notify and auto switches, and focusCallback to the public switch.
    @JvmField
    val checkedCallback: ClickHandler2 = ClickHandler2(this, 11)

    @JvmField
    val textCallback: ClickHandler2 = ClickHandler2(this, 12)

    @JvmField
    val toggleCallback: ClickHandler2 = ClickHandler2(this, 13)

    @JvmField
    val focusCallback: CallbackAdapter = CallbackAdapter(this, 0)

    // Tags are cleared once mapBindings has used them to locate the views, then invalidateAll
    // schedules the first full pass.
    init {
        this.inputLayout.tag = null
        this.descriptionInput.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.notifySwitch.tag = null
        this.autoSwitch.tag = null
        this.publicSwitch.tag = null
        this.saveLabel.tag = null
        setRootTag(root)
        invalidateAll()
    }


    // Only field id 0 marks bit 0x1 and returns true; any other id returns false and leaves the
    // flags untouched, and the three handlers below follow the same pattern for their own bits.
    private fun onChangeViewModelHasError(hasError: MutableLiveData<*>?, i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsEnabledSecond(isEnabledSecond: MutableLiveData<*>?, i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPageText(pageText: MutableLiveData<*>?, i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsEnabled(isEnabled: MutableLiveData<*>?, i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
    // hasError, 1 isEnabledSecond, 2 pageText, 3 isEnabled), so these cases and those
    // registrations must stay in step.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasError(`object` as MutableLiveData<*>?, fieldId)
            }

            1 -> {
                return onChangeViewModelIsEnabledSecond(`object` as MutableLiveData<*>?, fieldId)
            }

            2 -> {
                return onChangeViewModelPageText(`object` as MutableLiveData<*>?, fieldId)
            }

            3 -> {
                return onChangeViewModelIsEnabled(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits: 0x20 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            dirtyFlags.let {
                // Any set bit counts as pending, whichever field or variable set it.
                if (it != 0L) {
                    return true
                }
            }
        }
        return false
    }

    // 61 is the binding variable id of the view model
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (61 == variableId) {
            viewModel = variable as EventSettingViewModel?
            synchronized(this) {
                // 0x10 is part of all four LiveData masks, so a new view model makes
                // executeBindings re-read and re-register every field.
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(61)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var hasErrorGet1: Boolean = false
        var pageTextGet2: String? = null
        var isEnabledSecondGet0: Boolean = false
        var viewModelHasError2: MutableLiveData<*>? = null
        var isEnabledGet3: Boolean = false
        var isDisabled: Boolean = false
        val viewModel = this.viewModel
        var viewModelIsEnabled4: MutableLiveData<*>? = null
        var viewModelIsEnabledSecond3: MutableLiveData<*>? = null
        var viewModelPageText1: MutableLiveData<*>? = null
        if ((0x3fL and dirtyFlags) != 0L) {


            // Each mask is one field bit plus 0x10 and 0x20; for example, a pageText change sets
            // 0x4, and 0x4 and 0x31 is 0, so only the 0x34 block runs.
            if (dirtyFlags and 0x31L != 0L) {
                if (viewModel != null) {
                    viewModelHasError2 = viewModel.hasError
                }
                // Registering null when there is no view model drops observation of whatever
                // LiveData was held in slot 0 before.
                updateLiveDataRegistration(0, viewModelHasError2)
                if (viewModelHasError2 != null) {
                    // safeUnbox turns a null value into false, so a missing view model or value
                    // leaves the bound switch off.
                    hasErrorGet1 = ViewDataBinding.safeUnbox(viewModelHasError2.value as Boolean?)
                }
            }

            if (dirtyFlags and 0x32L != 0L) {
                if (viewModel != null) {
                    viewModelIsEnabledSecond3 = viewModel.isEnabledSecond
                }
                updateLiveDataRegistration(1, viewModelIsEnabledSecond3)
                if (viewModelIsEnabledSecond3 != null) {
                    isEnabledSecondGet0 = ViewDataBinding.safeUnbox(viewModelIsEnabledSecond3.value as Boolean?)
                }
            }

            if (dirtyFlags and 0x34L != 0L) {
                if (viewModel != null) {
                    viewModelPageText1 = viewModel.pageText
                }

                updateLiveDataRegistration(2, viewModelPageText1)
                if (viewModelPageText1 != null) {
                    pageTextGet2 = viewModelPageText1.value as String?
                }
            }
            if (dirtyFlags and 0x38L != 0L) {
                if (viewModel != null) {
                    viewModelIsEnabled4 = viewModel.isEnabled
                }
                updateLiveDataRegistration(3, viewModelIsEnabled4)
                if (viewModelIsEnabled4 != null) {
                    isEnabledGet3 = ViewDataBinding.safeUnbox(viewModelIsEnabled4.value as Boolean?)
                }
                // With isEnabled false or null, isDisabled becomes true, which hides and disables
                // inputLayout below.
                isDisabled = !isEnabledGet3
            }
        }

        if (dirtyFlags and 0x38L != 0L) {
            // INVISIBLE rather than GONE keeps the space of inputLayout reserved in the layout.
            this.inputLayout.visibility = if (isDisabled) View.INVISIBLE else View.VISIBLE
            this.inputLayout.isEnabled = !isDisabled
            BindingAdapters.setSwitchState(this.publicSwitch, isEnabledGet3)
        }

        if (dirtyFlags and 0x34L != 0L) {
            TextBindingAdapters.bindText(this.descriptionInput, pageTextGet2)
        }

        // Runs only on full invalidation, at construction or after invalidateAll, and not on
        // view-model or LiveData changes, so listeners and the label dimension are applied once
        // per invalidation.
        if (dirtyFlags and 0x20L != 0L) {
            TextBindingAdapters.bindTextListener(this.descriptionInput, null, checkedCallback)
            CompoundButtonBindingAdapter.setListeners(this.notifySwitch.getSwitchView(), null, textCallback)
            CompoundButtonBindingAdapter.setListeners(this.autoSwitch.getSwitchView(), null, toggleCallback)
            CompoundButtonBindingAdapter.setListeners(this.publicSwitch.getSwitchView(), null, focusCallback)
            ImageBinder.applyDimension(this.saveLabel,
                this.saveLabel.getResources().getDimension(2131165512),
                null,
                null,
                null,
                null
            )
        }

        if (dirtyFlags and 0x32L != 0L) {
            // notifySwitch follows isEnabledSecond here and autoSwitch follows hasError below;
            // each is refreshed only when its own bit, 0x10 or 0x20 is set.
            BindingAdapters.setSwitchState(this.notifySwitch, isEnabledSecondGet0)
        }

        if (dirtyFlags and 0x31L != 0L) {
            BindingAdapters.setSwitchState(this.autoSwitch, hasErrorGet1)
        }
    }
    companion object {
        // View ids mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Filled once when the class loads; the secondary constructor passes it to mapBindings so
         * views matched by id land at indices 7 to 13.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363954, 7)
            sViewsWithIds.put(2131365665, 8)
            sViewsWithIds.put(2131364386, 9)
            sViewsWithIds.put(2131365917, 10)
            sViewsWithIds.put(2131362516, 11)
            sViewsWithIds.put(2131362986, 12)
            sViewsWithIds.put(2131362503, 13)
        }
    }
}
