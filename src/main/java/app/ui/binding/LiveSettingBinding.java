/*
 * Binds a live-room settings layout to a LiveRoomViewModel. The state image's background follows
 * the model's enabledState flow, and two clicks are routed back to the model. Views are resolved
 * once through mapBindings and viewIdMap, then invalidateAll() sets bit 4 so the first
 * executeBindings() attaches both click listeners and draws the background. setVariable() sets bit
 * 2 when a new model arrives, and onFieldChange() sets bit 1 when the observed flow emits.
 * executeBindings() consumes these bits under the same lock that sets them.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviSettingLiveButton;
import com.drasavio.ds.components.DsIcon;

import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;
import drawables.DrawableUtils;
import app.live.LiveRoomViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class LiveSettingBinding extends LiveSettingsBinding implements IndexCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts all-ones so the first executeBindings() runs every branch even if invalidateAll() has not yet narrowed the
     * mask.
     */
    public long pendingFlags = -1L;
    public final AppCompatImageView stateImage;
    public final IndexClickListener iconClickListener;
    public final IndexClickListener buttonClickListener;

    // view id -> binding index
    static {
        viewIdMap.put(2131365062, 4);
        viewIdMap.put(2131362560, 5);
        viewIdMap.put(2131366018, 6);
        viewIdMap.put(2131362556, 7);
        viewIdMap.put(2131365972, 8);
        viewIdMap.put(2131362596, 9);
        viewIdMap.put(2131365926, 10);
        viewIdMap.put(2131365927, 11);
        viewIdMap.put(2131363399, 12);
        viewIdMap.put(2131366263, 13);
        viewIdMap.put(2131365973, 14);
        viewIdMap.put(2131365974, 15);
        viewIdMap.put(2131363397, 16);
        viewIdMap.put(2131363290, 17);
        viewIdMap.put(2131363288, 18);
        viewIdMap.put(2131362178, 19);
        viewIdMap.put(2131362230, 20);
        viewIdMap.put(2131363155, 21);
        viewIdMap.put(2131362370, 22);
        viewIdMap.put(2131362131, 23);
    }

    public LiveSettingBinding(View parentView) {
        // mapBindings fills 24 slots. Slots 4 to 23 come from viewIdMap, while slots 0 to 3 are
        // cast and used directly, with slot 1 becoming stateImage.
        this(parentView, mapBindings(null, parentView, 24, null, viewIdMap));
    }

    private LiveSettingBinding(View view, Object[] objArr) {
        super(null, view, (TeviButton) objArr[23], (ConstraintLayout) objArr[19], (ConstraintLayout) objArr[20], (TeviButton) objArr[22], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[0], (FrameLayout) objArr[21], (TeviSettingLiveButton) objArr[18], (TeviSettingLiveButton) objArr[17], (DsIcon) objArr[3], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[12], (TeviSettingLiveButton) objArr[2], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[15], (View) objArr[13]);
        this.languageLayout.setTag(null);
        this.helpIcon.setTag(null);
        this.chatButton.setTag(null);
        // stateImage is taken from slot 1 and kept in this class instead of being passed to the
        // superclass; executeBindings() sets its background.
        this.stateImage = (AppCompatImageView) objArr[1];
        this.stateImage.setTag(null);
        // setRootTag(view) attaches this binding to the root before listeners are built and the first bind
        // is scheduled.
        setRootTag(view);
        // These indices are the values onItemSelected() branches on: 2 for the help-icon listener
        // and 1 for the chat-button listener.
        this.iconClickListener = new IndexClickListener(this, 2);
        this.buttonClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int index) {
        // Index 1 calls toggleSettings() and index 2 calls toggleState(). Any other index, or a
        // null model, does nothing.
        if (index != 1) {
            if (index == 2) {
                LiveRoomViewModel liveRoomViewModel = this.viewModel;
                if (liveRoomViewModel != null) {
                    liveRoomViewModel.toggleState(); // this version's handler for the state icon
                }
            }
        } else {
            LiveRoomViewModel roomViewModel = this.viewModel;
            if (roomViewModel != null) {
                roomViewModel.toggleSettings(); // this version's settings handler
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        // Bits 1 (flow emitted), 2 (new model) and 4 (full rebind) all require the flow to be read
        // again. For example, flags 2 after setVariable() gives dirtyFlags 2, so the background is
        // redrawn but the listeners are not reattached.
        long dirtyFlags = flags & 7L;
        Drawable drawable = null;
        if (dirtyFlags != 0L) {
            StateFlow enabledState;
            if (liveRoomViewModel != null) {
                // With no model, null is registered in slot 0 and no value is read from a flow.
                enabledState = liveRoomViewModel.enabledState;
            } else {
                enabledState = null;
            }
            // Re-registers observation slot 0 on the current holder, dropping the old model's
            // holder; onFieldChange() maps slot 0 to bit 1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabledState);
            boolean enabled = safeUnbox(enabledState != null ? (Boolean) enabledState.getValue() : null);
            if (dirtyFlags != 0L) {
                flags |= enabled ? 16L : 8L;
            }
            Context context;
            int drawableId;
            // Only the enabled value chooses between the two drawable ids, and both are resolved
            // with stateImage's context.
            if (enabled) {
                context = this.stateImage.getContext();
                drawableId = 2131233030;
            } else {
                context = this.stateImage.getContext();
                drawableId = 2131233028;
            }
            drawable = DrawableUtils.getDrawable(context, drawableId);
        }
        // Bit 4 comes only from invalidateAll(), so listeners are attached on full rebinds, not on
        // model changes or flow emissions.
        if ((4L & flags) != 0L) {
            this.helpIcon.setOnClickListener(this.iconClickListener);
            this.chatButton.setOnClickListener(this.buttonClickListener);
        }
        // This is the same mask as dirtyFlags, so the background is set exactly when drawable was
        // assigned above.
        if ((flags & 7L) != 0L) {
            this.stateImage.setBackground(drawable);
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
            // Replaces the mask instead of ORing it, which discards any pending bits. Bit 4 alone
            // still reaches every branch, because each mask in executeBindings() includes it.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int type) {
        boolean changed = false;
        // Only slot 0, registered for enabledState in executeBindings(), is observed. Type 0 marks
        // it dirty with bit 1 and returns true; anything else returns false.
        if (index != 0) {
            return false;
        }
        if (type == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean handled;
        // 61 is the viewModel variable id; notifyPropertyChanged(61) notifies property listeners and requestRebind() schedules
        // executeBindings().
        if (61 == variableId) {
            // The cast happens before bit 2 is set, so a value that is not a LiveRoomViewModel
            // throws here and leaves the flags unchanged.
            this.viewModel = (LiveRoomViewModel) viewModel;
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
