/*
 * Binds a row layout of six slots, a ConstraintLayout root plus five id-mapped views, and holds no
 * bound variables, so a binding pass only clears its dirty flag. The public constructor resolves
 * the views from the root, hands four of them to the superclass, tags the root and calls
 * invalidateAll to request the first pass. hasPendingBindings reports true from then until
 * executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import app.base.BaseViewModel;

public final class ChannelAvatarBinding6 extends ChannelAvatarRowBinding {

    /**
     * Pairs each view id with its slot index, 1 to 5, in the bindings array; slot 0 is left for
     * the root layout.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362725, 1);
        viewIdMap.put(2131363318, 2);
        viewIdMap.put(2131363380, 3);
        viewIdMap.put(2131362498, 4);
        viewIdMap.put(2131365987, 5);
    }
    /**
     * Starts at -1 so every bit is set and a new binding counts as pending; invalidateAll then
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ChannelAvatarBinding6(final View root) {
        // The slot count 6 covers the root in slot 0 and the five ids in viewIdMap.
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    private ChannelAvatarBinding6(final View root, Object[] bindings) {
        super(null, root, (ChannelNameCommonView) bindings[4], (TeviStatusAvatarViewV2) bindings[2], (ShapeableImageView) bindings[3],
                (MaterialTextView) bindings[5]);
        ChannelNameCommonView channelName = (ChannelNameCommonView) bindings[4];
        LinearLayoutCompat nameRow = (LinearLayoutCompat) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
    /**
     * No observable field is registered, so this always returns false and nothing here marks the
     * binding dirty.
     */
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
            return true;
    }

}
