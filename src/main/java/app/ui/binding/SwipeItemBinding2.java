/*
 * Binds a swipe reveal row with an action button, a content layout and two text views, none of
 * which get values from this class. VIEW_IDS gives four view ids the mapped view slots 1 to 4. The
 * only state is dirtyFlags: invalidateAll() sets it and asks for a rebind, executeBindings()
 * resets it to 0, and hasPendingBindings() reads it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

import app.base.BaseViewModel;

public final class SwipeItemBinding2 extends SwipeItemBinding
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.action_button, 1);
        VIEW_IDS.put(R.id.content_layout, 2);
        VIEW_IDS.put(R.id.desc_view, 3);
        VIEW_IDS.put(2131366038, 4);
    }

    public SwipeItemBinding2(Object obj, View view, TeviButton teviButton, ConstraintLayout constraintLayout, SwipeRevealLayout swipeRevealLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2)
    {
        // The views arrive already mapped. This constructor does not tag them or call
        // invalidateAll(), so the flag stays 0 until something else invalidates the binding.
        super(obj, view, teviButton, constraintLayout, swipeRevealLayout, materialTextView, materialTextView2);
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
    /**
     * Flag 1 only marks that a first pass is owed; executeBindings() does nothing else with it.
     */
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
        // Any variable id is reported as handled even though nothing is stored.
        return true;
    }
}
