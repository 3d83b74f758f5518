/*
 * Binding for a layout with a button and a VideoView, both passed to VideoButtonBinding. It has no
 * binding expressions, so invalidateAll only sets bit 1 and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButton;

public final class VideoBinding extends VideoButtonBinding {
    /**
     * Pairs two view ids with slots 1 and 2; this class builds no array from it.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131366244, 1);
        sparseIntArray.put(2131362196, 2);
    }

    public VideoBinding(Object obj, View view, TeviButton teviButton, VideoView videoView) {
        // The button comes before the video view, in the superclass's parameter order.
        super(obj, view, teviButton, videoView);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Every variable id is accepted and dropped, so setting one requests no rebind and changes
        // no view.
        return true;
    }
}
