/*
 * Binds a WithdrawViewModel's state flows to a payout detail layout: the amount summary, notice,
 * expand and collapse cards, regular versus saving option cards, method logo and account text,
 * confirm button text, submit status and input enabled state. Each observed flow owns one dirty
 * bit from 1 to 128, setting the view model adds 256 and invalidateAll sets 512. onFieldChange and
 * setVariable OR bits into dirtyFlags under the binding's lock and request a rebind, and
 * executeBindings takes and clears the mask, re-reads only the flows whose bits are set, then
 * writes the matching views. Views come from a 79-slot array built by mapBindings: slots 0 to 29
 * are tagged views whose tags are cleared in init, and viewIndexMap places the rest at 30 to 78.
 * The binding is passed as the target to both click listeners and implements the matching
 * callbacks: onItemSelected launches SelectPayoutOption with "saving", and onPositionChanged
 * clicks methodCard.
 */
package app.ui.binding

import adapters.ImageBinder
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.base.BaseViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import app.ui.callbacks.PositionCallback
import app.binding.BindingUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.MethodBillingDetailModel
import com.drasavio.android.model.MethodInfoModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.commoncomponents.button.TeviButtonTextSub
import com.drasavio.ds.components.DsAppBar
import com.drasavio.ds.components.DsInformation
import app.ui.callbacks.ClickCallback
import app.live.state
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callbacks.ViewHelpers
import app.wallet.SelectPayoutOption
import app.wallet.WithdrawViewModel

/**
 * Private because every cast assumes the slot layout that mapBindings produces with viewIndexMap;
 * a slot holding another view type fails here with ClassCastException. The slots are passed in the
 * base class's constructor parameter order, so reordering either side silently swaps views.
 */
class PayoutDetailBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : ProfileEditBinding6(
    null, rootView, bindings[78] as MaterialButton, bindings[23] as MaterialCardView,
    bindings[7] as MaterialCardView, bindings[39] as MaterialCardView,
    bindings[10] as ConstraintLayout, bindings[28] as MaterialCardView,
    bindings[50] as ConstraintLayout, bindings[8] as ConstraintLayout,
    bindings[36] as AppCompatEditText, bindings[25] as AppCompatImageView,
    bindings[17] as AppCompatImageView, bindings[20] as AppCompatImageView,
    bindings[49] as AppCompatImageView, bindings[37] as MaterialTextView,
    bindings[3] as AppCompatImageView, bindings[52] as AppCompatImageView,
    bindings[59] as DsInformation, bindings[24] as AppCompatImageView,
    bindings[73] as View, bindings[16] as AppCompatImageView,
    bindings[1] as DsAppBar, bindings[6] as AppCompatTextView,
    bindings[15] as AppCompatTextView, bindings[38] as AppCompatTextView,
    bindings[11] as AppCompatTextView, bindings[27] as AppCompatTextView,
    bindings[18] as AppCompatTextView, bindings[22] as AppCompatTextView,
    bindings[14] as AppCompatTextView, bindings[19] as AppCompatTextView,
    bindings[21] as AppCompatTextView, bindings[13] as AppCompatTextView,
    bindings[26] as AppCompatTextView, bindings[9] as AppCompatTextView,
    bindings[5] as AppCompatTextView, bindings[4] as AppCompatTextView,
    bindings[53] as AppCompatTextView, bindings[54] as AppCompatTextView,
    bindings[56] as AppCompatTextView, bindings[55] as AppCompatTextView,
    bindings[68] as AppCompatTextView,
    bindings[69] as AppCompatTextView, bindings[67] as AppCompatTextView,
    bindings[33] as AppCompatTextView, bindings[72] as AppCompatTextView,
    bindings[77] as AppCompatTextView, bindings[12] as AppCompatTextView,
    bindings[45] as AppCompatTextView, bindings[75] as AppCompatTextView,
    bindings[65] as AppCompatTextView, bindings[66] as AppCompatTextView,
    bindings[64] as AppCompatTextView, bindings[62] as AppCompatTextView,
    bindings[63] as AppCompatTextView, bindings[61] as AppCompatTextView
), PositionCallback, IndexCallback {

    // Public entry point: mapBindings walks the inflated view tree and fills 79 slots, tagged
    // views by their tag index and id-only views through viewIndexMap, before the private
    // constructor casts them.
    constructor(view: View) : this(view, mapBindings(null, view, 79, null, viewIndexMap))

    // Takes this binding as its callback target; it is attached to the method selector only during
    // a full rebind, when bit 512 is set.
    val saveClickListener = ClickCallback(this, 1, 1)
    // Takes this binding as its callback target, and this class implements IndexCallback through
    // onItemSelected; it is set as the saving option card's click listener only during a full
    // rebind.
    val toggleClickListener = IndexClickListener(this, 2)

    // Kept as its own property rather than passed to the base; slot 2 is a tagged view, so its tag
    // is cleared in init, and its text follows confirmButtonText.
    val confirmButton: TeviButtonTextSub = bindings[2] as TeviButtonTextSub
    // Slot 29 is the last tagged view; it shows submitResult and its visibility follows whether
    // that value is non-null.
    val statusText: AppCompatTextView = bindings[29] as AppCompatTextView

    // The tagged views 1..28 under the names this binding uses; the base holds them under its own
    // names (same order as the tag clearing in init: the base's constructor order).
    private val collapsedView get() = cardFirst
    private val expandedView get() = cardSecond
    private val regularOptionCard get() = headerLayout
    private val noticeView get() = cardFourth
    private val savingOptionCard get() = footerLayout
    private val savingModeView get() = avatarView
    private val savingEnabledView get() = iconOne
    private val savingDisabledView get() = iconTwo
    private val methodLogo get() = iconFour
    private val savingModeLabel get() = iconSix
    private val savingModeIcon get() = iconSeven
    private val methodSelector get() = appBar
    private val summaryLabel get() = firstLabel
    private val editableView get() = secondLabel
    private val editableLabel get() = fourthLabel
    private val savingModeCard get() = fifthLabel
    private val savingEnabledLabel get() = sixthLabel
    private val savingDisabledLabel get() = seventhLabel
    private val editableIcon get() = eighthLabel
    private val savingEnabledNote get() = ninthLabel
    private val savingDisabledNote get() = tenthLabel
    private val editableCard get() = eleventhLabel
    private val savingModeNote get() = twelfthLabel
    private val infoText get() = thirteenthLabel
    private val methodAccountText get() = fourteenthLabel
    private val methodNameText get() = fifteenthLabel
    private val editableButton get() = twentySixthLabel

    // Starts at -1, every bit set, and init immediately replaces it with 512 through
    // invalidateAll. Every later read or write happens inside synchronized(this).
    var dirtyFlags: Long = -1L

    // The binding tags are needed only by mapBindings to find views; once the slots are filled
    // they are cleared, then the root is linked back to this binding.
    init {
        collapsedView.setTag(null)
        expandedView.setTag(null)
        regularOptionCard.setTag(null)
        noticeView.setTag(null)
        savingOptionCard.setTag(null)
        savingModeView.setTag(null)
        savingEnabledView.setTag(null)
        savingDisabledView.setTag(null)
        methodLogo.setTag(null)
        savingModeLabel.setTag(null)
        savingModeIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        confirmButton.setTag(null)
        statusText.setTag(null)
        methodSelector.setTag(null)
        summaryLabel.setTag(null)
        editableView.setTag(null)
        editableLabel.setTag(null)
        savingModeCard.setTag(null)
        savingEnabledLabel.setTag(null)
        savingDisabledLabel.setTag(null)
        editableIcon.setTag(null)
        savingEnabledNote.setTag(null)
        savingDisabledNote.setTag(null)
        editableCard.setTag(null)
        savingModeNote.setTag(null)
        infoText.setTag(null)
        methodAccountText.setTag(null)
        methodNameText.setTag(null)
        editableButton.setTag(null)
        setRootTag(rootView)

        // Sets the mask to 512 so the first executeBindings runs every block, including the
        // one-time listener and info text setup.
        invalidateAll()
    }

    override fun onPositionChanged(index: Int) {
        // The index is ignored. The method selector's click goes to the screen's own method-change
        // handler (PayoutAmountFragment's methodCard listener).
        methodCard?.performClick()
    }

    // The index is ignored. With no view model set this does nothing; otherwise it launches
    // SelectPayoutOption with the "saving" key and an empty lambda in the view model's lifecycle
    // scope.
    override fun onItemSelected(index: Int) {
        val viewModel = viewModel
        viewModel?.let {
            BaseViewModel.launchInLifecycleScopeFromJava(it, it, SelectPayoutOption(it, "saving", {}, null))
        }
    }

    // Works in two phases: first it reads each flow whose bit, or 256 or 512, is set and registers
    // it under its local field id, so a replaced view model's flows are observed; then it writes
    // only the views tied to those bits. Each flow's mask is its own bit ORed with 0x300, so
    // setting the view model or calling invalidateAll refreshes every view.
    override fun executeBindings() {
        var dirtyMask: Long
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyMask = dirtyFlags
            dirtyFlags = 0L
        }

        // Read once so all blocks in this pass use the same view model, even if setVariable
        // replaces it meanwhile.
        val viewModel = viewModel

        // Defaults for blocks whose bits are clean; each view is written only under the same mask
        // that computes its value, so a default never reaches a view for a clean bit.
        var enabled = false
        var disabled = false
        var selectedPayout: AvailableMethodModel? = null
        var buttonText: String? = null
        var summaryText: String? = null
        var noticeVisible: Boolean? = null
        var expanded: Boolean? = null
        var collapsedVisible = false
        var regularSelected = false
        var title: String? = null
        var titleVisible = false
        var logoUrl: String? = null
        var selectedPayoutOption: PayoutOptionModel? = null
        var savingMode = false
        // 0x3ff covers bits 1 through 512: all eight flows plus the view model and full
        // invalidation bits.
        if ((dirtyMask and 0x3ffL) != 0L) {
            if ((dirtyMask and 0x301L) != 0L) {
                val summaryField = viewModel?.amountInput
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, summaryField)
                val argumentText = summaryField?.state?.value as String?
                summaryText = summaryLabel.resources.getString(2132023600, argumentText)
            }
            if ((dirtyMask and 0x302L) != 0L) {
                val noticeField = viewModel?.showNotice
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, noticeField)
                noticeVisible = noticeField?.state?.value as Boolean?
            }
            if ((dirtyMask and 0x304L) != 0L) {
                val expandedField = viewModel?.isExpanded
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, expandedField)
                expanded = expandedField?.state?.value as Boolean?
                collapsedVisible = !ViewDataBinding.safeUnbox(expanded)
            }
            if ((dirtyMask and 0x308L) != 0L) {
                val payoutOptionField = viewModel?.selectedMethod
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, payoutOptionField)
                selectedPayoutOption = payoutOptionField?.state?.value as PayoutOptionModel?
                savingMode = selectedPayoutOption?.isSavingMode() ?: false
                regularSelected = !savingMode
            }
            if ((dirtyMask and 0x310L) != 0L) {
                val statusField = viewModel?.submitResult
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, statusField)
                title = statusField?.state?.value as String?
                titleVisible = title != null
            }
            if ((dirtyMask and 0x320L) != 0L) {
                val methodField = viewModel?.selectedPayout
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, methodField)
                selectedPayout = methodField?.state?.value as AvailableMethodModel?
                logoUrl = selectedPayout?.logoLink()
            }
            if ((dirtyMask and 0x340L) != 0L) {
                val buttonTextField = viewModel?.confirmButtonText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, buttonTextField)
                buttonText = buttonTextField?.state?.value as String?
            }
            // The mask also includes bit 8 because the saving enabled and disabled views combine
            // this flag with savingMode taken from selectedMethod.
            if ((dirtyMask and 0x388L) != 0L) {
                val enabledField = viewModel?.isInputEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, enabledField)
                enabled = ViewDataBinding.safeUnbox(enabledField?.state?.value as Boolean?)
                // Bits 1024/2048 and 4096/8192 record which branch of the enabled flag applies.
                dirtyMask = dirtyMask or (if (enabled) 2048L else 1024L)
                // Example: only isInputEnabled changed, to false, so the mask is 128: 1024 is
                // added, disabled is true so 8192 is added, giving 0x2480, which matches 0x2800
                // below, so selectedMethod is re-read even though bit 8 was clean.
                disabled = !enabled
                if ((dirtyMask and 0x388L) != 0L) {
                    dirtyMask = dirtyMask or (if (disabled) 8192L else 4096L)
                }
            }
        }

        // 0x2800 is 2048 or 8192; one of them is set whenever the enabled block above ran, so
        // savingMode is read before the saving enabled and disabled visibility is computed.
        if ((dirtyMask and 0x2800L) != 0L) {
            val currentField = if (viewModel != null) {
                viewModel.selectedMethod
            } else {
                null
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, currentField)
            selectedPayoutOption = if (currentField != null) {
                currentField.state.value as PayoutOptionModel?
            } else {
                null
            }
            savingMode = if (selectedPayoutOption != null) {
                selectedPayoutOption.isSavingMode()
            } else {
                false
            }
        }

        // Both stay false unless a 0x388 bit is dirty, and the views that use them are only
        // written under that same mask.
        var savingEnabledVisible = false
        var savingDisabledVisible = false
        if ((dirtyMask and 0x388L) != 0L) {
            // Example: enabled true and savingMode true shows the enabled view, label and note and
            // hides the disabled ones; in regular mode both sets are hidden whatever the enabled
            // flag.
            savingEnabledVisible = if (enabled) {
                savingMode
            } else {
                false
            }
            savingDisabledVisible = if (disabled) {
                savingMode
            } else {
                false
            }
        }

        // Once expanded is non-null exactly one of the two views is shown; with a null value the
        // collapsed view is shown and the expanded view is passed null.
        if ((dirtyMask and 0x304L) != 0L) {
            ViewHelpers.setVisibleIfTrue(collapsedView, collapsedVisible)
            ViewHelpers.setVisibleIfTrue(expandedView, expanded)
        }

        // The regular and saving cards always get opposite selected states, and every
        // saving-mode-only view follows the same flag.
        if ((dirtyMask and 0x308L) != 0L) {
            regularOptionCard.setSelected(regularSelected)
            savingOptionCard.setSelected(savingMode)
            ViewHelpers.setVisibleIfTrue(savingModeView, savingMode)
            ViewHelpers.setVisibleIfTrue(savingModeLabel, savingMode)
            ViewHelpers.setVisibleIfTrue(savingModeIcon, savingMode)
            ViewHelpers.setVisibleIfTrue(savingModeCard, savingMode)
            ViewHelpers.setVisibleIfTrue(savingModeNote, savingMode)
        }

        if ((dirtyMask and 0x302L) != 0L) {
            ViewHelpers.setVisibleIfTrue(noticeView, noticeVisible)
        }

        // Only invalidateAll sets 512, so the listeners and the info text are applied on the first
        // pass and after each full invalidation, not on ordinary flow changes; the info text
        // depends on no observed flow.
        if ((dirtyMask and 0x200L) != 0L) {
            savingOptionCard.setOnClickListener(toggleClickListener)
            BindingUtils.setClickCallback(methodSelector, saveClickListener)
            val viewValue = infoText.resources.getString(2132023622, "")
            TextViewBindingAdapter.setText(infoText, viewValue)
        }

        if ((dirtyMask and 0x388L) != 0L) {
            ViewHelpers.setVisibleIfTrue(savingEnabledView, savingEnabledVisible)
            ViewHelpers.setVisibleIfTrue(savingDisabledView, savingDisabledVisible)
            ViewHelpers.setVisibleIfTrue(savingEnabledLabel, savingEnabledVisible)
            ViewHelpers.setVisibleIfTrue(savingDisabledLabel, savingDisabledVisible)
            ViewHelpers.setVisibleIfTrue(savingEnabledNote, savingEnabledVisible)
            ViewHelpers.setVisibleIfTrue(savingDisabledNote, savingDisabledVisible)
        }

        if ((dirtyMask and 0x320L) != 0L) {
            ImageBinder.setImageUrl(methodLogo, logoUrl)
            val name: TextView = methodAccountText
            // If no method is selected, the account text is cleared. The logo and
            // name calls still run with null.
            if (selectedPayout != null) {
                // The slug picks which billing field identifies the account: wallet address, email
                // or phone, phone, email, or the account number for any other slug. The text is
                // that value, a space-dash-space separator, then methodNameAndCurrency().
                val payoutInfo: MethodInfoModel? = selectedPayout.methodInfo
                // A missing methodInfo gives a null slug, which falls through to the account
                // number branch.
                val slug = payoutInfo?.slug
                val billingDetail: MethodBillingDetailModel? = selectedPayout.billingDetail
                val displayValue: String
                val value: String?
                when (slug) {
                    "usdt", "vai_wallet" -> {
                        value = billingDetail?.walletAddress
                        displayValue = value + " - " + selectedPayout.methodNameAndCurrency()
                    }
                    "zelle" -> {
                        value = billingDetail?.emailPhoneNumber
                        displayValue = value + " - " + selectedPayout.methodNameAndCurrency()
                    }
                    "momo", "zalopay" -> {
                        value = billingDetail?.phoneNumber
                        displayValue = value + " - " + selectedPayout.methodNameAndCurrency()
                    }
                    "paypal", "payoneer" -> {
                        value = billingDetail?.email
                        displayValue = value + " - " + selectedPayout.methodNameAndCurrency()
                    }
                    "e_wallet" -> {
                        value = billingDetail?.phoneNumber
                        displayValue = value + " - " + selectedPayout.methodNameAndCurrency()
                    }
                    else -> {
                        value = billingDetail?.accountNumber
                        displayValue = value + " - " + selectedPayout.methodNameAndCurrency()
                    }
                }
                name.setText(displayValue)
            } else {
                name.setText(null as CharSequence?)
            }
            // Receives the whole model, null included, so ViewHelpers decides how an absent method
            // is shown.
            ViewHelpers.setPaymentAccountName(methodNameText, selectedPayout)
        }

        if ((dirtyMask and 0x340L) != 0L) {
            // Only the text follows the view model here; this binding never changes the confirm
            // button's enabled state.
            TextViewBindingAdapter.setText(confirmButton, buttonText)
        }

        if ((dirtyMask and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(statusText, title)
            ViewHelpers.setVisibleIfTrue(statusText, titleVisible)
        }

        if ((dirtyMask and 0x301L) != 0L) {
            TextViewBindingAdapter.setText(summaryLabel, summaryText)
        }

        // 0x380 is a subset of 0x388, so enabled has already been read from the view model before
        // these views are updated; a change to bit 8 alone leaves them untouched.
        if ((dirtyMask and 0x380L) != 0L) {
            editableView.setEnabled(enabled)
            editableLabel.setEnabled(enabled)
            editableIcon.setEnabled(enabled)
            editableCard.setEnabled(enabled)
            editableButton.setEnabled(enabled)
        }
    }

    // True while any bit is set, which includes the initial -1 before init resets the mask.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Replaces the mask rather than ORing into it: 512 alone is enough, because every view block's
    // mask includes 0x200 or is reached through the derived enabled bits.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512L
        }
        requestRebind()
    }

    // Maps each local field id, the slot used in updateStateFlowRegistration, to its dirty bit: id
    // n gets bit 1 shl n, so id 3 gets 8. Returning true tells the base that a rebind is needed;
    // ids outside 0 to 7 return false.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> if (onChangeField(observable, fieldId, flagBit = 1) != 0L) {
                return true
            }
            1 -> if (onChangeField(observable, fieldId, flagBit = 2) != 0L) {
                return true
            }
            2 -> if (onChangeField(observable, fieldId, flagBit = 4) != 0L) {
                return true
            }
            3 -> if (onChangeField(observable, fieldId, flagBit = 8) != 0L) {
                return true
            }
            4 -> if (onChangeField(observable, fieldId, flagBit = 16) != 0L) {
                return true
            }
            5 -> if (onChangeField(observable, fieldId, flagBit = 32) != 0L) {
                return true
            }
            6 -> if (onChangeField(observable, fieldId, flagBit = 64) != 0L) {
                return true
            }
            7 -> if (onChangeField(observable, fieldId, flagBit = 128) != 0L) {
                return true
            }
            else -> {}
        }
        return false
    }

    // Only fieldId 0, a change of the whole value, marks the bit; any other field id leaves the
    // mask alone and returns 0, which onFieldChange reports as no change.
    private fun onChangeField(
        observable: Any?,
        fieldId: Int,
        flagBit: Long
    ): Long {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or flagBit
            }
            return flagBit
        }
        return 0L
    }

    // Only variable id 61 is accepted, and it is cast to WithdrawViewModel, so any other type
    // throws ClassCastException; any other id returns false. Setting it marks bit 256, which is
    // part of every flow's mask, so the next pass re-reads and re-registers all eight flows from
    // the new model.
    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        var handled = true
        var handledValue = value
        if (61 == variableId) {
            viewModel = handledValue as WithdrawViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 256L
            }
            // Notifies observers of this binding that variable 61 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(61)
            requestRebind()
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        /**
         * Maps layout view ids to binding slots 30 through 78 for views that have ids but no
         * binding tag. The size passed to mapBindings, 79, must stay one above the largest slot
         * here.
         */
        val viewIndexMap: SparseIntArray = SparseIntArray().apply {
            put(2131362525, 30)
            put(2131362551, 31)
            put(2131365771, 32)
            put(2131365770, 33)
            put(2131362536, 34)
            put(2131363487, 35)
            put(2131362921, 36)
            put(2131363544, 37)
            put(2131365469, 38)
            put(2131362477, 39)
            put(2131365763, 40)
            put(2131363313, 41)
            put(2131362578, 42)
            put(2131365769, 43)
            put(2131363662, 44)
            put(2131365910, 45)
            put(2131365509, 46)
            put(2131363455, 47)
            put(2131363622, 48)
            put(2131363456, 49)
            put(2131362577, 50)
            put(2131365768, 51)
            put(2131363592, 52)
            put(2131365742, 53)
            put(2131365744, 54)
            put(2131365750, 55)
            put(2131365748, 56)
            put(2131363306, 57)
            put(2131362472, 58)
            put(2131363765, 59)
            put(2131364046, 60)
            put(2131366211, 61)
            put(2131366209, 62)
            put(2131366210, 63)
            put(2131366147, 64)
            put(2131366145, 65)
            put(2131366146, 66)
            put(2131365767, 67)
            put(2131365765, 68)
            put(2131365766, 69)
            put(2131364047, 70)
            put(2131365852, 71)
            put(2131365850, 72)
            put(2131364049, 73)
            put(2131362528, 74)
            put(2131366012, 75)
            put(2131365853, 76)
            put(2131365851, 77)
            put(2131362365, 78)
        }
    }
}
