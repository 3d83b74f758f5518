/*
 * Binds a LiveRoomViewModel to a row of circle buttons and sends their clicks back through
 * onItemSelected. The constructor tags the views, builds three index listeners and calls
 * invalidateAll(). Setting the model (bit 0x1) and the setup pass both recompute whether the icon
 * and title are shown. With no model set, clicks do nothing and both views stay hidden.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.live.LiveRoomViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonCircle;

public final class ProfileActionsBinding extends CircleButtonsBinding implements IndexCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final IndexClickListener openListener;
    public final IndexClickListener shareListener;
    public final IndexClickListener followListener;
    public long dirtyFlags;
    static {viewIdMap.put(2131365062, 6); viewIdMap.put(2131362230, 7); viewIdMap.put(2131365528, 8);}
    public ProfileActionsBinding(View view) {
        // Nine slots are collected; viewIdMap fills slots 6 to 8, and slots 0 to 5 are not in the
        // table.
        this(view, mapBindings(null, view, 9, null, viewIdMap));
    }

    private ProfileActionsBinding(View view, Object[] bindings) {
        super(null,view,(ConstraintLayout)bindings[7],(ConstraintLayout)bindings[0],(View)bindings[1],(TeviButtonCircle)bindings[5],(TeviButtonCircle)bindings[2],(AppCompatImageView)bindings[4],(AppCompatTextView)bindings[3]);
        // Collects 9 views; the casts below rely on this slot order.
        // these views are not passed on, they are only type-checked
        StatusBarPadding statusBarPadding = (StatusBarPadding)bindings[6];
        AppCompatTextView headerText = (AppCompatTextView)bindings[8];
        // The -1 is overwritten by invalidateAll() at the end of the constructor, which leaves
        // only bit 0x2 set.
        dirtyFlags = -1L; this.rootLayout.setTag(null);((View)this.divider).setTag(null);
        ((TeviButtonCircle)this.primaryButton).setTag(null);((TeviButtonCircle)this.secondaryButton).setTag(null);
        ((AppCompatImageView)this.iconImage).setTag(null);((AppCompatTextView)this.titleText).setTag(null);
        setRootTag(view);
        // Each listener is built with this binding as its IndexCallback. Against the switch in
        // onItemSelected, the divider's listener (index 1) matches toggleLock, the primary
        // button's (index 3) matches finishLive, and the secondary button's (index 2) matches
        // startLive.
        openListener = new IndexClickListener(this, 1);shareListener = new IndexClickListener(this, 3);followListener = new IndexClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public final void onItemSelected(int index) {
        LiveRoomViewModel vm; LiveRoomViewModel vm2;
        // As in the portrait binding of this screen (SubscriptionHeaderBindingImpl): 2 starts, 3 ends the live.
        switch(index) {
            // Each case reads model again and skips the call when it is null, so clicks before
            // setVariable(61, ...) have no effect.
            case 1:vm = model;if(vm != null) {vm.toggleLock();}break;
            case 2:vm2 = model;if(vm2 != null) {vm2.startLive();}break;
            case 3:vm2 = model;if(vm2 != null) {vm2.finishLive();}break;
        }
    }
    @Override
    protected final void executeBindings() {
        long flags; boolean show = false;
        synchronized(this) {flags = dirtyFlags; dirtyFlags = 0L;}
        LiveRoomViewModel vm = model;
        // The follower-limit check is a static call that ignores vm, but it is made only when a
        // model is set; with no model, show stays false and both views are hidden.
        if(((flags & 0x3L) != 0) && (vm != null)) { show = BaseViewModel.Companion.isChannelFollowerLimitReached(); }
        // Bit 0x2 is the setup pass from invalidateAll(), so listeners are attached once.
        if((flags & 0x2L) != 0) { ((TeviButtonCircle)this.divider).setOnClickListener(openListener);this.primaryButton.setOnClickListener(shareListener);this.secondaryButton.setOnClickListener(followListener); }
        // Runs on the setup pass and on every model change, so visibility is recomputed each time
        // the model is replaced.
        if((flags & 0x3L) != 0) {
            ViewHelpers.setVisibleIfTrue(((AppCompatImageView)this.iconImage), show);
            ViewHelpers.setVisibleIfTrue(((AppCompatTextView)this.titleText), show);
        }
    }
    @Override
    public final boolean hasPendingBindings() {synchronized(this) {return dirtyFlags != 0L ;}}
    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 0x2L;} requestRebind();}
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false;}
    @Override
    public final boolean setVariable(int id, Object vm) {
        boolean match = false;
        // Only id 61 is accepted; other ids return false and leave the model and flags unchanged.
        if(61 == id) { model = (LiveRoomViewModel)vm; synchronized(this) {dirtyFlags |= 0x1L;} notifyPropertyChanged(61); requestRebind(); match = true;}
        return match;
    }
}
