/*
 * Holds a single text view inside a linear layout root and never assigns it a value. The public
 * constructor maps two views from the root, with VIEW_IDS giving the text view slot 1 by its id.
 * The private constructor passes that text view up, clears the root's tag and calls
 * invalidateAll(), which sets bit 1 and asks for a rebind. The rebind pass only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class TextOnlyBinding extends SingleTextBinding2
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131365388, 1);
    }

    public TextOnlyBinding(View view)
    {
        this(view, mapBindings(null, view, 2, null, VIEW_IDS));
    }

    // bindings holds the views mapped from the layout, indexed as in VIEW_IDS
    private TextOnlyBinding(View view, Object[] bindings)
    {
        super(null, view, (MaterialTextView) bindings[1]);
        // All bits set until the first pass runs, so hasPendingBindings() reports work right after creation.
        this.dirtyFlags = -1;
        LinearLayout tmpLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root layout, which gets its tag cleared here but is not kept in a field.
        tmpLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0)
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int i, Object object, int i2)
    {
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object baseViewModel)
    {
        // Any variable id is accepted and dropped, so every set looks handled to callers.
        return true;
    }
}
