/*
 * Shows the one status icon that matches an EventFilter's name in a filter row. setItem and
 * invalidateAll only set bits in a shared dirty mask under synchronized(this) and ask for a
 * rebind. executeBindings later takes and clears that mask, then applies icon visibility. The
 * constructor must end with invalidateAll so that the first pass runs with bit 0x2 set.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import app.callbacks.ViewHelpers
import app.channel2.EventFilter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class FilterItemBinding : TextSummaryBinding {
    /**
     * Bit mask of pending changes. It starts as -1, with every bit set, and the invalidateAll call
     * at the end of the constructor narrows it to 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val allFilterIcon: ShapeableImageView
    @JvmField
    val comingSoonIcon: ShapeableImageView
    @JvmField
    val preparingIcon: ShapeableImageView
    @JvmField
    val endedIcon: ShapeableImageView
    @JvmField
    val cancelledIcon: ShapeableImageView

    /**
     * mapBindings fills a 12-slot array from the inflated view, using VIEW_INDEXES for slots 6 to
     * 11. Slots 7 to 11 become the superclass text views.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 12, null, VIEW_INDEXES))

    private constructor(view: View, bindings: Array<Any?>) : super(null, view
        , (bindings[7] as MaterialTextView), (bindings[11] as MaterialTextView), (bindings[8] as MaterialTextView)
        , (bindings[10] as MaterialTextView), (bindings[9] as MaterialTextView)) {
        bindings[6] as MaterialCardView
        (bindings[0] as LinearLayout).setTag(null);
        this.allFilterIcon = bindings[1] as ShapeableImageView
        this.allFilterIcon.setTag(null);
        this.comingSoonIcon = bindings[2] as ShapeableImageView
        this.comingSoonIcon.setTag(null);
        this.preparingIcon = bindings[3] as ShapeableImageView
        this.preparingIcon.setTag(null);
        this.endedIcon = bindings[4] as ShapeableImageView
        this.endedIcon.setTag(null);
        this.cancelledIcon = bindings[5] as ShapeableImageView
        this.cancelledIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    override fun setItem(item: EventFilter?) {
        this.mItem = item;
        synchronized(this) {
            // Marks only the item bit; the rebind is then requested through requestRebind().
            mDirtyFlags = mDirtyFlags or 1L
        }
        // Id 4 is also the only id that setVariable routes to setItem.
        notifyPropertyChanged(4);
        requestRebind();
    }
    /**
     * The mask is read and cleared in one synchronized step. A change that arrives during the pass
     * sets fresh bits and requests another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        val item: EventFilter? = mItem;
        // Bit 0x1 is set by setItem and bit 0x2 by invalidateAll(), so the item-driven views are refreshed
        // either when a new item arrives or on a full rebind.
        val itemFlags: Long = dirtyFlags and 0x3L;
        var isCancelled: Boolean;
        var isPreparing: Boolean;
        var isAll: Boolean;
        var isEnded: Boolean;
        var isComingSoon: Boolean;
        // Comparisons are exact and case-sensitive. For a name of "ended" only isEnded is true,
        // and a name that matches none of the five leaves every icon hidden.
        if (itemFlags != 0L && item != null) {
            // read item.name
            isCancelled = item.name == "cancelled";
            isPreparing = item.name == "preparing";
            isAll = item.name == "All";
            isEnded = item.name == "ended";
            isComingSoon = item.name == "coming_soon";
        }
        else {
            // A null item with bits set still reaches the visibility step and hides all five
            // icons.
            isCancelled = false;
            isPreparing = false;
            isAll = false;
            isComingSoon = false;
            isEnded = false;
        }
        // With neither bit set, the icons keep their current visibility.
        if (itemFlags != 0L) {
            ViewHelpers.setVisible(this.allFilterIcon, isAll);
            ViewHelpers.setVisible(this.comingSoonIcon, isComingSoon);
            ViewHelpers.setVisible(this.preparingIcon, isPreparing);
            ViewHelpers.setVisible(this.endedIcon, isEnded);
            ViewHelpers.setVisible(this.cancelledIcon, isCancelled);
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false;
    }
    /**
     * Any id other than 4 returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true;
            if (4 == variableId) {
                setItem((variable as EventFilter?))
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    companion object {
        /**
         * Maps layout view ids to slots 6 to 11 of the bindings array. Slots 0 to 5 are the root
         * and the five icons whose tags the constructor clears.
         */
        @JvmField
        val VIEW_INDEXES: SparseIntArray = SparseIntArray()
        init {
            VIEW_INDEXES.put(2131362456, 6);
            VIEW_INDEXES.put(2131365228, 7);
            VIEW_INDEXES.put(2131365316, 8);
            VIEW_INDEXES.put(2131365802, 9);
            VIEW_INDEXES.put(2131365466, 10);
            VIEW_INDEXES.put(2131365296, 11);
        }
    }
}
