package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBindingKtx
import app.base.BaseViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.contest.ContestCreatorViewModel
import app.callbacks.ViewHelpers
import app.contest.ContestItem
import kotlinx.coroutines.flow.StateFlow
/**
 * Slots 6 to 9 of the bindings array go to the base class in the order 6, 8, 9, 7, so the order of
 * its parameters must match these indexes.
 */
class MediaStatusItemBinding private constructor(view: View, os: Array<Any?>) : FourTextBinding2(null, view, os[6] as MaterialTextView?, os[8] as MaterialTextView?, os[9] as MaterialTextView?, os[7] as MaterialTextView?) {
    val firstImage: ShapeableImageView
    val secondImage: ShapeableImageView
    val thirdImage: ShapeableImageView
    val fourthImage: ShapeableImageView
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first rebind clears the
     * flags.
     */
    var dirtyFlags: Long = -1

    constructor(view: View) : this(view, mapBindings(null, view, 10, null, VIEW_IDS)) {}

    override fun setViewModel(viewModel: ContestCreatorViewModel?) {
        this.viewModel = viewModel
        // Bit 0x2 means the view model was replaced, which makes executeBindings() read the category field
        // again.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(61)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Any set bit, including a bit left over from a change that has not been rebound yet,
        // counts as pending.
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        // Replaces the flags with 0x4 (full rebind) rather than OR-ing, so the constructor starts
        // from one known state.
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    private fun onChangeViewModelCategory(obj: StateFlow<*>?, fieldId: Int): Boolean {
        // Only field id 0 (the whole field) marks the category dirty; other field ids are ignored
        // and return false.
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the category field registered in executeBindings(); any other local id reports no
            // change.
            0 -> return onChangeViewModelCategory(obj as StateFlow<*>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 61 is the only one this binding accepts; the same id is passed to notifyPropertyChanged() in
        // setViewModel.
        if (61 == variableId) {
            setViewModel(variable as ContestCreatorViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun executeBindings() {
        var viewModelCategory = false
        var viewModelCategory1 = false
        var viewModelCategory2 = false
        var viewModelCategory3 = false
        var jcategory: ContestItem? = null
        var l: Long
        // The flags are read and cleared in one locked step, so a change that arrives during the
        // rebind sets a fresh bit for the next pass.
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = viewModel
        // Mask 0x7 covers the category change, the new view model and the full rebind.
        if (l and 0x7L != 0L) {
            val viewModelCategory_viewModel = viewModel?.category
            // Registers the current category under local id 0 even when it is null, so later
            // changes reach onFieldChange().
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCategory_viewModel)
            if (viewModelCategory_viewModel != null) {
                jcategory = viewModelCategory_viewModel.value as ContestItem?
            }
            // With no view model, no category or no value, all four flags stay false and every
            // image gets false.
            if (jcategory != null) {
                viewModelCategory3 = "ENDED" == jcategory.name
                viewModelCategory1 = "HIDE" == jcategory.name
                viewModelCategory = "PREPARING" == jcategory.name
                viewModelCategory2 = "OTHER" == jcategory.name
            }
        }
        if (l and 0x7L != 0L) {
            // The pairing is fixed: first image is OTHER, second PREPARING, third ENDED and fourth
            // HIDE. At most one can be true for a given name.
            ViewHelpers.setVisibleIfTrue(this.firstImage, viewModelCategory2)
            ViewHelpers.setVisibleIfTrue(this.secondImage, viewModelCategory)
            ViewHelpers.setVisibleIfTrue(this.thirdImage, viewModelCategory3)
            ViewHelpers.setVisibleIfTrue(this.fourthImage, viewModelCategory1)
        }
    }

    companion object {
        // View ids mapped to their slots in the bindings array.
        val VIEW_IDS: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            VIEW_IDS = sparseIntArray
            // Only slots 5 to 9 have ids here; slots 0 to 4 are found through their tags and are
            // cleared below.
            sparseIntArray.put(R.id.first_media_status, 5)
            sparseIntArray.put(R.id.first_status_image, 6)
            sparseIntArray.put(R.id.set_media_status, 7)
            sparseIntArray.put(R.id.second_status_image, 8)
            sparseIntArray.put(R.id.third_status_image, 9)
        }
    }

    init {
        val firstMediaStatus = os[5] as MaterialCardView?
        (os[0] as LinearLayout).setTag(null)
        firstImage = os[1] as ShapeableImageView
        firstImage.setTag(null)
        secondImage = os[2] as ShapeableImageView
        secondImage.setTag(null)
        thirdImage = os[3] as ShapeableImageView
        thirdImage.setTag(null)
        fourthImage = os[4] as ShapeableImageView
        fourthImage.setTag(null)
        // The tags must be cleared before setRootTag(view) runs, and invalidateAll() comes last so the first rebind
        // sees fully set fields.
        setRootTag(view)
        invalidateAll()
    }
}
