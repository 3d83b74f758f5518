/*
 * Binds a layout made of a root frame and a floating action button; it takes no variables and
 * observes no fields. The constructor maps the two views, keeps the root as rootFrame and calls
 * invalidateAll(). That call's single bit only keeps hasPendingBindings() true until
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BaseViewModel;

public final class FloatingButtonBinding extends AbstractBinding
{

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static 
    {
        // Slot 1 is the button; slot 0, the root frame, does not come from this table.
        VIEWS_WITH_IDS.put(2131362261, 1);
    }

    public FloatingButtonBinding(View view)
    {
        this(view, mapBindings(null, view, 2, null, VIEWS_WITH_IDS));
    }

    private FloatingButtonBinding(View view, Object aobj[])
    {
        super(0, view, null);
        // With every bit set, the binding reports pending until invalidateAll() narrows the mask
        // to bit 0.
        mDirtyFlags = -1L;
        FloatingActionButton floatingactionbutton = (FloatingActionButton)aobj[1];
        rootFrame = (FrameLayout)aobj[0];
        rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Bit 0 only marks a pass as pending. executeBindings() acts on no bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object baseviewmodel)
    {
        // Accepts every id without storing anything, so no variable ever marks this binding dirty.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // There are no observed fields, so every change report is declined.
        return false;
    }
}
