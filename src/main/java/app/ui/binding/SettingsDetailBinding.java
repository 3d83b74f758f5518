/*
 * Binds a screen to a WithdrawViewModel. The model's agreed StateFlow decides whether an icon and
 * two text views are visible, and the app bar's left click gets a ClickCallback built on this
 * binding, whose onPositionChanged calls initialize() on the model. Three dirty bits drive
 * executeBindings: 0x1 for a new agreed value, 0x2 for a new view model and 0x4 for a full rebind.
 * The flow is registered as local field 0 during binding, and that registration is how later
 * values come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.ui.callbacks.ClickCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.PositionCallback;
import app.wallet.WithdrawViewModel;

public final class SettingsDetailBinding extends HeaderListBinding implements PositionCallback {

    public static final SparseIntArray viewsWithIds;

    public final ClickCallback callback;

    public long dirtyFlags;

    public SettingsDetailBinding(View root) {
        // Seven slots: 0 is the root, 1 to 4 are the app bar, the icon and the two texts, and 5
        // and 6 come from viewsWithIds.
        this(root, mapBindings(null, root, 7, null, viewsWithIds));
    }

    private SettingsDetailBinding(View root, Object[] views) {
        super(null, root, (TeviButtonSolidMain)views[6], (AppCompatImageView)views[2], (RecyclerView)views[5], (DsAppBar)views[1], (AppCompatTextView)views[3], (AppCompatTextView)views[4]);
        dirtyFlags = -1L;
        // These four views and the root have their tags cleared; slots 5 and 6 are found by id.
        iconImage.setTag(null);
        ((ConstraintLayout)views[0]).setTag(null);
        appBar.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Created after setRootTag(root) and before invalidateAll(), so the first pass already has a callback to attach
        // to the app bar.
        callback = new ClickCallback(this, 1, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // 61 is the only id accepted. Storing a model sets 0x2, which makes the next pass read
        // agreed again from that model.
        if (61 == variableId) {
            this.viewModel = (WithdrawViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        switch (index) {
            case 0:
                // Index 0 is the agreed flow registered in executeBindings; a new value sets 0x1
                // so the next pass reads it again.
                StateFlow observable = (StateFlow)object;
                if (methodExpectations == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void onPositionChanged(int position) {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.initialize();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawViewModel viewModel = this.viewModel;
        // Any of the three bits causes agreed to be read again. Example: after setVariable the
        // word is 0x2, so agreedFlags is 0x2 and the three views update, but bit 0x4 is clear and
        // the callback is not attached again.
        long agreedFlags = dirtyFlags & 0x7L;
        Boolean agreed = null;
        if (agreedFlags != 0) {
            StateFlow liveDataHolder = null;
            if (viewModel != null) {
                liveDataHolder = viewModel.agreed;
            }
            // Called even with a null flow, so the registration for slot 0 always follows the
            // current model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            if (liveDataHolder != null) {
                // With no model or no flow, agreed stays null, and that null is passed to
                // setVisibleIfTrue.
                agreed = (Boolean) liveDataHolder.getValue();
            }
        }
        if (agreedFlags != 0) {
            ViewHelpers.setVisibleIfTrue(this.iconImage, agreed);
            ViewHelpers.setVisibleIfTrue(this.titleText, agreed);
            ViewHelpers.setVisibleIfTrue(this.subtitleText, agreed);
        }
        // Only a full rebind attaches the callback again; onPositionChanged reads this.viewModel
        // when it runs, so a new model needs no new attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appBar.setOnLeftClick(this.callback);
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // Slot 5 is the recycler view and slot 6 the button, matching the casts in the
        // constructor.
        viewsWithIds.put(2131364625, 5);
        viewsWithIds.put(2131361989, 6);
    }
}
