/*
 * Binds a framed button layout that has no binding expressions. mapBindings fills a four-slot
 * array from the root and viewsWithIds. The private constructor passes two slots to
 * ButtonFrameBinding, checks the type of a third, keeps the root as rootLayout and requests the
 * first rebind. The rebind itself only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.base.BaseViewModel;

public final class ButtonItemBinding3 extends ButtonFrameBinding
{
    public static final SparseIntArray viewsWithIds;

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131363583, 1);
        sparseIntArray.put(2131365724, 2);
        sparseIntArray.put(2131366159, 3);
    }

    public ButtonItemBinding3(final View view)
    {
        // The four slots are the root at index 0 plus the three ids of viewsWithIds at indexes 1
        // to 3.
        this(view, mapBindings(null, view, 4, null, ButtonItemBinding3.viewsWithIds));
    }

    private ButtonItemBinding3(final View view, Object[] bindings) {
        // checked cast only, the base class does not keep this view
        super(null, view, (FrameLayout)bindings[1],
                (MaterialButton)bindings[3]);
        final AppCompatTextView buttonText = (AppCompatTextView)bindings[2];
        // All bits stay set until executeBindings() first clears them.
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flags to 1 in place of -1 and requests a rebind, so the binding stays pending
        // until executeBindings() runs.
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
        // Returns false for every change, so nothing observed can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)
    {
        // Returns true for any id and stores nothing.
        return true;
    }
}
