/*
 * Keeps an audience-settings screen in step with a LiveSetupViewModel by pushing its LiveData and
 * StateFlow values into views and writing edited text back. setVariable stores the model and sets
 * a dirty bit; executeBindings takes and clears the dirty mask, re-subscribes each source under a
 * fixed registration index and updates only the views whose mask bits are set. When a source
 * emits, onFieldChange turns its registration index into one dirty bit, so the next pass redoes
 * only that slice. mDirtyFlags is the only state shared between these paths, and every read or
 * write of it happens inside synchronized(this).
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.ui.binding.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.commoncomponents.divider.TeviDivider
import com.drasavio.ds.components.DsAppBar
import kotlinx.coroutines.flow.StateFlow
import app.audience.PostVisibility
import app.live.create.LiveSetupViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callbacks.ViewHelpers
import adapters.BindingAdapters
import resources.ResourceUtils

/**
 * Takes the 48-slot array filled by mapBindings and hands the base class its views by fixed index,
 * with slot 0 as the root CoordinatorLayout; each cast throws ClassCastException if the layout
 * puts a different view type in that slot.
 */
class AudienceSettingsBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : BaseAudienceSettingsBinding(
    null,
    view,
    bindings[39] as MaterialButton,
    bindings[33] as AppCompatEditText,
    bindings[25] as AppCompatEditText,
    bindings[12] as AppCompatImageView,
    bindings[38] as AppCompatImageView,
    bindings[6] as AppCompatImageView,
    bindings[44] as ShapeableImageView,
    bindings[32] as ShapeableImageView,
    bindings[16] as AppCompatImageView,
    bindings[30] as ShapeableImageView,
    bindings[21] as ShapeableImageView,
    bindings[46] as ConstraintLayout,
    bindings[36] as ConstraintLayout,
    bindings[4] as ConstraintLayout,
    bindings[9] as LinearLayout,
    bindings[13] as LinearLayout,
    bindings[17] as LinearLayout,
    bindings[22] as LinearLayout,
    bindings[27] as LinearLayout,
    bindings[18] as LinearLayout,
    bindings[0] as CoordinatorLayout,
    bindings[41] as DsAppBar,
    bindings[45] as MaterialTextView,
    bindings[5] as AppCompatTextView
) {
    /**
     * Public entry point: mapBindings walks the inflated tree into 48 slots, placing views found
     * through sViewsWithIds at indices 40 to 47.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 48, null, sViewsWithIds))

    // Two-way bindings: the edited text is written back to the view model.
    val mOnTitleChanged: InverseBindingListener = InverseBindingListener {
        // The listener reads viewModel when it fires rather than capturing it, so edits reach
        // whichever model is current; with no model or no title source the edit is dropped.
        val titleSource = viewModel?.title
        titleSource?.value = editTitle.text?.toString()
    }
    val mOnDescriptionChanged: InverseBindingListener = InverseBindingListener {
        val priceSource = viewModel?.description
        // Text typed into ivAddCover is stored in the model's description, the same source that
        // executeBindings writes back into ivAddCover under mask 0x1808.
        priceSource?.value = ivAddCover.text?.toString()
    }
    val mOnPriceChanged: InverseBindingListener = InverseBindingListener {
        val titleInput = viewModel?.price
        // Text typed into tvAll goes to the model's price, which executeBindings reads back into
        // tvAll under mask 0x1810.
        titleInput?.value = tvAll.text?.toString()
    }
    /**
     * Bits 0x1 to 0x400 mark the eleven observed sources, 0x800 a new viewModel and 0x1000 a full
     * invalidation. The starting value -1L sets every bit, but the init block replaces it through
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val tvAll: AppCompatEditText
    val mboundView10: ShapeableImageView
    val mboundView11: MaterialTextView
    val mboundView14: ShapeableImageView
    val mboundView15: MaterialTextView
    val mboundView19: ShapeableImageView
    val tvMemberOnly: AppCompatTextView
    val mboundView20: MaterialTextView
    val mboundView23: LinearLayout
    val mboundView24: ShapeableImageView
    val tvPublic: TeviDivider
    val mboundView28: ShapeableImageView
    val tvPaid: MaterialTextView
    val tvSubTitle: AppCompatTextView
    val mboundView31: MaterialTextView
    val mboundView34: AppCompatTextView
    val mboundView35: AppCompatTextView
    val mboundView37: AppCompatTextView
    val mboundView7: AppCompatTextView
    val mboundView8: LinearLayout

    /**
     * Each onChange handler ORs one source's bit into mDirtyFlags when the field id is BR._all and
     * returns true so the change counts as handled; any other field id returns false and leaves
     * the flags alone.
     */
    private fun onChangeModelCanSave(value: LiveData<Boolean?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Marks bit 0x2 for the optionEnabled flow registered at index 1, which drives the save text,
     * the editable flag and button alpha.
     */
    private fun onChangeModelOptionEnabled(value: StateFlow<Boolean?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
            }
            else -> return false
        }
        return true
    }

    private fun onChangeModelStatusSource(value: LiveData<String?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
            }
            else -> return false
        }
        return true
    }

    private fun onChangeModelPriceSource(value: MutableLiveData<String?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x8L
                }
            }
            else -> return false
        }
        return true
    }

    private fun onChangeModelTitleInput(value: MutableLiveData<String?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x10L
                }
            }
            else -> return false
        }
        return true
    }

    private fun onChangeModelTitleSource(value: MutableLiveData<String?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x20L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Marks bit 0x40 for the same optionEnabled flow registered a second time at index 6, which
     * drives the inverted optionsEnabled flag.
     */
    private fun onChangeModelOptionEnabled1(value: StateFlow<Boolean?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x40L
                }
            }
            else -> return false
        }
        return true
    }

    private fun onChangeModelShowPremium(value: StateFlow<Boolean?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x80L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x100 falls in the 0x1900 mask, so a visibility change redoes every selection and llPaid
     * visibility update.
     */
    private fun onChangeModelViewerAccess(value: MutableLiveData<PostVisibility?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x100L
                }
            }
            else -> return false
        }
        return true
    }

    private fun onChangeModelCaptionSource(value: LiveData<String?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x200L
                }
            }
            else -> return false
        }
        return true
    }

    private fun onChangeModelBannerSource(value: MutableLiveData<String?>?, i: Int): Boolean {
        when (i) {
            BR._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x400L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Recomputes values from the view model and pushes them to views. A block runs only when its
     * mask shares a bit with j, and every mask includes 0x1800, so a model swap or full
     * invalidation refreshes everything.
     */
    override fun executeBindings() {
        var j: Long
        synchronized(this) {
            j = this.mDirtyFlags
            // The flags are taken and cleared under the lock, so a source that changes during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L
        }
        val liveSetupViewModel = this.viewModel
        // This 0.0 default never reaches a view, because buttonAlpha is applied only under the
        // same 0x1802 mask that assigns it a real value.
        var buttonAlpha = 0.0f
        var viewerAccess: PostVisibility?
        var optionsEnabled: Boolean
        var priceText: String?
        var saveText: String?
        var titleText: String?
        var canSave: Boolean
        var captionText: String?
        var isMember: Boolean
        var isPaid: Boolean
        var statusText: String?
        var editable: Boolean
        var notAllViewer: Boolean
        var titleInputText: String?
        var isAllViewer: Boolean
        var bannerUrl: String?
        var showPremium: Boolean?
        if ((j and 0x1fffL) != 0L) {
            if ((j and 0x1801L) != 0L) {
                val canSaveSource = liveSetupViewModel?.canSubmit
                // Re-registering slot 0 against the current model's canSubmit ties later emissions
                // to onFieldChange index 0; safeUnbox below turns a null value into false.
                updateLiveDataRegistration(0, canSaveSource)
                canSave = safeUnbox(canSaveSource?.value)
            } else {
                canSave = false
            }
            // The two writes into j below set bits above 0x1fff, so they never clash with source
            // bits and do not change the result of later 0x1802 tests.
            val optionFlags = j and 0x1802L
            if (optionFlags != 0L) {
                val optionEnabled = liveSetupViewModel?.optionEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, optionEnabled)
                val optionEnabledValue = safeUnbox(optionEnabled?.value)
                if (optionFlags != 0L) {
                    j = j or (if (optionEnabledValue) 65536L else 32768L)
                }
                // Chooses one of two string resources for the save button, depending on the flow's
                // unboxed value.
                saveText = btnSave.resources.getString(if (optionEnabledValue) 2132021783 else 2132021771)
                editable = !optionEnabledValue
                if ((j and 0x1802L) != 0L) {
                    j = j or (if (editable) 262144L else 131072L)
                }
                // Example: optionEnabled true gives editable false and alpha 0.5. False or null
                // gives editable true and alpha 1.0.
                buttonAlpha = if (editable) 1.0f else 0.5f
            } else {
                editable = false
                saveText = null
            }
            if ((j and 0x1804L) != 0L) {
                val statusSource = liveSetupViewModel?.statusSource
                updateLiveDataRegistration(2, statusSource)
                // A null model or source leaves statusText null, and setText then receives null.
                statusText = statusSource?.value
            } else {
                statusText = null
            }
            if ((j and 0x1808L) != 0L) {
                // Filled from the model's description under registration index 3, matching
                // onChangeModelPriceSource's bit 0x8.
                val priceSource = liveSetupViewModel?.description
                updateLiveDataRegistration(3, priceSource)
                priceText = priceSource?.value
            } else {
                priceText = null
            }
            if ((j and 0x1810L) != 0L) {
                // Filled from the model's price under registration index 4, matching bit 0x10.
                val titleInput = liveSetupViewModel?.price
                updateLiveDataRegistration(4, titleInput)
                titleInputText = titleInput?.value
            } else {
                titleInputText = null
            }
            if ((j and 0x1820L) != 0L) {
                val titleSource = liveSetupViewModel?.title
                updateLiveDataRegistration(5, titleSource)
                titleText = titleSource?.value
            } else {
                titleText = null
            }
            if ((j and 0x1840L) != 0L) {
                val optionEnabled = liveSetupViewModel?.optionEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, optionEnabled)
                // This is the inverse of the stored flow value, so a null model or null value
                // gives true and leaves the option views enabled.
                optionsEnabled = !safeUnbox(optionEnabled?.value)
            } else {
                optionsEnabled = false
            }
            if ((j and 0x1880L) != 0L) {
                val showPremiumSource = liveSetupViewModel?.showPremium
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, showPremiumSource)
                // Kept nullable and passed as-is to ViewHelpers.setVisible.
                showPremium = showPremiumSource?.value
            } else {
                showPremium = null
            }
            val viewerFlags = j and 0x1900L
            if (viewerFlags != 0L) {
                val viewerAccessSource = liveSetupViewModel?.viewerAccess
                updateLiveDataRegistration(8, viewerAccessSource)
                viewerAccess = viewerAccessSource?.value
                if (viewerAccess != null) {
                    // Matches by enum constant name. A null value leaves all three flags false,
                    // which makes notAllViewer true.
                    isAllViewer = viewerAccess.name == "ALL_VIEWER"
                    isPaid = viewerAccess.name == "PAID"
                    isMember = viewerAccess.name == "MEMBER"
                } else {
                    isMember = false
                    isPaid = false
                    isAllViewer = false
                }
                if (viewerFlags != 0L) {
                    // 0x80000 (not paid) and 0x2000 (not member) are the bits tested by the
                    // 0x82000 check below.
                    j = j or (if (isPaid) 1048576L else 524288L)
                }
                if ((j and 0x1900L) != 0L) {
                    j = j or (if (isMember) 16384L else 8192L)
                }
                // Example: for ALL_VIEWER this is false, so llPaid is hidden and ivProfile is
                // deselected.
                notAllViewer = !isAllViewer
            } else {
                isMember = false
                isPaid = false
                notAllViewer = false
                isAllViewer = false
                viewerAccess = null
            }
            if ((j and 0x1a00L) != 0L) {
                val captionSource = liveSetupViewModel?.captionSource
                updateLiveDataRegistration(9, captionSource)
                captionText = captionSource?.value
            } else {
                captionText = null
            }
            if ((j and 0x1c00L) != 0L) {
                val bannerSource = liveSetupViewModel?.cover
                updateLiveDataRegistration(10, bannerSource)
                // Holds the cover URL from registration index 10; it stays null without a model
                // and is handed to loadImage that way.
                bannerUrl = bannerSource?.value
            } else {
                bannerUrl = null
            }
        } else {
            // With no low bit set, every update block below is skipped as well, because each of
            // their masks lies within 0x1fff.
            buttonAlpha = 0.0f
            bannerUrl = null
            isMember = false
            isPaid = false
            canSave = false
            notAllViewer = false
            titleText = null
            editable = false
            saveText = null
            showPremium = null
            priceText = null
            isAllViewer = false
            optionsEnabled = false
            statusText = null
            captionText = null
            titleInputText = null
            viewerAccess = null
        }
        // Only evaluated when the member or paid check above came out false.
        var paidSelected: Boolean
        if ((j and 0x82000L) != 0L && viewerAccess != null) {
            // Example: PAID_AND_MEMBER clears both earlier checks and sets paidSelected true,
            // while PAID fails this comparison.
            paidSelected = viewerAccess.name == "PAID_AND_MEMBER"
        } else {
            paidSelected = false
        }
        val selectionFlags = j and 0x1900L
        val memberSelected: Boolean
        if (selectionFlags != 0L) {
            // Worked cases: MEMBER gives member true and paid false; PAID gives member false and
            // paid true; PAID_AND_MEMBER gives both true; ALL_VIEWER gives both false.
            memberSelected = if (isMember) true else paidSelected
            if (isPaid) {
                paidSelected = true
            }
        } else {
            paidSelected = false
            memberSelected = false
        }
        // The editable flag enables or disables the listed input views together, so a true
        // optionEnabled value locks the whole form.
        if ((j and 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(btnSave, saveText)
            ivAddCover.isEnabled = editable
            ivBack.isEnabled = editable
            ivProfile.isEnabled = editable
            layoutCoverEmpty.isEnabled = editable
            llFree.isEnabled = editable
            llMember.isEnabled = editable
            llPaid.isEnabled = editable
            llPaidAndMember.isEnabled = editable
            tvFee.isEnabled = editable
            tvFreeMember.isEnabled = editable
            mboundView10.isEnabled = editable
            mboundView11.isEnabled = editable
            mboundView14.isEnabled = editable
            mboundView15.isEnabled = editable
            mboundView19.isEnabled = editable
            mboundView20.isEnabled = editable
            mboundView23.isEnabled = editable
            mboundView28.isEnabled = editable
            tvPaid.isEnabled = editable
            // View alpha needs API 11, so on older builds only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                layoutCoverEmpty.alpha = buttonAlpha
                layoutCoverPreview.alpha = buttonAlpha
                mboundView24.alpha = buttonAlpha
            }
        }
        if ((j and 0x1801L) != 0L) {
            // The save button follows canSubmit on its own bit, independent of the editable flag
            // above.
            btnSave.isEnabled = canSave
        }
        if ((j and 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(editTitle, titleText)
        }
        // Only 0x1000 reaches this block, so the text watchers and margin are installed on the
        // initial bind and after invalidateAll, not when a model is swapped.
        if ((j and 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editTitle, null, null, null, mOnTitleChanged)
            TextViewBindingAdapter.setTextWatcher(ivAddCover, null, null, null, mOnDescriptionChanged)
            TextViewBindingAdapter.setTextWatcher(tvAll, null, null, null, mOnPriceChanged)
            // Passes a dimension resource read from mboundView8 as the first margin argument, with
            // the other four arguments null.
            BindingAdapters.setMargin(mboundView8, ResourceUtils.getDimension(mboundView8, 2131165412), null, null, null, null)
        }
        if ((j and 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(ivAddCover, priceText)
        }
        // Selection states and llPaid visibility share the viewer-access mask, so they always
        // change together.
        if (selectionFlags != 0L) {
            ivBack.isSelected = isAllViewer
            ivProfile.isSelected = notAllViewer
            layoutCoverEmpty.isSelected = memberSelected
            layoutCoverPreview.isSelected = paidSelected
            ViewHelpers.setVisible(llPaid, notAllViewer)
        }
        // These views follow the inverted optionEnabled value from registration index 6.
        if ((j and 0x1840L) != 0L) {
            ivBrowse.isEnabled = optionsEnabled
            ivCover.isEnabled = optionsEnabled
            llAll.isEnabled = optionsEnabled
            llFee.isEnabled = optionsEnabled
            tvSubTitle.isEnabled = optionsEnabled
            mboundView35.isEnabled = optionsEnabled
            mboundView37.isEnabled = optionsEnabled
            mboundView7.isEnabled = optionsEnabled
            mboundView5.isEnabled = optionsEnabled
        }
        if ((j and 0x1c00L) != 0L) {
            // A null URL is still passed on, so BindingAdapters.loadImage decides what a missing
            // cover shows.
            BindingAdapters.loadImage(ivFee, bannerUrl)
        }
        if ((j and 0x1880L) != 0L) {
            // The three views share one nullable flag, so they always appear or disappear
            // together.
            ViewHelpers.setVisible(tvFee, showPremium)
            ViewHelpers.setVisible(tvPublic, showPremium)
            ViewHelpers.setVisible(mboundView31, showPremium)
        }
        if ((j and 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(tvAll, titleInputText)
        }
        if ((j and 0x1a00L) != 0L) {
            // Shows the caption source's value, or null when there is no model or source.
            TextViewBindingAdapter.setText(tvMemberOnly, captionText)
        }
        if ((j and 0x1804L) != 0L) {
            // Shows the status source's value in mboundView34, under registration index 2.
            TextViewBindingAdapter.setText(mboundView34, statusText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Reports pending work while any bit, source or control, is still set.
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits instead of ORing into them; 0x1000 is in
            // every update mask, so the next pass refreshes every view and reinstalls the
            // watchers.
            this.mDirtyFlags = 4096
        }
        requestRebind()
    }

    /**
     * The index i is the slot passed to updateLiveDataRegistration or updateStateFlowRegistration
     * in executeBindings (0 to 10), and each slot maps to one bit handler; unknown slots return
     * false.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        when (i) {
            0 -> return onChangeModelCanSave(obj as LiveData<Boolean?>?, i2)
            1 -> return onChangeModelOptionEnabled(obj as StateFlow<Boolean?>?, i2)
            2 -> return onChangeModelStatusSource(obj as LiveData<String?>?, i2)
            3 -> return onChangeModelPriceSource(obj as MutableLiveData<String?>?, i2)
            4 -> return onChangeModelTitleInput(obj as MutableLiveData<String?>?, i2)
            5 -> return onChangeModelTitleSource(obj as MutableLiveData<String?>?, i2)
            6 -> return onChangeModelOptionEnabled1(obj as StateFlow<Boolean?>?, i2)
            7 -> return onChangeModelShowPremium(obj as StateFlow<Boolean?>?, i2)
            8 -> return onChangeModelViewerAccess(obj as MutableLiveData<PostVisibility?>?, i2)
            9 -> return onChangeModelCaptionSource(obj as LiveData<String?>?, i2)
            10 -> return onChangeModelBannerSource(obj as MutableLiveData<String?>?, i2)
            else -> return false
        }
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // Only variable id 61 is accepted; it stores the object as the view model and marks bit
        // 0x800, which reaches every update block. Any other id returns false.
        if (61 == i) {
            this.viewModel = obj as LiveSetupViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x800L
            }
            // Notifies observers of this binding that variable 61 changed, then schedules a rebind
            // that re-registers all sources against the new model.
            notifyPropertyChanged(61)
            requestRebind()
            return true
        }
        return false
    }

    companion object {
        // Views without a binding expression, mapped to their index in the bindings array.
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362011, 40)
            sViewsWithIds.put(2131365174, 41)
            sViewsWithIds.put(2131364457, 42)
            sViewsWithIds.put(2131364212, 43)
            sViewsWithIds.put(2131363402, 44)
            sViewsWithIds.put(2131365471, 45)
            sViewsWithIds.put(2131363909, 46)
            sViewsWithIds.put(2131363913, 47)
        }
    }

    /**
     * Runs after the property initializers above, so the listeners and flags exist before
     * invalidateAll. The tags are cleared once mapBindings has already used them to locate the
     * views.
     */
    init {
        this.btnSave.setTag(null as Any?)
        this.editTitle.setTag(null as Any?)
        this.ivAddCover.setTag(null as Any?)
        this.ivBack.setTag(null as Any?)
        this.ivBrowse.setTag(null as Any?)
        this.ivCover.setTag(null as Any?)
        this.ivFee.setTag(null as Any?)
        this.ivProfile.setTag(null as Any?)
        this.layoutCoverEmpty.setTag(null as Any?)
        this.layoutCoverPreview.setTag(null as Any?)
        this.llAll.setTag(null as Any?)
        this.llFee.setTag(null as Any?)
        this.llFree.setTag(null as Any?)
        this.llMember.setTag(null as Any?)
        this.llPaid.setTag(null as Any?)
        this.llPaidAndMember.setTag(null as Any?)
        this.tvFee.setTag(null as Any?)
        this.tvFreeMember.setTag(null as Any?)
        this.rootView.setTag(null as Any?)
        this.tvAll = bindings[1] as AppCompatEditText
        this.tvAll.setTag(null as Any?)
        this.mboundView10 = bindings[10] as ShapeableImageView
        this.mboundView10.setTag(null as Any?)
        this.mboundView11 = bindings[11] as MaterialTextView
        this.mboundView11.setTag(null as Any?)
        this.mboundView14 = bindings[14] as ShapeableImageView
        this.mboundView14.setTag(null as Any?)
        this.mboundView15 = bindings[15] as MaterialTextView
        this.mboundView15.setTag(null as Any?)
        this.mboundView19 = bindings[19] as ShapeableImageView
        this.mboundView19.setTag(null as Any?)
        this.tvMemberOnly = bindings[2] as AppCompatTextView
        this.tvMemberOnly.setTag(null as Any?)
        this.mboundView20 = bindings[20] as MaterialTextView
        this.mboundView20.setTag(null as Any?)
        this.mboundView23 = bindings[23] as LinearLayout
        this.mboundView23.setTag(null as Any?)
        this.mboundView24 = bindings[24] as ShapeableImageView
        this.mboundView24.setTag(null as Any?)
        this.tvPublic = bindings[26] as TeviDivider
        this.tvPublic.setTag(null as Any?)
        this.mboundView28 = bindings[28] as ShapeableImageView
        this.mboundView28.setTag(null as Any?)
        this.tvPaid = bindings[29] as MaterialTextView
        this.tvPaid.setTag(null as Any?)
        this.tvSubTitle = bindings[3] as AppCompatTextView
        this.tvSubTitle.setTag(null as Any?)
        this.mboundView31 = bindings[31] as MaterialTextView
        this.mboundView31.setTag(null as Any?)
        this.mboundView34 = bindings[34] as AppCompatTextView
        this.mboundView34.setTag(null as Any?)
        this.mboundView35 = bindings[35] as AppCompatTextView
        this.mboundView35.setTag(null as Any?)
        this.mboundView37 = bindings[37] as AppCompatTextView
        this.mboundView37.setTag(null as Any?)
        this.mboundView7 = bindings[7] as AppCompatTextView
        this.mboundView7.setTag(null as Any?)
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.setTag(null as Any?)
        this.mboundView5.setTag(null as Any?)
        // Links the root view to this binding; invalidateAll comes last so the first pass sees
        // every field assigned.
        setRootTag(view)
        invalidateAll()
    }
}
