/*
 * Binds one EventModel to an event row. setEvent stores the model and sets bit 0x1, and
 * invalidateAll() sets the setup bit 0x2. On each pass, executeBindings reads and clears those
 * bits, then sets the action button's icon and text, the exclusive-detail view's visibility and
 * status text, and a corner radius on the thumbnail. All reads and writes of the flags happen
 * under a lock on this binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import resources.ResourceUtils;
import adapters.BindingAdapters;
import drawables.DrawableUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;

public final class EventItemBinding3 extends EventItemBinding2 {
    /**
     * Maps layout view ids to slots 4 to 9 of the array that mapBindings fills; slots 0 to 3 are
     * not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ExclusiveDetailView exclusiveDetail;
    public long dirtyFlags;
    static {viewIdMap.put(2131363133, 4);viewIdMap.put(2131363318, 5);viewIdMap.put(2131362498, 6);viewIdMap.put(2131364222, 7);viewIdMap.put(2131366038, 8);viewIdMap.put(2131365479, 9);}
    public EventItemBinding3(View view) {
        // Ten slots are collected, one more than the highest slot index 9 in viewIdMap.
        this(view, mapBindings(null, view, 10, null, viewIdMap));
    }

    private EventItemBinding3(View view, Object[] bindings) {
        super(null, view,(TeviButton)bindings[2],(ChannelNameCommonView)bindings[6],(FrameLayout)bindings[4],(ShapeableImageView)bindings[5],(ShapeableImageView)bindings[1],(LinearLayout)bindings[7],(MaterialTextView)bindings[9],(MaterialTextView)bindings[8]);
                // The -1 is overwritten by invalidateAll() at the end of the constructor, so the
                // first pass runs with only the setup bit 0x2.
                dirtyFlags = -1L; actionButton.setTag(null); thumbnailImage.setTag(null); ((ConstraintLayout)bindings[0]).setTag(null);
        this.exclusiveDetail = (ExclusiveDetailView)bindings[3]; this.exclusiveDetail.setTag(null);
        setRootTag(view); invalidateAll();
    }
    @Override
    public final void setEvent(EventModel data) {event = data; synchronized(this) {dirtyFlags |= 0x1L;} notifyPropertyChanged(9); requestRebind();}
    @Override
    protected final void executeBindings() {
        long flags; EventModel vm; boolean free = false;boolean show = false;String price = null;int type = 0;
        synchronized(this) {flags = dirtyFlags; dirtyFlags = 0L;}
        vm = event;
        if((flags & 0x3L) != 0) {
            if(vm != null) { show = vm.isFree(); show = vm.isFree();price = vm.formatPriceMoney();type = vm.eventTypeByInt();}
            // Bits 0x8 and 0x4 only record which branch of isFree was taken; nothing later in this
            // method reads them.
            if((flags & 0x3L) != 0) { flags |= show ? 0x8L : 0x4L;}
            // With a null event, show stays false, so free is true and the exclusive detail is
            // shown with type 0 and a null price.
            free = !show;
        }
        Drawable icon = null;
        if((flags & 0x3L) != 0) {icon = show ? DrawableUtils.getDrawable(actionButton.getContext(), 2131232624) : DrawableUtils.getDrawable(actionButton.getContext(), 2131232628);}
        // A free event gets the first drawable and hides the exclusive detail; a paid one gets the
        // second drawable and shows it.
        if((flags & 0x3L) != 0) { actionButton.setIcon(icon);ViewHelpers.setEventButtonText(actionButton, vm); ViewHelpers.setVisibleIfTrue(exclusiveDetail, free);exclusiveDetail.setStatusText(type, price);}
        // Runs only on the setup pass, because the corner radius depends on no variable and needs
        // no reapplying when the event changes.
        if((flags & 0x2L) != 0) { BindingAdapters.setCornerRadius((ShapeableImageView)thumbnailImage, ResourceUtils.getDimen((ShapeableImageView)thumbnailImage, 2131165609), null,null,null,null);}
    }
    @Override
    public final boolean hasPendingBindings() {synchronized(this) {return dirtyFlags != 0L ;}}
    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 0x2L;} requestRebind();}
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
    @Override
    public final boolean setVariable(int id, Object vm) {
        boolean match = false;
        // Only variable id 9 is accepted; other ids return false, and a value that is not an
        // EventModel throws ClassCastException.
        if(9 == id) {setEvent((EventModel)(Object)vm); match = true;}
        return match;
    }
}
