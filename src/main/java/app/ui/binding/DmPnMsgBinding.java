/*
 * Binds a message layout whose views and three child bindings are passed in directly rather than
 * mapped here. The parent keeps its own dirty bits, and invalidation, execution, pending checks
 * and lifecycle owners are passed on to the header, footer and toolbar children. A change reported
 * by a child sets the bit chosen by its local id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public final class DmPnMsgBinding extends GalleryBinding {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndex;
    static {
        // 14 slots in all. Slot 1 includes the reply item into slot 3, and slot 2 includes action
        // time and react view into slots 4 and 5.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{3}, new int[]{2131559053});
        includedLayouts.setIncludes(2, new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[]{4, 5}, new int[]{2131559051, 2131559052});

        viewIdIndex = new SparseIntArray();
        // Views with ids take slots 6 to 13.
        viewIdIndex.put(2131365696, 6);
        viewIdIndex.put(2131363271, 7);
        viewIdIndex.put(2131363274, 8);
        viewIdIndex.put(2131363275, 9);
        viewIdIndex.put(2131363276, 10);
        viewIdIndex.put(2131363278, 11);
        viewIdIndex.put(2131363279, 12);
        viewIdIndex.put(2131364633, 13);
    }

    // Dirty bits: 1 = toolbar, 2 = checkCircle, 4 = header, 8 = invalidate all
    public long timerHandler;

    public DmPnMsgBinding(Object _bindingComponent, View root, ConstraintLayout historyBtn, ContainerBinding2 checkCircle, ConstraintLayout checkIcon, ShapeableImageView divider, ShapeableImageView messageThread, ShapeableImageView messageRecord, ShapeableImageView actionBlockUser, ShapeableImageView replyContainer, ShapeableImageView handler, LinearLayout handleStateChange, HeaderBindingBase toolbar, ImageContainerBinding header) {
        // All views and child bindings go straight to the base in the order received.
        super(_bindingComponent, root, historyBtn, checkCircle, checkIcon, divider, messageThread, messageRecord, actionBlockUser, replyContainer, handler, handleStateChange, toolbar, header);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            timerHandler = 0L;
        }
        // Own bits are cleared before the children run, so a change raised during their passes
        // marks this binding dirty again.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if the parent's own bits are set or any of the three children reports
            // pending work.
            if (timerHandler != 0L)
                return true;
        }
        if (this.header.hasPendingBindings())
            return true;
        if (this.footer.hasPendingBindings())
            return true;
        if (this.toolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 replaces any partial bits before each child is invalidated and a rebind is
            // requested.
            timerHandler = 8L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        // Local ids map 0 to toolbar, 1 to checkCircle and 2 to header. Any other id is ignored.
        switch (localId) {
            case 0:
                return onChangeToolbar((HeaderBindingBase) object, fieldId);
            case 1:
                return onChangeCheckCircle((ContainerBinding2) object, fieldId);
            case 2:
                return onChangeHeader((ImageContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(HeaderBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                timerHandler |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckCircle(ContainerBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 counts. For example, a toolbar then a checkCircle change give
                // 1|2 = 3.
                timerHandler |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ImageContainerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                timerHandler |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
