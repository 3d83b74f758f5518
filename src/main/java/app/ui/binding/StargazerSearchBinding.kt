/*
 * Binds a screen for choosing a post's visibility to a CreatePostViewModel, keeping the submit
 * button's enabled state and two option icons in step with it. Changes arrive as bits in
 * dirtyFlags: 0x1 from the enableButton LiveData and 0x2 from the viewer StateFlow (both through
 * onFieldChange), 0x4 from setVariable and 0x8 from invalidateAll, and each is followed by
 * requestRebind. executeBindings then takes and clears the flags under the lock and refreshes only
 * the views whose bit group is set. Clicks on two views return through onItemSelected and are
 * passed to the view model's selectPostOption.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.audience.PostVisibility2 as PostVisibility
import app.base.BaseViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.divider.TeviDivider
import com.drasavio.ds.components.DsAppBar
import app.callbacks.ViewHelpers
import kotlinx.coroutines.flow.StateFlow
import app.post2.CreatePostViewModel
import resources.ResourceUtils

/**
 * Each os index picks the view that mapBindings put in that slot. Slots 10 to 19 come from
 * VIEW_IDS and the lower ones do not, so changing an index hands the superclass a different view
 * or fails the cast.
 */
class StargazerSearchBinding private constructor(view: View, os: Array<Any?>) :
    ListInputBinding(
        null,
        view,
        os.get(10) as DsAppBar?,
        os.get(9) as TeviButtonSolidMain?,
        os.get(15) as TeviDivider?,
        os.get(13) as AppCompatEditText?,
        os.get(2) as AppCompatImageView?,
        os.get(5) as AppCompatImageView?,
        os.get(17) as ShapeableImageView?,
        os.get(6) as ShapeableImageView?,
        os.get(4) as LinearLayout?,
        os.get(7) as FrameLayout?,
        os.get(1) as LinearLayout?,
        os.get(19) as RecyclerView?,
        os.get(14) as AppCompatTextView?,
        os.get(16) as MaterialTextView?,
        os.get(18) as MaterialTextView?
    ), IndexCallback {
    val container2: LinearLayout


    val iconImage: ShapeableImageView


    val searchCallback: IndexClickListener


    val closeCallback: IndexClickListener


    /**
     * Starts with every bit set, so hasPendingBindings() stays true until the first
     * executeBindings() clears the flags. Bits: 0x1 is the submit state, 0x2 is the viewer, 0x4 is
     * a new view model and 0x8 is a full rebind.
     */
    var dirtyFlags: Long = -1


    /**
     * The bindings array has 20 slots, indexes 0 to 19, and all of them are read below.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 20, null, VIEW_IDS)
    ) {
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        // Bit 0x8 alone triggers both the data updates and the one-time listener and tint setup in
        // executeBindings().
        synchronized(this) { dirtyFlags = 0x8L }
        requestRebind()
    }

    /**
     * Only fieldId 0 counts as a value change and marks the submit button with 0x1; any other id
     * reports no change and schedules nothing.
     */
    fun onChangeViewmodelSubmitEnabled(obj: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelViewer(obj: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local id 0 is submitEnabled and local id 1 is viewer. These ids must match the updateLiveDataRegistration()
            // and ViewDataBindingKtx.updateStateFlowRegistration() calls in executeBindings().
            0 -> return onChangeViewmodelSubmitEnabled(obj as LiveData<Boolean?>?, fieldId)
            1 -> return onChangeViewModelViewer(obj as StateFlow<*>?, fieldId)
        }
        return false
    }

    /**
     * Bit 0x4 falls inside both the 0xd and 0xe masks, so a new view model makes executeBindings
     * re-read and re-register both enableButton and viewer.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (61 == variableId) {
            this.viewModel = variable as CreatePostViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            notifyPropertyChanged(61)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that lands during this pass
     * sets fresh bits for the next rebind instead of being wiped.
     */
    override fun executeBindings() {
        var viewerStarGazers = false
        var viewerEveryone = false
        var _buttonEnabled1 = false
        var viewModelSubmitEnabeld: PostVisibility? = null
        var l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = viewModel
        if (l and 0xfL != 0L) {
            // 0xd is 0x8, 0x4 and 0x1. A viewer-only change (l = 0x2) gives 0x2 and 0xd = 0, so
            // enableButton is neither read nor re-registered and the button keeps its state.
            if (l and 0xdL != 0L) {
                val viewmodelSubmitEnabled = viewModel?.enableButton
                updateLiveDataRegistration(0, viewmodelSubmitEnabled)
                if (viewmodelSubmitEnabled != null) {
                    // The value is read through safeUnbox both when it is present and when it is null,
                    // so the null case goes through the same call.
                    _buttonEnabled1 =
                        safeUnbox(viewmodelSubmitEnabled.value as Boolean?)
                } else {
                    _buttonEnabled1 = safeUnbox(null as Boolean?)
                }
            }
            // 0xe is 0x8, 0x4 and 0x2. With l = 0x1 the result is 0, so the icons are left alone
            // when only the submit state changed.
            if (l and 0xeL != 0L) {
                val viewViewModel = viewModel?.viewer
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewViewModel)
                if (viewViewModel != null) {
                    viewModelSubmitEnabeld = viewViewModel.value as PostVisibility?
                }
                // A null viewer value leaves both booleans false, so both icons are deselected and
                // the image is hidden.
                if (viewModelSubmitEnabeld != null) {
                    viewerStarGazers = viewModelSubmitEnabeld.name == "STARGAZERS"
                    viewerEveryone = viewModelSubmitEnabeld.isEveryone
                }
            }
        }
        if (l and 0xdL != 0L) {
            submitButton.setEnabled(_buttonEnabled1)
        }
        if (l and 0xeL != 0L) {
            // For a value whose isEveryone is true and whose name is not "STARGAZERS", only
            // leadingIcon is selected. For STARGAZERS, trailingIcon is selected and the image is
            // shown.
            leadingIcon.isSelected = viewerEveryone
            trailingIcon.isSelected = viewerStarGazers
            ViewHelpers.setVisibleIfTrue(this.image, viewerStarGazers)
        }
        // Listeners and static styling are applied only on the initial full rebind.
        if (l and 0x8L != 0L) {
            container.setOnClickListener(closeCallback)
            // container, footer and container2 get their drawable through getDrawable, while frame
            // goes through getDrawableFor. All four pass the same resource id.
            BindingAdapters.applyTints(container, ResourceUtils.getDrawable(container, 2131165607), null, null, null, null)
            BindingAdapters.applyTints(frame, ResourceUtils.getDrawableFor(frame, 2131165607), null, null, null, null)
            footer.setOnClickListener(searchCallback)
            BindingAdapters.applyTints(footer, ResourceUtils.getDrawable(footer, 2131165607), null, null, null, null)
            BindingAdapters.applyTints(container2, ResourceUtils.getDrawable(container2, 2131165607), null, null, null, null)
            // iconImage passes the same color state list in two tint positions, and every other
            // argument is null.
            BindingAdapters.applyTints(
                iconImage,
                null,
                ResourceUtils.getColorStateListOrNull(iconImage, 2131165412),
                null,
                ResourceUtils.getColorStateListOrNull(iconImage, 2131165412),
                null
            )
        }
    }

    override fun onItemSelected(id: Int) {

        // Ids other than 1 and 2 are ignored, and a null view model makes both cases do nothing.
        // The ids match those given to searchCallback and closeCallback in init.
        when(id) {
            // The view model's audience pick (the edit screen's picker uses it too).
            1 -> viewModel?.selectPostOption(PostVisibility.EVERYONE)
            2 -> viewModel?.selectPostOption(PostVisibility.STARGAZERS)
        }
    }

    companion object {
        // View ids mapped to their slots in the bindings array.
        val VIEW_IDS: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            VIEW_IDS = sparseIntArray
            sparseIntArray.put(R.id.audience_menu, 10)
            sparseIntArray.put(R.id.post_visibility_icon, 11)
            sparseIntArray.put(R.id.anyone_option, 12)
            sparseIntArray.put(R.id.confirm_button, 13)
            sparseIntArray.put(R.id.event_category, 14)
            sparseIntArray.put(R.id.divider_one, 15)
            sparseIntArray.put(R.id.event_category_two, 16)
            sparseIntArray.put(R.id.feed_image, 17)
            sparseIntArray.put(R.id.event_category_three, 18)
            sparseIntArray.put(R.id.result_list, 19)
        }
    }

    init {
        val postVisibilityIcon = os.get(11) as MaterialTextView?
        val anyoneOption = os.get(12) as MaterialTextView?

        submitButton.setTag(null)
        leadingIcon.setTag(null)
        trailingIcon.setTag(null)
        image.tag = null
        container.tag = null
        frame.tag = null
        footer.tag = null
        (os.get(0) as LinearLayout).tag = null


        // container2 and iconImage are not passed to the superclass, so this class holds them
        // itself. They are assigned here, before invalidateAll(), because the 0x8 branch tints
        // them.
        container2 = os.get(3) as LinearLayout
        container2.setTag(null)
        iconImage = os.get(8) as ShapeableImageView
        iconImage.setTag(null)

        setRootTag(view)
        // The listeners are created before invalidateAll(), so the first full rebind (bit 0x8) attaches
        // non-null callbacks.
        searchCallback = IndexClickListener(this, 1)
        closeCallback = IndexClickListener(this, 2)
        invalidateAll()
    }
}
