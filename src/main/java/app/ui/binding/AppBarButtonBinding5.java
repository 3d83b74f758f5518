/*
 * Wraps an inflated app-bar layout. The public constructor has mapBindings walk the root view and
 * fill a six-slot array by the ids in viewIdIndexMap, then the private constructor casts the slots
 * and passes four of them to the superclass. hasPendingBindings() reports whether invalidateAll()
 * has run since the last executeBindings(), and setVariable() accepts any id without storing
 * anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;


/**
 * A layout with no variables: its only dirty bit marks the initial pass, and executeBindings() merely clears it.
 */
public final class AppBarButtonBinding5 extends AppBarButtonBinding4
{
    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 has no entry here.
     */
    public static final SparseIntArray viewIdIndexMap;
    
    static {
        (viewIdIndexMap = new SparseIntArray()).put(2131365174, 1);
        AppBarButtonBinding5.viewIdIndexMap.put(2131363355, 2);
        AppBarButtonBinding5.viewIdIndexMap.put(2131366111, 3);
        AppBarButtonBinding5.viewIdIndexMap.put(2131365393, 4);
        AppBarButtonBinding5.viewIdIndexMap.put(2131362307, 5);
    }
    
    /**
     * Starts with every bit set; the constructor's invalidateAll() then narrows it to 1.
     */
    public long dirtyFlags = -1L;
    
    public AppBarButtonBinding5(final View view) {
        // Length 6 covers slot 0 plus the five mapped slots.
        this(view, mapBindings(null, view, 6, null, AppBarButtonBinding5.viewIdIndexMap));
    }

    private AppBarButtonBinding5(final View view, Object[] bindings) {
        // The superclass takes slots 5, 1, 4 and 3 in its own parameter order; slot 2 is cast but
        // not passed on.
        super(null, view, (TeviButton)bindings[5], (DsAppBar)bindings[1], (MaterialTextView)bindings[4], (MaterialTextView)bindings[3]);
        final TeviButton button = (TeviButton)bindings[5];
        final ShapeableImageView image = (ShapeableImageView)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag(null);
        AppBarButtonBinding5.this.setRootTag(view);
        // Called last, so the first pass is requested only after every slot has been read.
        AppBarButtonBinding5.this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() runs outside the lock, after the flag is already visible to
        // hasPendingBindings().
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object observableValue) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
