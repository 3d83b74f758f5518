package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

/**
 * Binding without variables; dirtyFlags starts at 0 so n() is false until p() runs.
 */
public final class SingleLayoutBinding extends ListContainerBinding2 {

    public long dirtyFlags;


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364436, 1);
    }

    /**
     * Unlike the root-only constructors, this one never calls p(), so no first pass is requested
     * here.
     */
    public SingleLayoutBinding(final Object _bindingComponent, final View root, final LinearLayout layout) {
        super(_bindingComponent, root, layout);
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Nothing is bound; the pass only clears pending flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean s(final int variableId, final int rowIndex, final Object obj) {
         {
            return false;
        }

    }

    @Override
    public final boolean z(final int variableId, final Object variable) {
        boolean variableSet = true;
        {
            return variableSet;
        }

    }



}
