/*
 * Binds a layout that holds a WithdrawViewModel. The constructor maps 25 view slots, passes a
 * subset to the base class, and builds a ClickCallback around this binding. A full rebind wires
 * that callback to the app bar's left click. Two dirty bits are tracked: 1 when setVariable stores
 * a model and 2 on invalidateAll(), and executeBindings acts only on bit 2. When onPositionChanged
 * fires, it asks the current model, if there is one, to initialize.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.ui.callbacks.PositionCallback;
import app.wallet.WithdrawViewModel;

import app.ui.callbacks.ClickCallback;

import com.drasavio.ds.components.DsAppBar;

public final class DetailBinding extends ProfileBindingBase implements PositionCallback {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings fills. Slots 0 and 1 are
     * absent here, so those two views are found by their binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created with this binding, a PositionCallback, as its first argument, and handed to the app
     * bar in executeBindings.
     */
    public final ClickCallback callback;
    /**
     * Starts with every bit set, but invalidateAll() in the constructor narrows it to 2 before any
     * pass; 0 means nothing is pending.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.balanceLayout, 2);
        VIEW_IDS.put(R.id.methodTypeView, 3);
        VIEW_IDS.put(R.id.methodCurrencyView, 4);
        VIEW_IDS.put(R.id.methodPendingView, 5);
        VIEW_IDS.put(R.id.countHintView, 6);
        VIEW_IDS.put(R.id.methodValueView, 7);
        VIEW_IDS.put(R.id.methodBalanceView, 8);
        VIEW_IDS.put(R.id.identifierView, 9);
        VIEW_IDS.put(R.id.numberTitle, 10);
        VIEW_IDS.put(R.id.methodNetworkView, 11);
        VIEW_IDS.put(R.id.countTitle, 12);
        VIEW_IDS.put(R.id.methodIdView, 13);
        VIEW_IDS.put(R.id.regionId, 14);
        VIEW_IDS.put(R.id.priceHintView, 15);
        VIEW_IDS.put(R.id.priceTitle, 16);
        VIEW_IDS.put(R.id.noteTitle, 17);
        VIEW_IDS.put(R.id.descTitle, 18);
        VIEW_IDS.put(R.id.methodPriceView, 19);
        VIEW_IDS.put(R.id.statusTitleView, 20);
        VIEW_IDS.put(R.id.expirationHintView, 21);
        VIEW_IDS.put(R.id.orderingHeader, 22);
        VIEW_IDS.put(R.id.notesView, 23);
        VIEW_IDS.put(R.id.navigationBarSpace, 24);
    }

    public DetailBinding(View _root) {
        // 25 is the slot count, covering index 0 and 1 from tags and 2 to 24 from VIEW_IDS.
        this(_root, mapBindings(null, _root, 25, null, VIEW_IDS));
    }

    // Views are looked up once and handed to the base constructor
    private DetailBinding(View _root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException during construction.
        super(null, _root, (ConstraintLayout) bindings[12],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[10],
                (DsAppBar) bindings[1],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[23]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags mapBindings used to find the root and app bar, once they are
        // mapped.
        this.appBar.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(_root);
        // Created before invalidateAll() so the first pass finds it non-null when it wires the app
        // bar.
        this.callback = new ClickCallback(this, 1, 1);
        invalidateAll();
    }

    @Override // app.ui.callbacks.PositionCallback
    public final void onPositionChanged(int sourceId) {
        // Copied to a local so the null check and the call use the same reference even if
        // setVariable replaces the field.
        BaseViewModel model = this.viewModel;
        if (model != null) {
            model.initialize();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and cleared under the lock, so a bit set while this pass runs survives for the
            // next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(), so the navigation click is wired once on a full rebind, not on
        // each view model change.
        if ((dirty & 2) != 0) {
            this.appBar.setOnLeftClick(this.callback); // the app bar's navigation (left) icon
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1 from setVariable, which leads to no
            // view update in executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, the only bit executeBindings acts on.
            this.dirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object model) {
        // Only variable id 61 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (61 == variableId) {
            // Throws ClassCastException if the object isn't a WithdrawViewModel. A null is stored
            // as given, and onPositionChanged then does nothing.
            this.viewModel = (WithdrawViewModel) model;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Notifies observers of this binding that property 61 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
