/*
 * Binds a form screen to a FormViewModel: the view model's message StateFlow decides whether the
 * two buttons are enabled, and a click listener is attached to the content frame. Setting the view
 * model (id 61) or a new message value sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only what they cover. The constructor
 * maps the views, clears their tags and calls invalidateAll, so the first pass sets everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.report.FormViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class EditFormBinding4 extends FormBinding3 implements IndexCallback {

    /**
     * View ids for slots 4 to 12; slots 0 to 3 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new message value, bit 2 a new view model and bit 4 a full invalidation; -1
     * sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener built around this binding with id 1, reused by every binding pass.
     */
    public final IndexClickListener mCallback;

    static
    {
        sViewsWithIds.put(2131365174, 4);
        sViewsWithIds.put(2131364457, 5);
        sViewsWithIds.put(2131364192, 6);
        sViewsWithIds.put(2131364656, 7);
        sViewsWithIds.put(2131363771, 8);
        sViewsWithIds.put(2131362936, 9);
        sViewsWithIds.put(2131363913, 10);
        sViewsWithIds.put(2131365423, 11);
        sViewsWithIds.put(2131362196, 12);
    }

    public EditFormBinding4(View rootView) {
        // Resolves 13 slots, 0 to 12, from the root view before the private constructor casts
        // them.
        this(rootView, mapBindings(null, rootView, 13, null, sViewsWithIds));
    }

    /**
     * Slot 0 must be a ConstraintLayout and each other slot the type it is cast to, or the casts
     * throw ClassCastException.
     */
    private EditFormBinding4(View rootView, Object[] bindings) {
        super(null, rootView, (TeviButtonSolidMain) bindings[12], (TeviButton) bindings[2], (TeviButton) bindings[1],
                (AppCompatEditText) bindings[9], (FrameLayout) bindings[3], (LinearLayout) bindings[6],
                (RadioGroup) bindings[7], (DsAppBar) bindings[4], (MaterialTextView) bindings[11]);
        cancelButton.setTag(null);
        nextButton.setTag(null);
        contentFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Assigned before invalidateAll so that a binding pass started from it attaches this
        // listener rather than null.
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int index) {
        // Clicks on the action frame trigger nothing in this layout.
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FormViewModel viewModel = this.viewModel;
        // Any of the three bits causes the message to be re-read. For example, dirty 2 after
        // setVariable gives 7 & 2 = 2, so the buttons update, but the click listener, which
        // depends on bit 4 only, is not set again.
        long viewModelFlags = 7L & dirtyFlags;
        boolean enabled = false;
        if (viewModelFlags != 0L) {
            String message = null;
            StateFlow messageHolder;
            if (viewModel != null) {
                messageHolder = viewModel.messageText;
            } else {
                messageHolder = null;
            }
            // Registers the flow in local field slot 0 so its new values reach onFieldChange; with
            // no view model, null is passed and any earlier registration is dropped.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageHolder);
            if (messageHolder != null) {
                message = (String) messageHolder.getValue();
            }
            if (message != null) {
                enabled = message.isEmpty();
            }
            // Buttons stay enabled unless the message is an empty string.
            enabled ^= true;
        }
        if (viewModelFlags != 0L) {
            cancelButton.setEnabled(enabled);
            nextButton.setEnabled(enabled);
        }
        // Only invalidateAll sets bit 4, so the listener is attached on the first pass and after
        // later full invalidations.
        if ((dirtyFlags & 4L) != 0L) {
            contentFrame.setOnClickListener(mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than ORing them; 4 still falls inside the 7 mask,
            // so the buttons are refreshed as well.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the message flow registered in executeBindings; changes from other slots are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false; a value of the wrong type for id 61 throws
        // ClassCastException at the cast.
        if (61 == variableId) {
            this.viewModel = (FormViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
