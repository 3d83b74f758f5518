/*
 * Binds a space-editing layout to a SpaceEditViewModel and a SocialLinkViewModel. It does this by
 * watching six state flows and refreshing only the views whose inputs changed. Setters and flow
 * emissions OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * a snapshot of the flags, clears them, re-registers the flows those bits touch, and writes to the
 * views covered by each mask. The save button's click listener is this binding, and a click
 * launches a coroutine on the view model. Bit 0x100 is part of every mask, so a full rebind
 * refreshes every view.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBindingKtx
import adapters.BindingAdapters
import app.base.BaseViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callbacks.ViewHelpers
import app.channel2.clearHaveChannelFlagCoroutine
import app.channel2.SpaceEditViewModel
import app.prefs.SharedPrefsStore
import app.space.edit.SocialLinkViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import resources.ResourceUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.utils.player.TeviAvatarView
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView
import com.drasavio.commoncomponents.validation.NameValidationView
import com.drasavio.ds.components.DsAppBar

/**
 * Each index passed to the parent constructor must name the view that mapBindings placed at that
 * slot. Slots 0–20 come from binding tags in the layout, and slots 21–34 come from sViewsWithIds;
 * a mismatched index makes the cast fail when the binding is built.
 */
class SpaceDetailBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : ProfileEditBinding(null, view,
    bindings[20] as TeviButtonSolidMain,
    bindings[29] as TeviButton,
    bindings[28] as TeviButton,
    bindings[22] as MaterialButton,
    bindings[2] as TeviButton,
    bindings[15] as TeviExtendedChipGroup,
    bindings[11] as AppCompatEditText,
    bindings[4] as AppCompatEditText,
    bindings[7] as AppCompatEditText,
    bindings[33] as FlexboxLayout,
    bindings[27] as TeviAvatarView,
    bindings[23] as AppCompatImageView,
    bindings[8] as ShapeableImageView,
    bindings[19] as TeviItemMenuView,
    bindings[26] as ConstraintLayout,
    bindings[1] as ChannelNameCommonView,
    bindings[25] as View,
    bindings[17] as LinearLayout,
    bindings[14] as LinearLayout,
    bindings[21] as DsAppBar,
    bindings[10] as MaterialTextView,
    bindings[31] as MaterialTextView,
    bindings[3] as MaterialTextView,
    bindings[32] as MaterialTextView,
    bindings[13] as MaterialTextView,
    bindings[12] as MaterialTextView,
    null,
    bindings[24] as View), IndexCallback {

    /**
     * Asks mapBindings for 35 slots, which is one more than the highest index (34) that
     * sViewsWithIds assigns.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 35, null, sViewsWithIds))

    // 0x1..0x20: observed flows, 0x40: viewModelState, 0x80: viewModel, 0x100: full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Slot 16, filled in init and given a fixed parenthesised string once per full rebind.
     */
    @JvmField
    val mPendingCountText: MaterialTextView

    @JvmField
    val mPendingTitleText: MaterialTextView

    /**
     * Slot 5. Only its visibility is bound; it is shown while the pending-video flow holds a
     * non-null value.
     */
    @JvmField
    val mNameValidationView: NameValidationView

    @JvmField
    val mActionContainer: LinearLayout

    @JvmField
    val mStatusText: MaterialTextView

    /**
     * Built with this binding as its IndexCallback and source id 1. onItemSelected ignores the id.
     */
    @JvmField
    val mCallback: IndexClickListener

    /**
     * Clears the tags that the layout used to mark bound views, so views carry no leftover binding
     * tags. The fields declared above are assigned here, so they have to be read from bindings
     * before first use.
     */
    init {
        saveButton.setTag(null)
        editButton.setTag(null)
        socialChipGroup.setTag(null)
        nameEdit.setTag(null)
        urlEdit.setTag(null)
        bioEdit.setTag(null)
        coverImage.setTag(null)
        menuView.setTag(null)
        channelNameView.setTag(null)
        headerLayout.setTag(null)
        footerLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mPendingCountText = bindings[16] as MaterialTextView
        mPendingCountText.setTag(null)
        mPendingTitleText = bindings[18] as MaterialTextView
        mPendingTitleText.setTag(null)
        mNameValidationView = bindings[5] as NameValidationView
        mNameValidationView.setTag(null)
        mActionContainer = bindings[6] as LinearLayout
        mActionContainer.setTag(null)
        mStatusText = bindings[9] as MaterialTextView
        mStatusText.setTag(null)
        titleText.setTag(null)
        labelOne.setTag(null)
        labelThree.setTag(null)
        labelFour.setTag(null)
        // The root must be tagged with this binding before invalidateAll() requests the first rebind.
        setRootTag(view)
        // listeners
        mCallback = IndexClickListener(this, 1)
        // mDirtyFlags starts at -1, so every bit is already set. This call narrows the flags to
        // 0x100 and schedules the first pass.
        invalidateAll()
    }

    /**
     * Bit 0x40 falls inside 0x142, 0x144 and 0x148. So a new state object re-registers the
     * loading, toast and title flows against the new instance, and all three views are refreshed.
     */
    fun setViewModelState(viewModelState: SocialLinkViewModel?) {
        this.viewModelState = viewModelState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /** Same as setVariable() with variable id 61: stores the view model and marks 0x80 dirty. */
    override fun setViewModel(viewModel: SpaceEditViewModel?) {
        // Bit 0x80 is inside every viewModel mask (0x181, 0x180, 0x190, 0x1a0). So swapping the
        // view model rereads the space flow, the email, the pending videos and the details.
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(61)
        requestRebind()
    }

    /**
     * With no view model attached, a click does nothing.
     */
    override fun onItemSelected(sourceId: Int) {
        val vViewModel: SpaceEditViewModel? = viewModel
        if (vViewModel != null) {
            vViewModel.launchInLifecycleScope(vViewModel) { clearHaveChannelFlagCoroutine(vViewModel) }
        }
    }

    /**
     * Taking a copy of the flags and zeroing them inside the lock means a flow change that arrives
     * during this pass sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModelState = this.viewModelState
        val viewModel = this.viewModel
        var spaceDetailsValue: String? = null
        var hasStatus = false
        var statusText: String? = null
        var hasError = false
        var showIncome = false
        // 0x14e is the union of the three viewModelState sub-masks. For example, a toast emission
        // sets only 0x4, which passes this test and 0x144 but fails 0x142 and 0x148. Only the
        // error flag and coverImage are then recomputed.
        if ((dirtyFlags and 0x14eL) != 0L) {
            if ((dirtyFlags and 0x142L) != 0L) {
                val loadingFlow = viewModelState?.loadingFlow
                // Registering the flow under local id 1 makes later emissions call onFieldChange() with
                // localFieldId 1, which sets 0x2 and schedules a rebind of the status text.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow)
                // Any value that is not a String becomes null, which also makes hasStatus false
                // and hides the status text.
                statusText = loadingFlow?.value as? String
                hasStatus = statusText != null
            }
            if ((dirtyFlags and 0x144L) != 0L) {
                val errorFlow = viewModelState?.toastFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, errorFlow)
                // Only the presence of a non-null String matters here; the text itself is not
                // shown.
                hasError = (errorFlow?.value as? String) != null
            }
            if ((dirtyFlags and 0x148L) != 0L) {
                val titleFlow = viewModelState?.titleFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, titleFlow)
                val titleFlowValue = titleFlow?.value as? SpaceModel
                // Falls back to false when the flow, its value, or a non-SpaceModel value leaves
                // no model, and the menu then follows that false.
                showIncome = titleFlowValue?.showIncome ?: false
            }
        }
        var name: String? = null
        var verifyTickImage: String? = null
        var hasValidationItems = false
        var userEmail: String? = null
        var descriptionCounter: String? = null
        var isPublic = false
        var slug: String? = null
        var shareableUrl: String? = null
        var categories: List<String>? = null
        var nameCounter: String? = null
        var validationItems: List<*>? = null
        // 0x1b1 is the union of the sub-masks below: 0x1, 0x10 and 0x20 for flow emissions, 0x80
        // for the view model and 0x100 for a full rebind.
        if ((dirtyFlags and 0x1b1L) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                val spaceState = viewModel?.spaceState
                // Local id 0 maps to flag 0x1 in onFieldChange(); the id passed here and the case in onFieldChange() must
                // stay paired or updates to the space stop reaching the views.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, spaceState)
                val space = spaceState?.value
                var verifiedTickBadge: VerifiedTickBadge? = null
                var description: String? = null
                // A null space leaves every field null and isPublic false, so both counters come
                // out as zero.
                if (space != null) {
                    name = space.name
                    isPublic = space.isPublic
                    verifiedTickBadge = space.verifiedTickBadge
                    slug = space.slug
                    shareableUrl = space.shareableUrl
                    categories = space.categories
                    description = space.description
                }
                // Example: a name of 8 characters passes 8 and "/20" to concatParts. A missing
                // name or description counts as 0.
                val nameLength = name?.length ?: 0
                verifyTickImage = verifiedTickBadge?.image
                val descriptionLength = description?.length ?: 0
                nameCounter = ResourceUtils.concatParts(nameLength, "/20")
                descriptionCounter = ResourceUtils.concatParts(descriptionLength, "/500")
            }
            // Runs only when the view model changes or on a full rebind, and only with a non-null
            // view model. Otherwise userEmail stays null and labelFour is cleared.
            if ((dirtyFlags and 0x180L) != 0L && viewModel != null) {
                // user email is read from shared preferences
                val storedEmail: String? = SharedPrefsStore.getPrefs().getString("KEY_USER_EMAIL", "")
                userEmail = storedEmail as String
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val pendingVideoFlow = viewModel?.pendingVideoFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, pendingVideoFlow)
                // Any non-null list counts, including an empty one, so an empty list still makes
                // the validation view visible.
                validationItems = pendingVideoFlow?.value
                hasValidationItems = validationItems != null
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val spaceDetails = viewModel?.spaceDetails
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, spaceDetails)
                // With no flow, spaceDetailsValue stays null and bioEdit is given null text.
                if (spaceDetails != null) {
                    spaceDetailsValue = spaceDetails.value
                }
            }
        }
        // 0x100 is set only by invalidateAll(), so these listeners, margins and fixed texts are applied once
        // per full rebind, not on each data change.
        if ((dirtyFlags and 0x100L) != 0L) {
            // Sets the listener once per full rebind. Because mCallback is a val, setting it again
            // on data changes would not alter anything.
            saveButton.setOnClickListener(mCallback)
            // Each setMargins call passes the x400 spacing as the first margin argument and leaves
            // the other four null. The calls differ only in how the dimension is resolved.
            BindingAdapters.setMargins(
                nameEdit,
                nameEdit.resources.getDimension(R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
            BindingAdapters.setMargins(
                urlEdit,
                urlEdit.resources.getDimension(R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
            BindingAdapters.setMargins(
                menuView,
                menuView.resources.getDimension(R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
            BindingAdapters.setMargins(
                headerLayout,
                ResourceUtils.getDimension(headerLayout, R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
            BindingAdapters.setMargins(
                footerLayout,
                ResourceUtils.getDimension(footerLayout, R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
            // Both pending labels show the same separator resource wrapped in literal parentheses.
            TextViewBindingAdapter.setText(
                mPendingCountText,
                "(" + mPendingCountText.resources.getString(R.string.seperator_text_paranthesis) + ")"
            )
            TextViewBindingAdapter.setText(
                mPendingTitleText,
                "(" + mPendingTitleText.resources.getString(R.string.seperator_text_paranthesis) + ")"
            )
            // Same x400 first margin, resolved through ResourceUtils.getDimension.
            BindingAdapters.setMargins(
                mActionContainer,
                ResourceUtils.getDimension(mActionContainer, R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
            // This call and the next resolve the spacing through getDimensionPx instead of
            // getDimension.
            BindingAdapters.setMargins(
                labelThree,
                ResourceUtils.getDimensionPx(labelThree, R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
            BindingAdapters.setMargins(
                labelFour,
                ResourceUtils.getDimensionPx(labelFour, R.dimen.semantic_space_x400),
                null,
                null,
                null,
                null
            )
        }
        // Runs when the space flow emits or when the view model or full-rebind bit is set. All
        // values come from the 0x181 block above, so none of them are left over from an earlier
        // pass.
        if ((dirtyFlags and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(editButton, shareableUrl)
            // A null category list leaves the chips as they were instead of clearing them.
            if (categories != null) {
                TeviExtendedChipGroup.setCategories(socialChipGroup, categories)
            }
            TextViewBindingAdapter.setText(urlEdit, slug)
            // A space that is not public hides the tick; setVerifyTick below then shows it again
            // whenever verifyTickImage holds an image.
            if (!isPublic) {
                channelNameView.hideVerifyTick()
            } else {
                channelNameView.showVerifyTick()
            }
            // The title and tick image are set after the visibility call; null values pass through
            // unchanged.
            channelNameView.setTitle(name)
            channelNameView.setVerifyTick(verifyTickImage)
            TextViewBindingAdapter.setText(titleText, descriptionCounter)
            TextViewBindingAdapter.setText(labelOne, nameCounter)
        }
        // 0x1a0 matches the 0x20 flow bit, the view model bit and the full-rebind bit.
        if ((dirtyFlags and 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(bioEdit, spaceDetailsValue)
        }
        // coverImage is visible only while the toast flow holds a String.
        if ((dirtyFlags and 0x144L) != 0L) {
            ViewHelpers.setVisibleIfTrue(coverImage, hasError)
        }
        // Uses setShown rather than setVisibleIfTrue, driven by the title model's showIncome
        // value.
        if ((dirtyFlags and 0x148L) != 0L) {
            ViewHelpers.setShown(menuView, showIncome)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            // NameValidationView of this version shows its own fixed rule messages and takes no
            // items, so only its visibility follows the list.
            ViewHelpers.setVisibleIfTrue(mNameValidationView, hasValidationItems)
        }
        // Text and visibility are updated together, so a null status clears the text and hides the
        // view in the same pass.
        if ((dirtyFlags and 0x142L) != 0L) {
            TextViewBindingAdapter.setText(mStatusText, statusText)
            ViewHelpers.setVisibleIfTrue(mStatusText, hasStatus)
        }
        // labelFour also gets a margin in the full-rebind block; here only its text changes.
        if ((dirtyFlags and 0x180L) != 0L) {
            TextViewBindingAdapter.setText(labelFour, userEmail)
        }
    }

    /**
     * Any nonzero bit, including the initial -1, counts as pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites the flags instead of OR-ing into them, because 0x100 is part of every mask in
     * executeBindings and so already forces every block to run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Local ids 0–5 map one-to-one to bits 0x1–0x20, in the same order the flows are registered in
     * executeBindings. An unknown id returns false without touching the flags.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            else -> return false
        }
        // Only fieldId 0 marks the flow's bit dirty and returns true, which tells the framework a
        // rebind is needed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * Variable id 3 goes through setViewModelState. Id 61 repeats the steps of setViewModel
     * inline. Any other id returns false so the caller knows the variable is not part of this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (3 == variableId) {
            setViewModelState(variable as SocialLinkViewModel?)
        } else {
            if (61 != variableId) {
                return false
            }
            viewModel = variable as SpaceEditViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(61)
            requestRebind()
        }
        return true
    }

    companion object {
        /**
         * Holds the views that have layout ids but no binding tags, filled once when the class
         * loads. mapBindings uses it to place each one at the slot index paired with its id.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slots 21–34 have to match the indices cast in the parent constructor call; slots 30
            // and 34 are mapped here without being passed there.
            sViewsWithIds.put(R.id.main, 21)
            sViewsWithIds.put(R.id.space_profile_icon, 22)
            sViewsWithIds.put(R.id.ic_cross, 23)
            sViewsWithIds.put(R.id.icon_profile, 24)
            sViewsWithIds.put(R.id.ivVerify, 25)
            sViewsWithIds.put(R.id.space_layout, 26)
            sViewsWithIds.put(R.id.space_image, 27)
            sViewsWithIds.put(R.id.space_getVerifyButton, 28)
            sViewsWithIds.put(R.id.space_delete_btn, 29)
            sViewsWithIds.put(R.id.space_edit_email, 30)
            sViewsWithIds.put(R.id.space_categories, 31)
            sViewsWithIds.put(R.id.space_income, 32)
            sViewsWithIds.put(R.id.space_income_amount, 33)
            sViewsWithIds.put(R.id.ivMore, 34)
        }
    }
}
