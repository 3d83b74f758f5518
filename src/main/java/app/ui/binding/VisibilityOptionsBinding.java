/*
 * Marks which of three visibility rows is selected from a PublishViewModel's visibilityFlow. Three
 * sources set dirty bits: setVariable(61, ...) stores the view model and sets bit 2, a change in
 * the observed flow sets bit 1 through onFieldChange(), and invalidateAll() sets bit 4.
 * executeBindings() runs when any of these bits is set, re-registers the flow as observed field 0
 * and reads its current string. It then selects card for "protected", imageCard for "public" and
 * rightProfileCard for "unpublished". A null view model, flow or value leaves all three rows
 * deselected.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseViewModel;
import app.privacy.PublishViewModel;

public final class VisibilityOptionsBinding extends CardHeaderBinding {

    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * Bit 1 marks a flow change, bit 2 a new view model and bit 4 a full invalidate. It starts at
     * 0 because the constructor does not call invalidateAll().
     */
    public long dirtyFlags;

    // The base binding (CardHeaderBinding) has no view model slot, so variable 61 is held here.
    public PublishViewModel viewModel;

    static {
        sViewIndexes.put(2131365174, 4);
        sViewIndexes.put(2131362745, 5);
        sViewIndexes.put(2131365830, 6);
        sViewIndexes.put(2131365420, 7);
        sViewIndexes.put(2131362744, 8);
        sViewIndexes.put(2131365829, 9);
        sViewIndexes.put(2131365418, 10);
        sViewIndexes.put(2131365604, 11);
        sViewIndexes.put(2131362762, 12);
        sViewIndexes.put(2131366168, 13);
        sViewIndexes.put(2131365426, 14);
        sViewIndexes.put(2131365605, 15);
    }

    public VisibilityOptionsBinding(Object component, View root,
                                    AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2) {
        // Forwards the three image views to the base in order; the base's fields card, imageCard
        // and rightProfileCard receive the rows.
        super(component, root, appCompatImageView, appCompatImageView1, appCompatImageView2);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so bits set during binding survive for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateFlow holder1 = null;
        // The view model is read once into a local, so the whole pass works against a single view
        // model.
        PublishViewModel value = this.viewModel;
        String string = null;
        boolean isPublic = false;
        boolean selection = false;
        boolean isProtected = false;
        // Any of bits 1, 2 or 4 triggers this branch. For example, after setVariable() alone
        // dirtyFlags is 2, 7 & 2 is 2, and the flow is fetched and re-registered.
        if ((7 & dirtyFlags) != 0) {


            if (value != null) {
                holder1 = value.visibilityFlow;
            }

            // Registers the holder as observed field 0 so that its changes reach onFieldChange() with
            // localFieldId 0; a null holder is passed on as well.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder1);
            if (holder1 != null) {
                // The cast throws ClassCastException if the flow holds a non-String value.
                string = (String) holder1.getValue();
            }


            // A string that matches none of the three values, like a null one, leaves all three
            // flags false, so every row ends up deselected.
            if (string != null) {
                selection = string.equals("unpublished");
                isProtected = string.equals("protected");
                isPublic = string.equals("public");
            }
        }

        // This uses the same mask as the read above, so the rows are updated exactly when the flow
        // was read.
        if ((dirtyFlags & 7) != 0) {


            // The three rows are the base's three views, in constructor order.
            this.card.setSelected(isProtected);
            ((View) this.imageCard).setSelected(isPublic);
            this.rightProfileCard.setSelected(selection);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops bits 1 and 2; all three bits lead to the
            // same work, so the next pass is unchanged.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered flow, is handled; its field id 0 sets bit 1 so the
        // next pass re-reads the value.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 61 is the binding id of the view model variable
        if (61 == variableId) {
            this.viewModel = (PublishViewModel) variable;
            synchronized (this) {
                // Bit 2 makes the next executeBindings() fetch the new view model's flow and
                // register it in place of the old one.
                this.dirtyFlags |= 2;
            }
            // Observers are notified first, and then a rebind is scheduled to apply the new view
            // model.
            this.notifyPropertyChanged(61);
            this.requestRebind();
        } else {
            // Any other id is refused and leaves the state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

}
