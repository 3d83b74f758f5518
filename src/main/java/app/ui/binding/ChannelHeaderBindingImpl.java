/*
 * Binding for a channel header row that keeps no bound state. Its four views arrive through the
 * constructor rather than from a scan of the view tree. executeBindings only clears the dirty
 * flags, and no method here updates a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public final class ChannelHeaderBindingImpl extends ChannelItemBinding7 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363341, 1);
        sViewsWithIds.put(2131364236, 2);
        sViewsWithIds.put(2131363318, 3);
        sViewsWithIds.put(2131362498, 4);
        sViewsWithIds.put(2131365947, 5);
        sViewsWithIds.put(2131365883, 6);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll. It becomes 1 after
     * invalidateAll and returns to 0 on the next executeBindings.
     */
    public long mDirtyFlags;

    public ChannelHeaderBindingImpl(View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ChannelNameCommonView channelNameCommonView, Object object) {
        super(view, constraintLayout, shapeableImageView, materialTextView, channelNameCommonView, object);
    }

    @Override  // androidx.databinding.n_2
    protected final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.n_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.n_2
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.n_2
    protected final boolean onFieldChange(int localFieldId, Object value, int state) {
        return false;
    }

    @Override  // androidx.databinding.n_2
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Returns true for every variable id without storing the value or marking the binding
        // dirty.
        return true;
    }
}
