/*
 * Binds a message bubble layout that embeds three child bindings (reply item, react view and
 * action time) through included layouts. The parent keeps its own dirty bits, and every call fans
 * out to the children. Invalidation, execution, pending checks and lifecycle owners go to each
 * child after the parent's own work. A change reported by a child is routed by its local id to the
 * matching bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public final class DmMyMsgBinding extends HomeSectionBinding {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndex;

    static {
        // 11 slots in all. Root slot 1 includes one layout into slot 3, and slot 2 includes two
        // layouts into slots 4 and 5.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"include_dm_my_msg_reply_item"}, new int[]{3}, new int[]{2131559050});
        includedLayouts.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{4, 5}, new int[]{2131559049, 2131559048});

        viewIdIndex = new SparseIntArray();
        // Plain views with ids take slots 6 to 10, after the included bindings.
        viewIdIndex.put(2131362533, 6);
        viewIdIndex.put(2131366061, 7);
        viewIdIndex.put(2131363621, 8);
        viewIdIndex.put(2131365693, 9);
        viewIdIndex.put(2131365800, 10);
    }

    // Dirty bits: 1 = toolbar, 2 = list, 4 = header, 8 = invalidate all
    public long timerHandler = -1L;

    public DmMyMsgBinding(View view) {
        // mapBindings inflates the includes and fills all 11 slots before the private constructor
        // reads them.
        this(view, mapBindings(null, view, 11, includedLayouts, viewIdIndex));
    }

    private DmMyMsgBinding(View view, Object[] objects) {
        // Slots go to the base in this order: 0 root, 5 action time, 1 bubble, 2 bottom, 4 react
        // view, 3 reply item, 9 and 10 texts. Slots 6 to 8 are only read into locals.
        super(null, view, (ConstraintLayout) objects[0], (ContainerBinding) objects[5], (ConstraintLayout) objects[1], (LinearLayout) objects[2], (ConstraintRootBinding) objects[4], (IconRowBinding) objects[3], (AppCompatTextView) objects[9], (AppCompatTextView) objects[10]);
        ConstraintLayout outerLayout = (ConstraintLayout) objects[0];
        ConstraintLayout innerLayout = (ConstraintLayout) objects[6];
        ContainerBinding actionTimeBinding = (ContainerBinding) objects[5];
        ConstraintLayout bubbleLayout = (ConstraintLayout) objects[1];
        ShapeableImageView avatarView = (ShapeableImageView) objects[8];
        LinearLayout bottomLayout = (LinearLayout) objects[2];
        ConstraintRootBinding reactViewBinding = (ConstraintRootBinding) objects[4];
        IconRowBinding replyItemBinding = (IconRowBinding) objects[3];
        AppCompatTextView firstText = (AppCompatTextView) objects[9];
        AppCompatTextView secondText = (AppCompatTextView) objects[10];
        AppCompatTextView thirdText = (AppCompatTextView) objects[7];
        root.setTag(null);
        // setContainedBinding attaches each child so its changes reach this parent. The null
        // checks cover includes that were not inflated.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        body.setTag(null);
        tabsContainer.setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        if (this.list != null) {
            setContainedBinding(this.list);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own bits are cleared first, then each child runs its own pending pass.
            timerHandler = 0L;
        }
        executeBindingsOn(list);
        executeBindingsOn(toolbar);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first. Otherwise the binding is pending if any of the three
            // children is.
            if (timerHandler != 0L)
                return true;
        }
        if (list.hasPendingBindings())
            return true;
        if (toolbar.hasPendingBindings())
            return true;
        if (header.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 replaces any partial bits, then each child is invalidated so the next pass redraws
            // everything.
            timerHandler = 8L;
        }
        list.invalidateAll();
        toolbar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so observers in the included layouts follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        // Local ids map 0 to toolbar, 1 to list and 2 to header. An unknown id returns false and
        // changes nothing.
        switch (localId) {
            case 0:
                return onChangeToolbar((ConstraintRootBinding) object, fieldId);
            case 1:
                return onChangeList((IconRowBinding) object, fieldId);
            case 2:
                return onChangeHeader((ContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ConstraintRootBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 marks a bit. For example, a list change then a header change
                // leave timerHandler at 2|4 = 6.
                timerHandler |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeList(IconRowBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                timerHandler |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ContainerBinding binding, int fieldId) {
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
        // Accepts any id without storing the value.
        return true;
    }
}
