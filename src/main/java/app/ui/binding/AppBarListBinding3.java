/*
 * Binds a layout holding a list and an empty-state text to a SocialLinksViewModel, showing one or
 * the other depending on whether the model's shortened list is empty. setVariable() supplies the
 * model, sets bit 2 and requests a rebind. executeBindings() then subscribes to the model's
 * StateFlow at local index 0, so each later emission returns through onFieldChange() as bit 1. The
 * dirty bits are shared by these callers and the binding pass, and they are only read or changed
 * under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.social.SocialLinksViewModel;

public final class AppBarListBinding3 extends RecyclerAppBarBinding6 {

    // views that carry an id but no binding expression, by binding index
    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365174, 3);

    }

    // pending change bits; all set until the first bind
    public long dirtyFlags = -1L;
    public final MaterialTextView emptyText;

    public AppBarListBinding3(final View view) {
        // mapBindings fills a four-slot array from the view tree. Slots 0 to 2 come from tagged
        // views and slot 3 from the id listed in viewIdMap, and the private constructor casts them
        // by position.
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private AppBarListBinding3(final View view, final Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1], (DsAppBar) bindings[3]);

        final LinearLayout root = (LinearLayout) bindings[0];

        (root).setTag((Object) null);
        this.emptyText = (MaterialTextView) bindings[2];
        (this.emptyText).setTag((Object) null);
        (this.recyclerView).setTag((Object) null);

        setRootTag(view);

        // Replaces the initial -1 with bit 4 alone before the first pass. Mask 7 in
        // executeBindings includes bit 4, so that first pass still reads the model and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing the bits under the lock means a change that lands during the
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SocialLinksViewModel model = (SocialLinksViewModel) this.mVm;

        boolean isEmpty = false;
        boolean isNotEmpty = false;

        if ((dirtyFlags & 7L) != 0L) {

            StateFlow observableList = (model != null) ? model.shortened : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableList);

            List list = (observableList != null) ? (List) observableList.getValue() : null;

            if (list != null) {
                isEmpty = list.isEmpty();
            }

            // With no model or a null list, isEmpty stays false, so emptyText gets false and
            // recyclerView gets true. A list of zero items flips both: true for emptyText, false
            // for recyclerView.
            isNotEmpty = !isEmpty;
        }

        if ((dirtyFlags & 7L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.emptyText, isEmpty);
            ViewHelpers.setVisibleIfTrue(this.recyclerView, isNotEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int bindingIndex, final Object value, final int fieldId) {
        // Only local index 0 with field id 0 marks the binding dirty (bit 1). Returning true tells
        // the base class to schedule a rebind, and false ignores the change.
        switch (bindingIndex) {

            case 0: {

                final StateFlow field = (StateFlow) value;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(final int bindingId, final Object viewModel) {
        // Only binding id 61 is accepted, and any other id returns false. A value that isn't a
        // SocialLinksViewModel throws ClassCastException on the cast.
        if (bindingId == 61) {
            this.mVm = (SocialLinksViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 2L;
            }

            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }

        return false;
    }

}
