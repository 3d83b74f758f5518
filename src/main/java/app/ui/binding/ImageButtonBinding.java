/*
 * Binds a button card with an icon and two texts. With no variables, the only work is sizing the
 * icon from a dimension resource, done on the pass after each invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class ImageButtonBinding extends ButtonTextBinding {

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 1.
     */
    public long timerHandler = -1L;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131365514, 2);
        viewIdIndex.put(2131365513, 3);
        viewIdIndex.put(2131362280, 4);
    }

    public ImageButtonBinding(View view) {
        // 5 slots: 0 root, 1 the tagged icon, 2 to 4 from the id table.
        this(view, mapBindings(null, view, 5, null, viewIdIndex));
    }

    private ImageButtonBinding(View view, Object[] objects) {
        // Base order: button slot 4, icon slot 1, then texts from slots 3 and 2.
        super(null, view, (TeviButton) objects[4], (ShapeableImageView) objects[1], (MaterialTextView) objects[3], (MaterialTextView) objects[2]);
        icon.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long value;
        synchronized (this) {
            value = this.timerHandler;
            this.timerHandler = 0L;
        }
        // Bit 1 is only set by invalidateAll, so the icon is resized once per full invalidate and
        // never otherwise.
        if ((value & 1L) != 0L) {
            BindingAdapters.applyDimensions(icon, ResourceUtils.imageDimension(icon, 2131165412), null, null, null, null);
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
        // Any id is accepted and ignored.
        return true;
    }
}
