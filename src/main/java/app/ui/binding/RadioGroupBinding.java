/*
 * Binds a FragmentViewModel to a screen with a next button, a radio group and an app bar. The view
 * model's queryState StateFlow is observed in slot 0 and decides whether the next button is
 * enabled. The app bar's left click goes to one reused DelayedCallback whose target is the current
 * view model. Bit 0 marks a queryState change, bit 1 a new view model and bit 2 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBindingKtx;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.fragment.FragmentViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RadioGroupBinding extends RadioFormBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a view model, then kept; later binds only change its
     * target, so the app bar receives the same object each time.
     */
    public DelayedCallback mOldListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131364730, 4);
        sViewsWithIds.put(2131365393, 5);
        sViewsWithIds.put(2131364594, 6);
    }

    public RadioGroupBinding(Object obj, View root, TeviButton teviButton, RadioGroup radioGroup, DsAppBar dsAppBar) {
        super(obj, root, teviButton, radioGroup, dsAppBar);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        boolean canGoBack = false;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragmentViewModel viewModel = this.viewModel;
        DelayedCallback oldListener = null;
        // 7 covers bits 0 to 2, so any dirty bit re-reads the state; the listener part below is
        // limited to bits 1 and 2.
        if ((7 & flags) != 0) {
            StateFlow liveData;
            if (viewModel != null) {
                liveData = viewModel.queryState;
            } else {
                liveData = null;
            }
            // Slot 0 here matches the only index onFieldChange() accepts.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);
            String text;
            if (liveData != null) {
                text = (String) liveData.getValue();
            } else {
                text = null;
            }
            // Text "" gives true, which is flipped below to false, so the button is disabled.
            // "abc" gives false, flipped to true. A null value or missing view model leaves false,
            // which also becomes true and enables the button.
            if (text != null) {
                canGoBack = text.isEmpty();
            }
            // The next button is enabled unless the text is empty.
            canGoBack = canGoBack ? false : true;
            // A queryState change alone (flags = 1) leaves the listener untouched, since its
            // target depends only on the view model.
            if ((flags & 6) != 0 && viewModel != null) {
                oldListener = mOldListener;
                if (oldListener == null) {
                    oldListener = new DelayedCallback(0);
                    mOldListener = oldListener;
                }
                oldListener.target = viewModel;
            }
        }
        if ((7 & flags) != 0) {
            this.nextButton.setEnabled(canGoBack);
        }
        if ((flags & 6) != 0) {
            // The app bar's navigation (left) click; with a null view model oldListener stays null
            // and the bar keeps the listener it had (DsAppBar takes no null listener).
            if (oldListener != null) {
                this.appBar.setOnLeftClick(oldListener);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only index 0 with field id 0 sets bit 0; anything else returns false.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        StateFlow state = (StateFlow) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 61; a value that is not a FragmentViewModel throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int field, Object base) {
        if (61 != field) {
            return false;
        }
        this.viewModel = (FragmentViewModel) base;
        synchronized (this) {
            // Bit 1 makes executeBindings() re-read the query state and retarget the callback.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
