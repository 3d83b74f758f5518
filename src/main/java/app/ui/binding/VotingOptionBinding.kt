/*
 * Binds a voting option row to a VotingViewModel and sets five status icons from the model's
 * voteType. setItem marks 0x2, a voteType change marks 0x1, and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock, re-observes voteType and compares its name with
 * five fixed names, one per icon, so at most one icon gets true. The five text views handed to the
 * base class are not changed here.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.base.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow
import app.category.VoteCategory
import app.callbacks.ViewHelpers
import app.voting.VotingViewModel

/**
 * Slots 7 to 11, found through VIEWS_WITH_IDS, become the base class text views; slot 6 is mapped
 * but not kept.
 */
class VotingOptionBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : TextListBinding(
    null,
    root,
    bindings[7] as MaterialTextView,
    bindings[11] as MaterialTextView,
    bindings[9] as MaterialTextView,
    bindings[10] as MaterialTextView,
    bindings[8] as MaterialTextView,
) {
    val statusIcon1: ShapeableImageView
    val statusIcon2: ShapeableImageView
    val statusIcon3: ShapeableImageView
    val statusIcon4: ShapeableImageView
    val statusIcon5: ShapeableImageView

    /**
     * Bits: 0x1 voteType changed, 0x2 new item, 0x4 everything; the starting -1 is replaced by 0x4
     * when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    init {
        (bindings[0] as LinearLayout).setTag(null)
        this.statusIcon1 = bindings[1] as ShapeableImageView;
        this.statusIcon1.setTag(null);
        this.statusIcon2 = bindings[2] as ShapeableImageView;
        this.statusIcon2.setTag(null);
        this.statusIcon3 = bindings[3] as ShapeableImageView;
        this.statusIcon3.setTag(null);
        this.statusIcon4 = bindings[4] as ShapeableImageView;
        this.statusIcon4.setTag(null);
        this.statusIcon5 = bindings[5] as ShapeableImageView;
        this.statusIcon5.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(root: View) : this(root, bindings(root))

    /**
     * Marks 0x2 so the next pass observes the new item's voteType; 61 is the id setVariable
     * accepts.
     */
    override fun setItem(item: VotingViewModel?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(61);
        requestRebind()
    }

    override fun executeBindings() {
        val flags: Long;
        val viewModel: VotingViewModel? = this.mItem;

        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L
        }

        val voteType: VoteCategory?;
        val isCancel: Boolean;
        val isEnded: Boolean;
        val isHide: Boolean;
        val isPreparing: Boolean;
        val isOther: Boolean;

        // Any of the three bits re-reads voteType; matching is by name, so a missing item, a null
        // category or any other name leaves all five flags false, while "ENDED" sets only isEnded.
        if ((flags and 0x7L) != 0L) {
            val voteTypeState = viewModel?.voteType;
            // Slot 0 is the index onFieldChange dispatches on.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, voteTypeState);

            voteType = voteTypeState?.value as VoteCategory?;
            isCancel = "CANCEL" == voteType?.name;
            isEnded = "ENDED" == voteType?.name;
            isHide = "HIDE" == voteType?.name;
            isPreparing = "PREPARING" == voteType?.name;
            isOther = "OTHER" == voteType?.name;
        } else {
            voteType = null;
            isCancel = false;
            isEnded = false;
            isHide = false;
            isPreparing = false;
            isOther = false;
        }

        // With no bits set the icons keep their current visibility; otherwise icons 1 to 5 follow
        // OTHER, PREPARING, ENDED, HIDE and CANCEL.
        if ((flags and 0x7L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.statusIcon1, isOther);
            ViewHelpers.setVisibleIfTrue(this.statusIcon2, isPreparing);
            ViewHelpers.setVisibleIfTrue(this.statusIcon3, isEnded);
            ViewHelpers.setVisibleIfTrue(this.statusIcon4, isHide);
            ViewHelpers.setVisibleIfTrue(this.statusIcon5, isCancel)
        }
    }

    /**
     * True while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x4 falls inside 0x7, so the first pass evaluates voteType.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Slot 0, voteType, is the only observed source; other slots return false.
     */
    override fun onFieldChange(localIndex: Int, sender: Any?, property: Int): Boolean {
        when (localIndex) {
            0 -> {
                return onChangeItemVoteType(sender as StateFlow<*>?, property)
            }
        }
        return false
    }

    private fun onChangeItemVoteType(sender: StateFlow<*>?, property: Int): Boolean {
        // Only property 0, the value itself, marks the bit.
        if (property == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var res: Boolean = true
        when (variableId) {
            // 61 is the only accepted id and goes through setItem so the dirty bit is set.
            61 -> {
                setItem(variableValue as VotingViewModel?)
            }
            else -> {
                res = false
            }
        }
        return res
    }

    companion object {
        // view ids mapped to their binding index
        val VIEWS_WITH_IDS: SparseIntArray?

        init {
            val viewsWithIds: SparseIntArray = SparseIntArray()
            VIEWS_WITH_IDS = viewsWithIds
            viewsWithIds.put(2131362456, 6)
            viewsWithIds.put(2131365228, 7)
            viewsWithIds.put(2131366188, 8)
            viewsWithIds.put(2131365466, 9)
            viewsWithIds.put(2131365543, 10)
            viewsWithIds.put(2131365296, 11)
        }

        private fun bindings(root: View): Array<Any?> {
            // 12 slots: 0 root, 1 to 5 the icons, 6 to 11 from the id map.
            return mapBindings(null, root, 12, null, VIEWS_WITH_IDS)
        }
    }
}
