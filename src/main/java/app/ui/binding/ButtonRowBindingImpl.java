/*
 * Binds a two-button dialog row. The constructor gathers five views from the inflated tree, clears
 * their tags, and creates two index-carrying click listeners that call back into onItemSelected.
 * executeBindings attaches those listeners and sets an icon on the inner layout only on a full
 * rebind. onItemSelected reads the current view model at click time, so a view model set later
 * still receives clicks without any rebinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import game.confetti.GameConfettiViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class ButtonRowBindingImpl extends DialogButtonsBinding3 implements IndexCallback {

    /**
     * Maps one layout view id to slot 4 of the gathered array; slot 4 becomes the text view passed
     * to the base.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365429, 4);
    }

    public final LinearLayout mboundView1;

    public final IndexClickListener mcallback1;

    public final IndexClickListener mcallback2;

    /**
     * Bit 0 is set by setVariable and bit 1 by invalidateAll. The constructor's invalidateAll call
     * replaces this starting value of all ones.
     */
    public long mDirtyFlags = -1L;

    public ButtonRowBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ButtonRowBindingImpl(View view, Object[] objArr) {
        super(null, view, (TeviButton) objArr[3], (TeviButtonSolidMain) objArr[2], (MaterialTextView) objArr[4]);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        LinearLayout variableValue2 = (LinearLayout) objArr[1];
        this.mboundView1 = variableValue2;
        variableValue2.setTag(null);
        setRootTag(view);
        // The listener for secondaryButton (slot 2) carries index 2 and the one for primaryButton (slot 3) index 1;
        // swapping them would swap the screen events sent.
        this.mcallback1 = new IndexClickListener(this, 2);
        this.mcallback2 = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemSelected(int position) {
        // Index 1 sends round 9 to the view model and index 2 sends round 8. Any other index, or a
        // null view model, does nothing.
        if (position != 1) {
            if (position == 2) {
                GameConfettiViewModel liveMessagePalViewModel = this.viewModel;
                if (liveMessagePalViewModel != null) {
                    liveMessagePalViewModel.onRoundChanged(8);
                }
            }
            return;
        }
        GameConfettiViewModel liveMessagePalViewModel2 = this.viewModel;
        if (liveMessagePalViewModel2 != null) {
            liveMessagePalViewModel2.onRoundChanged(9);
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 1 is acted on. A view model change (bit 0) clears the flags without touching
        // any view, since the listeners look up the view model on each click.
        if ((j & 2L) != 0L) {
            this.secondaryButton.setOnClickListener(this.mcallback1);
            this.primaryButton.setOnClickListener(this.mcallback2);
            BindingAdapters.setDrawables(this.mboundView1, ResourceUtils.resolveIcon(this.mboundView1, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped; that bit has no effect
            // in executeBindings anyway.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object value, int state) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 61 is handled, and its value must be a GameConfettiViewModel or the
        // cast throws. Any other id is reported as not handled.
        if (61 == variableId) {
            this.viewModel = (GameConfettiViewModel) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
