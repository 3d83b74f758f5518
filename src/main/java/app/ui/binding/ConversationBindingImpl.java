/*
 * Binds the conversation fragment layout: it finds the views once, then on a full rebind attaches
 * a click listener to the overlay and applies spacing to the footer. A dirty mask guarded by this
 * object's lock records pending work. invalidateAll() sets bit 2 and requests a rebind, and
 * executeBindings() takes and clears the mask before acting on it. No field is observed, so after
 * that pass the views are not touched again unless invalidateAll() runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.dm.HighlightOverlayConversationView;

import app.base.BaseViewModel;
import app.chat2.ConversationViewModel;
import resources.ResourceUtils;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import adapters.BindingAdapters;

public final class ConversationBindingImpl extends FragmentConversationBinding implements IndexCallback {
    /**
     * Routes the five views that have an id to slots 3 to 7 of the array mapBindings builds; slots
     * 0 to 2 are reached by position in the constructor.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    public final IndexClickListener clickListener;

    public long dirtyFlags = -1L;

    static {
        viewIdIndices.put(2131364625, 3);
        viewIdIndices.put(2131364113, 4);
        viewIdIndices.put(2131365463, 5);
        viewIdIndices.put(2131365430, 6);
        viewIdIndices.put(2131365426, 7);
    }

    public ConversationBindingImpl(View root) {
        // Asks mapBindings for 8 slots, one more than the highest slot in viewIdIndices.
        this(root, mapBindings(null, root, 8, null, viewIdIndices));
    }

    private ConversationBindingImpl(View root, Object[] resultArray) {
        super(null, root, (HighlightOverlayConversationView) resultArray[2], (LinearLayout) resultArray[4], (LinearLayout) resultArray[1], (RecyclerView) resultArray[3]);
        HighlightOverlayConversationView overlay = (HighlightOverlayConversationView) resultArray[2];
        LinearLayout seatsLayout = (LinearLayout) resultArray[4];
        LinearLayout footer = (LinearLayout) resultArray[1];
        RecyclerView chatList = (RecyclerView) resultArray[3];
        MaterialTextView firstLabel = (MaterialTextView) resultArray[7];
        MaterialTextView secondLabel = (MaterialTextView) resultArray[6];
        MaterialTextView thirdLabel = (MaterialTextView) resultArray[5];

        // Clears the tags of the positional views, the root at slot 0 included, once the views
        // have been found.
        this.overlayView.setTag(null);
        this.footerContainer.setTag(null);
        ((ConstraintLayout) resultArray[0]).setTag(null);

        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Created before invalidateAll() so that it already exists when the first
        // executeBindings() pass attaches it to overlayView.
        this.clickListener = new IndexClickListener(this, 1);

        // Replaces the -1 start value with exactly 2, so the first pass takes the
        // listener-and-spacing branch.
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int sourceId) {}

    @Override
    protected final void executeBindings() {
        long localDirtyFlags;
        // Copies and clears the mask under the lock, then works outside it, so a bit set by
        // another thread during the pass is kept for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Listeners and spacing that never change; applied on the first pass only
        if ((2L & localDirtyFlags) != 0) {
            overlayView.setOnClickListener(clickListener);
            BindingAdapters.applySpacing(footerContainer, ResourceUtils.getDimension(footerContainer, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind(); // Schedules executeBindings()
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because nothing is registered for observation.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false and leaves the mask as it is.
        if (61 == variableId) {
            ConversationViewModel vm = (ConversationViewModel) value;

            synchronized (this) {
                // Marks bit 1, which executeBindings() never checks, so setting a view model causes no view
                // update. The model is cast but not stored.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
