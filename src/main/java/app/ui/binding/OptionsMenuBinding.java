/*
 * Connects a menu of six buttons to an AuthViewModel. Each button gets a listener built with a
 * fixed index, and onItemSelected turns that index into an event code passed to emitEvent.
 * setVariable stores the view model, which is read only when a click arrives. executeBindings
 * attaches the listeners only on a full pass flagged by invalidateAll. dirtyFlags uses bit 1 for a
 * new view model and bit 2 for a full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import login.AuthViewModel;

public final class OptionsMenuBinding extends ButtonBarBinding6 implements IndexCallback {
    /**
     * The -1 start keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * the flags to 2.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray idIndexMap;

    public final IndexClickListener sixthButtonListener;

    public final IndexClickListener firstButtonListener;

    public final IndexClickListener fifthButtonListener;

    public final IndexClickListener secondButtonListener;

    public final IndexClickListener thirdButtonListener;

    public final IndexClickListener fourthButtonListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131365174, 7);
        sparseIntArray.put(2131363248, 8);
        sparseIntArray.put(2131365791, 9);
    }

    public OptionsMenuBinding(View view) {
        // The array has 10 slots. The constructor reads slots 0 to 6 directly, and slots 7 to 9
        // are filled through idIndexMap.
        this(view, mapBindings(null, view, 10, null, idIndexMap));
    }

    private OptionsMenuBinding(View view, Object[] objArrR) {
        // The six buttons come from slots 6, 4, 1, 2, 3 and 5 in that order, followed by the
        // container in slot 8, the app bar in slot 7 and the text view in slot 9. Slot 0, the
        // root, is only untagged below.
        super(null, view, (MaterialButton) objArrR[6], (MaterialButton) objArrR[4], (MaterialButton) objArrR[1], (MaterialButton) objArrR[2], (MaterialButton) objArrR[3], (MaterialButton) objArrR[5], (LinearLayout) objArrR[8], (DsAppBar) objArrR[7], (MaterialTextView) objArrR[9]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        ((LinearLayout) objArrR[0]).setTag(null);
        setRootTag(view);
        // Tracing each listener's index through onItemSelected gives: sixth 5→2, first 6→1, fifth
        // 3→4, second 4→1, third 1→0, fourth 2→3. The first and second buttons therefore emit the
        // same event code, 1.
        this.sixthButtonListener = new IndexClickListener(this, 5);
        this.firstButtonListener = new IndexClickListener(this, 6);
        this.fifthButtonListener = new IndexClickListener(this, 3);
        this.secondButtonListener = new IndexClickListener(this, 4);
        this.thirdButtonListener = new IndexClickListener(this, 1);
        this.fourthButtonListener = new IndexClickListener(this, 2);
        // Listeners are created before invalidateAll(), so the first pass never attaches a null listener.
        invalidateAll();
    }

    // Forwards a button click to the view model as an event code
    @Override
    public final void onItemSelected(int i) {
        // The view model is read on each click, so a click while it is null emits nothing. Indexes
        // outside 1 to 6 fall to the default case and are ignored.
        switch (i) {
            case 1:
                AuthViewModel authViewModel2 = this.viewModel;
                if (authViewModel2 != null) {
                    authViewModel2.emitEvent(0, null);
                    break;
                }
                break;
            case 2:
                AuthViewModel authViewModel3 = this.viewModel;
                if (authViewModel3 != null) {
                    authViewModel3.emitEvent(3, null);
                    break;
                }
                break;
            case 3:
                AuthViewModel authViewModel4 = this.viewModel;
                if (authViewModel4 != null) {
                    authViewModel4.emitEvent(4, null);
                    break;
                }
                break;
            case 4:
                AuthViewModel authViewModel5 = this.viewModel;
                if (authViewModel5 != null) {
                    authViewModel5.emitEvent(1, null);
                    break;
                }
                break;
            case 5:
                AuthViewModel authViewModel6 = this.viewModel;
                if (authViewModel6 != null) {
                    authViewModel6.emitEvent(2, null);
                    break;
                }
                break;
            case 6:
                AuthViewModel authViewModel7 = this.viewModel;
                if (authViewModel7 != null) {
                    authViewModel7.emitEvent(1, null);
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 attaches the listeners. setVariable sets just bit 1, and that needs no new
        // attachment because onItemSelected reads viewModel at click time.
        if ((j & 2) != 0) {
            this.firstButton.setOnClickListener(this.firstButtonListener);
            this.secondButton.setOnClickListener(this.secondButtonListener);
            this.thirdButton.setOnClickListener(this.thirdButtonListener);
            this.fourthButton.setOnClickListener(this.fourthButtonListener);
            this.fifthButton.setOnClickListener(this.fifthButtonListener);
            this.sixthButton.setOnClickListener(this.sixthButtonListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which executeBindings never tests anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object observableValue) {
        // Only variable id 61 is accepted. Any other id returns false and leaves viewModel as it
        // was.
        if (61 != i) {
            return false;
        }
        this.viewModel = (AuthViewModel) observableValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
