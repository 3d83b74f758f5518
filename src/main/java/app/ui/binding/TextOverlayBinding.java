/*
 * Binds a linear text block with two text views passed in at construction. The only work is
 * applying a text dimension to one of them on the pass after each invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

import com.google.android.material.textview.MaterialTextView;

public final class TextOverlayBinding extends LinearTextBinding {

    /**
     * Starts at 0, so the binding is not pending until invalidateAll sets bit 1.
     */
    public long timerHandler;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // The single id-mapped view takes slot 2.
        viewIdIndex.put(2131366061, 2);
    }

    /**
     * The root comes first and the binding component last, the reverse of the other bindings here.
     */
    public TextOverlayBinding(View root, LinearLayout viewLayoutMainDescription, MaterialTextView progressText, MaterialTextView titleText, Object _bindingComponent) {
        super(root, viewLayoutMainDescription, progressText, titleText, _bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.timerHandler;
            // Read and cleared in one locked step so a concurrent invalidate is not lost.
            this.timerHandler = 0L;
        }
        if ((flags & 1L) != 0L) {
            MaterialTextView progressView = this.titleText; // the base holds the progress text view (3rd constructor slot) as titleText
            BindingAdapters.applyDimensions(progressView, ResourceUtils.textDimension(progressView, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return timerHandler != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            timerHandler = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled and the value is dropped.
        return true;
    }
}
