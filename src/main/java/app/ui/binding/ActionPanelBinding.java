/*
 * Binds a layout whose views are only looked up by id, so its update cycle tracks nothing but a
 * dirty flag. The public constructor has mapBindings fill an 11-slot array from the root view and
 * viewsWithIds. The private constructor then hands ten slots to ActionSheetBinding2, keeps slot 0
 * as rootLayout and requests the first rebind. executeBindings() clears the flags and writes no
 * view, while onFieldChange() and setVariable() ignore what they are given.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class ActionPanelBinding extends ActionSheetBinding2
{
    /**
     * Each key is paired with its slot in the array that mapBindings fills; slot 0 holds the root,
     * so these slots run 1 to 10.
     */
    public static final SparseIntArray viewsWithIds;

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131363331, 1);
        sparseIntArray.put(2131363419, 2);
        sparseIntArray.put(2131362375, 3);
        sparseIntArray.put(2131366061, 4);
        sparseIntArray.put(2131365393, 5);
        sparseIntArray.put(2131365983, 6);
        sparseIntArray.put(2131365545, 7);
        sparseIntArray.put(2131362106, 8);
        sparseIntArray.put(2131365279, 9);
        sparseIntArray.put(2131362087, 10);
    }

    public ActionPanelBinding(final View view)
    {
        this(view, mapBindings(null, view, 11, null, ActionPanelBinding.viewsWithIds));
    }

    private ActionPanelBinding(final View view, Object[] bindings) {
        // The slots reach the base class out of numeric order, slot 10 first as a plain View, so a
        // layout change must keep each slot's view matching the type it is cast to here.
        super(null, view, (View)bindings[10], (TeviButton)bindings[8],
                (TeviButton)bindings[3], (ShapeableImageView)bindings[1], (ShapeableImageView)bindings[2],
                (MaterialTextView)bindings[9], (MaterialTextView)bindings[5], (MaterialTextView)bindings[7],
                (MaterialTextView)bindings[6], (MaterialTextView)bindings[4]);
        // All bits stay set until executeBindings() first clears them.
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set above with 1 and calls requestRebind(), so hasPendingBindings()
        // reports true until executeBindings() runs.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Returns false for every change, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)
    {
        // Returns true for any id without storing the value.
        return true;
    }
}
