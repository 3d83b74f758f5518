/*
 * Binds a layout with one solid action button inside a constraint layout to a SpaceViewModel, so
 * that a click starts a background link load on that model. The constructor maps the views, builds
 * one IndexClickListener that calls back into this binding, and calls invalidateAll(). The flag 2
 * set there is what makes executeBindings() attach that listener. setViewModel() only stores the
 * model and records bit 1, and onItemSelected() reads whichever model is current when the click
 * arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;
import app.space.AdvocateLinkLoader;
import app.space.SpaceViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class ButtonBinding3 extends ActionButtonBinding2 implements IndexCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds the dirty bits. It starts as -1, but the constructor ends by replacing it with 2
     * through invalidateAll().
     */
    public long pendingFlags = -1L;
    public final IndexClickListener clickListener;

    // view id -> binding index
    static {
        viewIdMap.put(2131363659, 2);
        viewIdMap.put(2131366061, 3);
        viewIdMap.put(2131365394, 4);
        viewIdMap.put(2131364040, 5);
        viewIdMap.put(2131365395, 6);
    }

    public ButtonBinding3(View view) {
        // mapBindings fills a 7-slot array. Slots 2 to 6 come from viewIdMap; only slot 0 and slot
        // 1 are cast and handed to the superclass.
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private ButtonBinding3(View view, Object[] objArr) {
        super(null, view, (TeviButtonSolidMain) objArr[1], (ConstraintLayout) objArr[0]);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Index 1 is the only listener index used here, and onItemSelected() ignores the index it
        // receives.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SpaceViewModel spaceViewModel) {
        this.viewModel = spaceViewModel;
        synchronized (this) {
            // Bit 1 is recorded, but executeBindings() only acts on bit 2, so swapping the model needs no view
            // update; the click reads the model at click time.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int index) {
        SpaceViewModel spaceViewModel = this.viewModel;
        if (spaceViewModel != null) {
            // With no model the click does nothing. Otherwise the loader runs on a scope made by
            // that same model's createViewModelScope(false, null, null).
            spaceViewModel.launchInBackground(spaceViewModel.createViewModelScope(false, null, null), new AdvocateLinkLoader(spaceViewModel, null));
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // The click listener is attached only on a full rebind from invalidateAll().
        if ((flags & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int type) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean handled;
        // Any other variable id returns false and leaves the model unchanged. A value that is not
        // a SpaceViewModel fails the cast inside setViewModel().
        if (61 == variableId) {
            setViewModel((SpaceViewModel) viewModel);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
