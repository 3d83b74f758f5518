/*
 * Binds a message item that embeds three included layouts, held in timeView, replyItem and
 * reactView. The public constructor has mapBindings() fill a 19-slot array from the root view, the
 * include table and the id table, then hands the slots to the superclass by position.
 * invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() each forward to
 * the three includes, so their state follows this binding. onFieldChange() turns a change reported
 * by an include into a bit in dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class DmPnMessageBinding2 extends DmMessageItemBinding2 {
    /**
     * The size 19 must equal the slot count passed to mapBindings() in the constructor.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(19);
    /**
     * Maps thirteen keys to slots 6 to 18 of the array that mapBindings() fills. Slots 0 to 2 and
     * the include slots 3 to 5 are filled another way.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll() narrows it to 8.
     * onFieldChange() sets bits 1, 2 and 4 for field ids 0, 1 and 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Each entry: parent index, child view indexes, layout ids, layout names
        String[] strArr = new String[1];
        strArr[0] = "include_dm_pn_msg_reply_item";
        int[] iArr = new int[1];
        // Parent slot 1 holds one include, which is stored at slot 3.
        iArr[0] = 3;
        int[] iArr2 = new int[1];
        iArr2[0] = 2131559053;
        includes.setIncludes(1, strArr, iArr, iArr2);
        // Parent slot 2 holds two includes, at slots 4 and 5, matched by position to the two names
        // and two layout ids set below.
        iArr = new int[2];
        iArr[0] = 4;
        iArr[1] = 5;
        iArr2 = new int[2];
        iArr2[0] = 2131559051;
        iArr2[1] = 2131559052;
        strArr = new String[2];
        strArr[0] = "include_dm_pn_msg_action_time";
        strArr[1] = "include_dm_pn_msg_react_view";
        includes.setIncludes(2, strArr, iArr, iArr2);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365696, 6);
        viewsWithIds.put(2131362533, 7);
        viewsWithIds.put(2131366061, 8);
        viewsWithIds.put(2131363690, 9);
        viewsWithIds.put(2131365944, 10);
        viewsWithIds.put(2131363737, 11);
        viewsWithIds.put(2131365940, 12);
        viewsWithIds.put(2131363331, 13);
        viewsWithIds.put(2131363390, 14);
        viewsWithIds.put(2131365312, 15);
        viewsWithIds.put(2131365314, 16);
        viewsWithIds.put(2131365313, 17);
        viewsWithIds.put(2131364633, 18);
    }

    public DmPnMessageBinding2(View rootView) {
        // mapBindings() is called while the arguments to this(...) are being built, before the
        // superclass constructor runs. Its slot array therefore reaches the private constructor as
        // a parameter.
        this(rootView, mapBindings(null, rootView, 19, includes, viewsWithIds));
    }

    private DmPnMessageBinding2(View rootView, Object[] objArr) {
        // Slots go to the superclass strictly by position. Slot 0 is the root layout, slots 1 and
        // 2 are the layouts that host includes, and slots 3 to 5 are the included bindings.
        // Reordering the arguments would attach views to the wrong fields.
        super(null, rootView, (ConstraintLayout) objArr[0], (ContainerBinding2) objArr[4], (ConstraintLayout) objArr[1], (ShapeableImageView) objArr[9], (AppCompatImageView) objArr[11], (LinearLayout) objArr[2], (HeaderBindingBase) objArr[5], (ImageContainerBinding) objArr[3], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[10]);
        ConstraintLayout root = (ConstraintLayout) objArr[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[7];
        ContainerBinding2 containerBinding2 = (ContainerBinding2) objArr[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[13];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[14];
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[9];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) objArr[11];
        LinearLayout row = (LinearLayout) objArr[2];
        HeaderBindingBase headerBindingBase = (HeaderBindingBase) objArr[5];
        RecyclerView recyclerView = (RecyclerView) objArr[18];
        ImageContainerBinding imageContainerBinding = (ImageContainerBinding) objArr[3];
        AppCompatTextView nameTextView = (AppCompatTextView) objArr[15];
        AppCompatTextView messageTextView = (AppCompatTextView) objArr[17];
        AppCompatTextView timeTextView = (AppCompatTextView) objArr[16];
        MaterialTextView materialTextView = (MaterialTextView) objArr[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[12];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[10];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[8];
        this.rootLayout.setTag(null);
        // Each include is registered only if it is present. The later calls in invalidateAll(),
        // executeBindings(), hasPendingBindings() and setLifecycleOwner() use all three without a
        // check, so the layout must supply every include.
        if (this.replyItem != null) {
            setContainedBinding(this.replyItem);
        }
        this.contentLayout.setTag(null);
        this.rowLayout.setTag(null);
        if (this.reactView != null) {
            setContainedBinding(this.reactView);
        }
        if (this.timeView != null) {
            setContainedBinding(this.timeView);
        }
        // Must follow field setup, and invalidateAll() must come last because it starts the first bind.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Clears the flags under the lock, then runs each include's pending work in the order
        // time, reply, react. It sets nothing on this binding's own views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(timeView);
        executeBindingsOn(replyItem);
        executeBindingsOn(reactView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding's flags are non-zero or if any include still has work. The
        // includes are checked in the same order executeBindings() runs them, stopping at the
        // first that reports work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (timeView.hasPendingBindings()) {
            return true;
        }
        if (replyItem.hasPendingBindings()) {
            return true;
        }
        if (reactView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which no other method sets. It then invalidates each include before
            // requestRebind(), so the coming pass rebinds all of them.
            dirtyFlags = 8;
        }
        timeView.invalidateAll();
        replyItem.invalidateAll();
        reactView.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int elementId) {
        boolean flag = false;
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    return false;
                }
                ImageContainerBinding imageContainerBinding = (ImageContainerBinding) obj;
                if (elementId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                    flag = true;
                }
                return flag;

            }
            ContainerBinding2 containerBinding2 = (ContainerBinding2) obj;
            if (elementId != 0) {
                return false;
            }

            synchronized (this) {
                dirtyFlags |= 2;
                flag = true;
            }
            return flag;
        }

        HeaderBindingBase headerBindingBase = (HeaderBindingBase) obj;
        if (elementId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner j_2) {
        super.setLifecycleOwner(j_2);
        timeView.setLifecycleOwner(j_2);
        replyItem.setLifecycleOwner(j_2);
        reactView.setLifecycleOwner(j_2);
    }

    @Override
    public final boolean setVariable(int fieldId, Object baseViewModel) {
        return true;
    }
}
