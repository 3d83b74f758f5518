/*
 * Binds a channel header that has no variables, so its only state is a dirty-flag word guarded by
 * the object's monitor. invalidateAll() sets the word and asks for a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports whether it is non-zero. No view is updated during a
 * bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.base.BaseViewModel;

public final class ChannelHeaderBinding7 extends ChannelItemBinding2 {
    /**
     * Maps five keys to slot indexes 1 to 5. The constructor in this class takes its views
     * directly and does not read this table.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero means nothing is pending. The constructor never calls invalidateAll(), so a new
     * instance reports no pending bindings until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362725, 1);
        viewsWithIds.put(2131363318, 2);
        viewsWithIds.put(2131362498, 3);
        viewsWithIds.put(2131365987, 4);
        viewsWithIds.put(2131362802, 5);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a rebind is pending; executeBindings() never reads it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    public ChannelHeaderBinding7(View rootView, ConstraintLayout header, ShapeableImageView imageView8, MaterialTextView subtitle, ChannelNameCommonView nameView, Object obj) {
        super(rootView, header, imageView8, subtitle, nameView, obj);
    }
}
